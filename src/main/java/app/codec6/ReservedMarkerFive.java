package app.codec6;

/** A logging record written by {@link ProtoHandlerIota}; none of its fields are read or set here. */
public final class ReservedMarkerFive {}
