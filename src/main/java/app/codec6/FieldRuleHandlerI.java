package app.codec6;

import app.attributes.Codec;

/** Encoder of {@link FieldRuleHandlerIPayload}, a record without fields: it writes nothing. */
public final class FieldRuleHandlerI implements Codec {
    public static final FieldRuleHandlerI INSTANCE = new FieldRuleHandlerI();

    @Override
    public final void encode(Object value, Object context) {
        FieldRuleHandlerIPayload payload = (FieldRuleHandlerIPayload) value;
    }
}
