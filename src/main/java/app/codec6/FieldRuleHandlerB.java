package app.codec6;

import app.attributes.Codec;

/** Encoder of {@link FieldRuleHandlerBPayload}, a record without fields: it writes nothing. */
public final class FieldRuleHandlerB implements Codec {
    public static final FieldRuleHandlerB INSTANCE = new FieldRuleHandlerB();

    @Override
    public final void encode(Object value, Object context) {
        FieldRuleHandlerBPayload payload = (FieldRuleHandlerBPayload) value;
    }
}
