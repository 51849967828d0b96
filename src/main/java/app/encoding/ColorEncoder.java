/*
 * Serializes a ColorRecord into an AttributeWriter as two long attributes, red then green. The
 * static initializer builds both keys once. Each key pairs a name string from StringDecoder.decode
 * with a one-entry annotation map holding a ProtoField: tag 1 for red and tag 2 for green. encode
 * only reads these static keys. INSTANCE holds one shared encoder, so callers need no new objects.
 */
package app.encoding;

import app.measurement.StringDecoder;

import java.util.HashMap;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

import app.attributes.AttributeKey;
import app.attributes.AttributeWriter;
import app.attributes.Codec;
import app.proto.ProtoField;
import app.proto.ProtoFieldBuilder;
import app.records.ColorRecord;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

/**
 * Encodes {@link ColorRecord} records.
 */
public final class ColorEncoder implements Codec {
    public static final ColorEncoder INSTANCE;
    public static final AttributeKey redDescriptor;
    public static final AttributeKey greenDescriptor;

    @Override
    public void encode(final Object object, final Object context) {
        // Both casts throw ClassCastException on any other types. A null record passes the cast
        // and then fails on the field read.
        final ColorRecord value = (ColorRecord) object;
        final AttributeWriter writer = (AttributeWriter) context;
        // Red is written before green, in the same order as their tags 1 and 2.
        writer.putLong(ColorEncoder.redDescriptor, value.red);
        writer.putLong(ColorEncoder.greenDescriptor, value.green);
    }

    static {
        INSTANCE = new ColorEncoder();

        // The seed only decides which string goes in as decode's third argument; the two leading
        // numbers are fixed for this field.
        final int redSeed = StringDecoder.seed();
        final String red = StringDecoder.decode(71, 6,
                redSeed * 5 % redSeed == 0 ? "" : BodyPartReference$1.startsWith(89, ""));
        final ProtoFieldBuilder redField = ProtoFieldBuilder.create();
        // Tag 1 identifies red in the ProtoField annotation; green below takes tag 2.
        redField.tag = 1;
        final HashMap redAnnotations = StringUtils.singletonMap(ProtoField.class, redField.build());
        redDescriptor = new AttributeKey(red, MapUtils.wrap(redAnnotations));

        final int greenSeed = StringDecoder.seed();
        final String green = StringDecoder.decode(69, 3,
                greenSeed * 4 % greenSeed != 0 ? XorStrings.valueOf("", 11, 114) : "");
        final ProtoFieldBuilder greenField = ProtoFieldBuilder.create();
        greenField.tag = 2;
        final HashMap greenAnnotations = StringUtils.singletonMap(ProtoField.class, greenField.build());
        greenDescriptor = new AttributeKey(green, MapUtils.wrap(greenAnnotations));
    }
}
