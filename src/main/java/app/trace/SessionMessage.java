package app.trace;

/** A batch of log requests sent in one body (written by the encoder registered for this class). */
public final class SessionMessage {
}
