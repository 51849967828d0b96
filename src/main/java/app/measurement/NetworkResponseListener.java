/*
 * A callback that receives an HTTP response's uri, status, error, body and headers.
 */
package app.measurement;

import java.util.Map;

public interface NetworkResponseListener {

    void onResponse(String uri, int statusCode, Throwable error, byte[] responseBody, Map responseHeaders);
}
