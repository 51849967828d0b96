package app.measurement2;

/**
 * A request to register web triggers.
 */
public final class TriggerRequest {
}
