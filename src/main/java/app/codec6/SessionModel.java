package app.codec6;

/** The session part of a module event; none of its fields are read or set here. */
public final class SessionModel {
}
