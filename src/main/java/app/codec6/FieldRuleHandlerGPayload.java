package app.codec6;

/** A logging record written by {@link FieldRuleHandlerG}; it has no fields. */
public final class FieldRuleHandlerGPayload {
}
