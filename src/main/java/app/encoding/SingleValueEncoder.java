/*
 * Serializes a ValueRecord as one object attribute. Its key is built once in the static
 * initializer, from a name returned by BodyPartReference$1.startsWith and a ProtoField annotation
 * with tag 1.
 */
package app.encoding;

import app.measurement.ConfigurationProcessor;

import java.util.HashMap;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

import app.attributes.AttributeKey;
import app.attributes.AttributeWriter;
import app.attributes.Codec;
import app.proto.ProtoField;
import app.proto.ProtoFieldBuilder;
import app.records.ValueRecord;

/**
 * Encodes {@link ValueRecord} records.
 */
public final class SingleValueEncoder implements Codec {
    public static final SingleValueEncoder INSTANCE;
    public static final AttributeKey valueDescriptor;

    @Override
    public void encode(final Object value, final Object context) {
        // A wrong type throws ClassCastException. A null record fails when its value field is
        // read.
        final ValueRecord object = (ValueRecord) value;
        ((AttributeWriter) context).putObject(SingleValueEncoder.valueDescriptor, object.value);
    }

    static {
        INSTANCE = new SingleValueEncoder();

        // The seed comes from the same class that produces the name.
        final int valueSeed = BodyPartReference$1.startsWith();
        final String value = BodyPartReference$1.startsWith(1,
                valueSeed * 2 % valueSeed == 0 ? "" : ConfigurationProcessor.xorChars(41, 46, ""));
        final ProtoFieldBuilder valueField = ProtoFieldBuilder.create();
        // The only field in this record takes tag 1.
        valueField.tag = 1;
        final HashMap valueAnnotations = StringUtils.singletonMap(ProtoField.class, valueField.build());
        valueDescriptor = new AttributeKey(value, MapUtils.wrap(valueAnnotations));
    }
}
