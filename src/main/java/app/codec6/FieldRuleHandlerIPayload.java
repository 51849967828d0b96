package app.codec6;

/** A logging record written by {@link FieldRuleHandlerI}; it has no fields. */
public final class FieldRuleHandlerIPayload {
}
