package app.measurement;

import java.io.IOException;
import java.util.Map;

/** Hands the outcome of an {@link HttpRequestTask2} to the request's listener (posted on the measurement worker). */
public final class ResultRunnable2 implements Runnable {
    public final HttpRequestTask2 request;
    public final int responseCode;
    public final IOException error;
    public final byte[] responseBody;
    public final Map responseHeaders;

    public ResultRunnable2(HttpRequestTask2 request, int responseCode, IOException error, byte[] responseBody, Map responseHeaders) {
        this.request = request;
        this.responseCode = responseCode;
        this.error = error;
        this.responseBody = responseBody;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public final void run() {
        this.request.callback.onLog(this.request.tag, this.responseCode, this.error, this.responseBody, this.responseHeaders);
    }
}
