package app.codec6;

/** A logging record written by {@link ClientInfoEncoder}; none of its fields are read or set here. */
public final class ClientInfo {}
