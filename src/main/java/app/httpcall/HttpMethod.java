package app.httpcall;

/**
 * The HTTP method of a call; a call built without one uses {@link #DEFAULT}.
 */
public enum HttpMethod {
    DEFAULT,
    GET,
    POST
}
