package app.codec6;

/** A logging record written by {@link FieldRuleHandlerA}; it has no fields. */
public final class FieldRuleHandlerAPayload {
}
