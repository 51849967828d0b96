package app.codec6;

/** A logging record written by {@link TransformRegistrar}; none of its fields are read or set here. */
public final class DatabaseHelper {}
