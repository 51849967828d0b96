package app.codec6;

/** A logging record written by {@link SupplementEncoder}; it has no fields. */
public final class SupplementPayload {
}
