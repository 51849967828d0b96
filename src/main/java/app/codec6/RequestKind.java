package app.codec6;

/** The kind of a logged request; none of its fields are read or set here. */
public final class RequestKind {
}
