package app.codec6;

/** A logging record written by {@link FieldRuleHandlerF}; it has no fields. */
public final class FieldRuleHandlerFPayload {
}
