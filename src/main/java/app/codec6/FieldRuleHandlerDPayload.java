package app.codec6;

/** A logging record written by {@link FieldRuleHandlerD}; it has no fields. */
public final class FieldRuleHandlerDPayload {
}
