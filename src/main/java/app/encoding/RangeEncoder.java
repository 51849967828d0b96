/*
 * Serializes a RangeRecord as two object attributes, min then max. The static initializer builds
 * both keys once. Here the key names and seeds come from XorStrings: the seed from its no-argument
 * valueOf, and the name from the overload taking a string and two numbers. Each key carries a
 * ProtoField annotation, tag 1 for min and tag 2 for max.
 */
package app.encoding;

import app.measurement.ConfigurationProcessor;

import java.util.HashMap;

import app.attributes.AttributeKey;
import app.attributes.AttributeWriter;
import app.attributes.Codec;
import app.proto.ProtoField;
import app.proto.ProtoFieldBuilder;
import app.records.RangeRecord;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class RangeEncoder implements Codec {
    public static final RangeEncoder INSTANCE;
    public static final AttributeKey minDescriptor;
    public static final AttributeKey maxDescriptor;

    @Override
    public void encode(final Object object, final Object context) {
        // The casts fail with ClassCastException on other types. A null record fails when min is
        // read.
        final RangeRecord value = (RangeRecord) object;
        final AttributeWriter writer = (AttributeWriter) context;
        // min and max go through putObject, so they may be any type the writer accepts.
        writer.putObject(RangeEncoder.minDescriptor, value.min);
        writer.putObject(RangeEncoder.maxDescriptor, value.max);
    }

    static {
        INSTANCE = new RangeEncoder();

        final int minSeed = XorStrings.valueOf();
        // In this overload the seed-selected string is the first argument and the fixed numbers
        // come after it, unlike the decode calls in the other encoders.
        final String min = XorStrings.valueOf(minSeed * 3 % minSeed == 0
                ? "" : XorStrings.valueOf("", 45, 87), 83, 6);
        final ProtoFieldBuilder minField = ProtoFieldBuilder.create();
        minField.tag = 1;
        final HashMap minAnnotations = StringUtils.singletonMap(ProtoField.class, minField.build());
        minDescriptor = new AttributeKey(min, MapUtils.wrap(minAnnotations));

        final int maxSeed = XorStrings.valueOf();
        // The max fallback comes from ConfigurationProcessor.xorChars, not XorStrings.
        final String max = XorStrings.valueOf(maxSeed * 2 % maxSeed == 0
                ? "" : ConfigurationProcessor.xorChars(64, 110, ""), 68, 5);
        final ProtoFieldBuilder maxField = ProtoFieldBuilder.create();
        maxField.tag = 2;
        final HashMap maxAnnotations = StringUtils.singletonMap(ProtoField.class, maxField.build());
        maxDescriptor = new AttributeKey(max, MapUtils.wrap(maxAnnotations));
    }
}
