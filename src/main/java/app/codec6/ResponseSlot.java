package app.codec6;

/** A logging record written by {@link ProtoHandlerZeta}; none of its fields are read or set here. */
public final class ResponseSlot {}
