/*
 * Carries one upload outcome: app id, status code, error, body and headers. When run, it passes
 * them unchanged to the listener's onResponse.
 */
package app.measurement;

import java.util.Map;

/** Hands the outcome of an upload request to its listener (posted on the measurement worker). */
public final class ResponseDelivery implements Runnable {
    public final String appId;
    public final NetworkResponseListener listener;
    public final int statusCode;
    public final Throwable error;
    public final byte[] body;
    public final Map headers;

    public ResponseDelivery(String appId, NetworkResponseListener listener, int statusCode, Throwable error, byte[] body,
            Map headers) {
        this.appId = appId;
        this.listener = listener;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        // Every field is final and set once, so each run delivers the same outcome. Running the
        // task twice calls the listener twice.
        this.listener.onResponse(this.appId, this.statusCode, this.error, this.body, this.headers);
    }
}
