package app.codec6;

/** A logging record written by {@link ResponseBindings}; none of its fields are read or set here. */
public final class ReceiverTask {}
