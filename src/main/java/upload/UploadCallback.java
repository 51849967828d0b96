package upload;

import app.measurement.AppContext2;
import app.measurement.NetworkResponseListener;

import java.util.List;
import java.util.Map;

/** Hands the response to an uploaded batch back to the engine, with the uploads that were to follow it. */
public final class UploadCallback implements NetworkResponseListener {
    private final AppContext2 owner;
    private final String appId;
    private final List requests;

    public UploadCallback(AppContext2 owner, String appId, List requests) {
        this.owner = owner;
        this.appId = appId;
        this.requests = requests;
    }

    @Override
    public void onResponse(String uri, int statusCode, Throwable error, byte[] responseBody, Map responseHeaders) {
        this.owner.handleBatchResponse(true, statusCode, error, responseBody, this.appId, this.requests);
    }
}
