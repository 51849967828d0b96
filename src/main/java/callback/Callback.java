package callback;

import app.jalvolia.JalvoLiaResults;

/**
 * Receives the outcome of a liveness session: its result code, the session identifier or result value, and
 * the server's response body.
 */
public interface Callback {
    void onResult(JalvoLiaResults.ResultCode code, String message, String body);
}
