package app.accessibility2;

import app.httpcall.HttpMethod;

import java.util.Map;

public final class HttpRequest {
    public final Map<String, ? extends String> headers;
    public final HttpMethod retryPolicy;
    public final byte[] body;
    public final AccessibilityPresenter source;
    public final String url;

    public HttpRequest(Map headers, HttpMethod retryPolicy, byte[] body, AccessibilityPresenter source, String url) {
        this.headers = headers;
        this.retryPolicy = retryPolicy;
        this.body = body;
        this.source = source;
        this.url = url;
    }
}
