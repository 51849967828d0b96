package app.codec6;

/** A logging record written by {@link RuleHandlerEight}; none of its fields are read or set here. */
public final class TargetNine {}
