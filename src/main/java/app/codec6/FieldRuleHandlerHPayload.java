package app.codec6;

/** A logging record written by {@link FieldRuleHandlerH}; it has no fields. */
public final class FieldRuleHandlerHPayload {
}
