package app.cache;

/** The disk cache's marker of the session it writes for (nothing more is read of it). */
public final class SessionMessage {
}
