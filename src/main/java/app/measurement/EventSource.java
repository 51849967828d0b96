package app.measurement;

/**
 * How a bundle is uploaded: to the app's measurement address (DEFAULT, or DEFAULT_CLIENT when the app uploads it
 * itself), split off to the server-side address (SPLIT, or SPLIT_CLIENT when the app uploads it itself), or held
 * until the bundle it depends on is uploaded (DEPENDENT).
 */
public enum EventSource {
    DEFAULT,
    DEFAULT_CLIENT,
    SPLIT,
    SPLIT_CLIENT,
    DEPENDENT
}
