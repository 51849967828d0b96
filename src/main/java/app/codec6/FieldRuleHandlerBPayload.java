package app.codec6;

/** A logging record written by {@link FieldRuleHandlerB}; it has no fields. */
public final class FieldRuleHandlerBPayload {
}
