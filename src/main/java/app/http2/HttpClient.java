/*
 * Declares GET and POST calls that take a URL, header map and EventTracker callback, returning
 * nothing.
 */
package app.http2;

import java.util.Map;

public interface HttpClient {
    void sendGet(String url, Map<String, String> headers, EventTracker callback);
    void sendPost(String url, Map<String, String> headers, EventTracker callback);
}
