package app.codec6;

import app.attributes.Codec;

/** Encoder of {@link FieldRuleHandlerAPayload}, a record without fields: it writes nothing. */
public final class FieldRuleHandlerA implements Codec {
    public static final FieldRuleHandlerA INSTANCE = new FieldRuleHandlerA();

    @Override
    public final void encode(Object value, Object context) {
        FieldRuleHandlerAPayload payload = (FieldRuleHandlerAPayload) value;
    }
}
