package app.codec6;

/** A logging record written by {@link ProtocolHandler3}; none of its fields are read or set here. */
public final class EventRecord {
    /** The record state read when a module event is filled in. */
    public static int state;
}
