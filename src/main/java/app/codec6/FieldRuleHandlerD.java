package app.codec6;

import app.attributes.Codec;

/** Encoder of {@link FieldRuleHandlerDPayload}, a record without fields: it writes nothing. */
public final class FieldRuleHandlerD implements Codec {
    public static final FieldRuleHandlerD INSTANCE = new FieldRuleHandlerD();

    @Override
    public final void encode(Object value, Object context) {
        FieldRuleHandlerDPayload payload = (FieldRuleHandlerDPayload) value;
    }
}
