package app.codec6;

import app.attributes.Codec;

/** Encoder of {@link SupplementPayload}, a record without fields: it writes nothing. */
public final class SupplementEncoder implements Codec {
    public static final SupplementEncoder INSTANCE = new SupplementEncoder();

    @Override
    public final void encode(Object value, Object context) {
        SupplementPayload payload = (SupplementPayload) value;
    }
}
