/*
 * Callback interface that receives a log message together with a numeric code, an optional error,
 * a raw payload and a map of extras.
 */
package app.measurement;

import java.util.Map;

public interface LogListener {
    void onLog(String message, int code, Throwable error, byte[] payload, Map extras);
}
