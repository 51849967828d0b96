package app.httpcall;

/**
 * The HTTP method of a call, in the order {@code HttpCall} branches on: no body, a body required (twice), and a body
 * sent when there is one; a call built without a method uses {@link #DEFAULT}.
 */
public enum HttpMethod {
    GET,
    POST,
    PUT,
    DEFAULT
}
