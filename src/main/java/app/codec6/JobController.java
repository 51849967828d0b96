package app.codec6;

/** A logging record written by {@link ReaderRegistrar}; none of its fields are read or set here. */
public final class JobController {}
