package app.codec6;

import app.attributes.Codec;

/** Encoder of {@link FieldRuleHandlerCPayload}, a record without fields: it writes nothing. */
public final class FieldRuleHandlerC implements Codec {
    public static final FieldRuleHandlerC INSTANCE = new FieldRuleHandlerC();

    @Override
    public final void encode(Object value, Object context) {
        FieldRuleHandlerCPayload payload = (FieldRuleHandlerCPayload) value;
    }
}
