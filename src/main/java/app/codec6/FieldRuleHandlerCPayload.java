package app.codec6;

/** A logging record written by {@link FieldRuleHandlerC}; it has no fields. */
public final class FieldRuleHandlerCPayload {
}
