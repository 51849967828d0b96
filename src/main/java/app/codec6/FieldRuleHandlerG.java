package app.codec6;

import app.attributes.Codec;

/** Encoder of {@link FieldRuleHandlerGPayload}, a record without fields: it writes nothing. */
public final class FieldRuleHandlerG implements Codec {
    public static final FieldRuleHandlerG INSTANCE = new FieldRuleHandlerG();

    @Override
    public final void encode(Object value, Object context) {
        FieldRuleHandlerGPayload payload = (FieldRuleHandlerGPayload) value;
    }
}
