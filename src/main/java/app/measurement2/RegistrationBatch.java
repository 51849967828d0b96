package app.measurement2;

/**
 * A batch of source registrations.
 */
public final class RegistrationBatch {
}
