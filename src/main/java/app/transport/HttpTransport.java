package app.transport;

import app.render2.MergePathsHelper;
import app.trace.SessionMessage;

import java.net.URL;

/**
 * Sends batches of log events to the collection server over HTTP: the JSON encoder that writes the request body
 * and the read timeout of its connections. A request and the server's answer are {@link Request} and
 * {@link Response}; the sending itself is in app.threading.HttpRequestContinuation.executeRequest.
 */
public final class HttpTransport {
    public final MergePathsHelper encoder;
    public final int readTimeoutMs;

    public HttpTransport(MergePathsHelper encoder, int readTimeoutMs) {
        this.encoder = encoder;
        this.readTimeoutMs = readTimeoutMs;
    }

    /** One request: where it goes, what it carries, and the optional key header's value (null: no header). */
    public static final class Request {
        public final URL url;
        public final SessionMessage payload;
        public final String headerValue;

        public Request(URL url, SessionMessage payload, String headerValue) {
            this.url = url;
            this.payload = payload;
            this.headerValue = headerValue;
        }
    }

    /**
     * The server's answer: its status code, where a redirect points (null when it is no redirect), and how long
     * the server asks to wait before the next request.
     */
    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long waitMillis;

        public Response(int code, URL redirectUrl, long waitMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.waitMillis = waitMillis;
        }
    }
}
