/*
 * Encodes one map entry as two writes to the AttributeWriter given as context. The key is written
 * first with the string spec, then the value with the int spec.
 */
package app.codec6;

import app.attributes.AttributeWriter;
import app.attributes.Codec;
import java.util.Map;

public final class MapEntryEncoder implements Codec {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object value, Object context) {
        Map.Entry entry = (Map.Entry) value;
        AttributeWriter attributeWriter = (AttributeWriter) context;
        attributeWriter.putObject(ProtoWriter.STRING_SPEC, entry.getKey());
        attributeWriter.putObject(ProtoWriter.INT_SPEC, entry.getValue());
    }
}
