package app.codec6;

/** A logging record written by {@link MessageHandlerFive}; none of its fields are read or set here. */
public final class Packet {}
