package app.measurement2;

/**
 * A request to register web sources.
 */
public final class SourceRequest {
}
