package app.codec6;

/** A logging record written by {@link ProbeValidatorThree}; none of its fields are read or set here. */
public final class CounterHolder2 {}
