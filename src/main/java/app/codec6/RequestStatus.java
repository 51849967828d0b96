package app.codec6;

/** The status of a logged request; none of its fields are read or set here. */
public final class RequestStatus {
}
