/*
 * Serializes a PointRecord as two long attributes, x then y. Their keys are built once in the
 * static initializer. Each key pairs a name from StringDecoder.decode with a ProtoField
 * annotation, tag 1 for x and tag 2 for y. encode depends on both keys existing, and they do once
 * class initialization finishes.
 */
package app.encoding;

import app.measurement.StringDecoder;

import java.util.HashMap;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

import app.attributes.AttributeKey;
import app.attributes.AttributeWriter;
import app.attributes.Codec;
import app.proto.ProtoField;
import app.proto.ProtoFieldBuilder;
import app.records.PointRecord;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

/**
 * Encodes {@link PointRecord} records.
 */
public final class PointEncoder implements Codec {
    public static final PointEncoder INSTANCE;
    public static final AttributeKey xDescriptor;
    public static final AttributeKey yDescriptor;

    @Override
    public void encode(final Object object, final Object context) {
        // Both casts throw ClassCastException on other types. A null record fails on the x read.
        final PointRecord value = (PointRecord) object;
        final AttributeWriter writer = (AttributeWriter) context;
        // Both coordinates go through putLong, in tag order.
        writer.putLong(PointEncoder.xDescriptor, value.x);
        writer.putLong(PointEncoder.yDescriptor, value.y);
    }

    static {
        INSTANCE = new PointEncoder();

        // Each coordinate gets its own seed; the seed test only chooses decode's third argument.
        final int xSeed = StringDecoder.seed();
        final String x = StringDecoder.decode(10, 4,
                xSeed * 4 % xSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 67, 1));
        final ProtoFieldBuilder xField = ProtoFieldBuilder.create();
        // x takes tag 1 and y below takes tag 2.
        xField.tag = 1;
        final HashMap xAnnotations = StringUtils.singletonMap(ProtoField.class, xField.build());
        xDescriptor = new AttributeKey(x, MapUtils.wrap(xAnnotations));

        final int ySeed = StringDecoder.seed();
        final String y = StringDecoder.decode(27, 4,
                ySeed * 4 % ySeed == 0 ? "" : XorStrings.valueOf("", 30, 25));
        final ProtoFieldBuilder yField = ProtoFieldBuilder.create();
        yField.tag = 2;
        final HashMap yAnnotations = StringUtils.singletonMap(ProtoField.class, yField.build());
        yDescriptor = new AttributeKey(y, MapUtils.wrap(yAnnotations));
    }
}
