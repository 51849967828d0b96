package app.codec6;

import app.attributes.Codec;

/** Encoder of {@link FieldRuleHandlerHPayload}, a record without fields: it writes nothing. */
public final class FieldRuleHandlerH implements Codec {
    public static final FieldRuleHandlerH INSTANCE = new FieldRuleHandlerH();

    @Override
    public final void encode(Object value, Object context) {
        FieldRuleHandlerHPayload payload = (FieldRuleHandlerHPayload) value;
    }
}
