package app.codec6;

import app.attributes.Codec;

/** Encoder of {@link FieldRuleHandlerFPayload}, a record without fields: it writes nothing. */
public final class FieldRuleHandlerF implements Codec {
    public static final FieldRuleHandlerF INSTANCE = new FieldRuleHandlerF();

    @Override
    public final void encode(Object value, Object context) {
        FieldRuleHandlerFPayload payload = (FieldRuleHandlerFPayload) value;
    }
}
