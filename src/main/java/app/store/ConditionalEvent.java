package app.store;

/** The event that a {@link Wrapper} wraps; no member of it is read. */
public final class ConditionalEvent {
}
