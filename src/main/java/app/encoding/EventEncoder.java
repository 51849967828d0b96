/*
 * Serializes an EventRecord as four object attributes, in this order: name, version, size, time.
 * The static initializer builds the four keys once, and encode reads them. Each key name comes
 * from ConfigurationProcessor.xorChars, called with two fixed numbers and a fallback string that a
 * seed test picks. Each key carries a ProtoField annotation with tags 1 through 4 in field order.
 * Unlike the color, count and point encoders, every field here goes through putObject, including
 * size and time.
 */
package app.encoding;

import app.attributes.AttributeKey;
import app.attributes.AttributeWriter;
import app.attributes.Codec;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.proto.ProtoField;
import app.proto.ProtoFieldBuilder;
import app.records.EventRecord;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.HashMap;

/**
 * Encodes {@link EventRecord} records.
 */
public final class EventEncoder implements Codec {
    public static final EventEncoder INSTANCE;
    public static final AttributeKey nameDescriptor;
    public static final AttributeKey versionDescriptor;
    public static final AttributeKey sizeDescriptor;
    public static final AttributeKey timeDescriptor;

    @Override
    public void encode(final Object value, final Object context) {
        // A wrong record type fails with ClassCastException. A null record fails on the first
        // field read.
        final EventRecord object = (EventRecord) value;
        final AttributeWriter writer = (AttributeWriter) context;
        // The write order follows the tag order 1 to 4 assigned below.
        writer.putObject(EventEncoder.nameDescriptor, object.name);
        writer.putObject(EventEncoder.versionDescriptor, object.version);
        writer.putObject(EventEncoder.sizeDescriptor, object.size);
        writer.putObject(EventEncoder.timeDescriptor, object.time);
    }

    static {
        INSTANCE = new EventEncoder();

        // A fresh seed is read for each field, so each field's fallback choice is made on its own.
        final int nameSeed = ConfigurationProcessor.seed();
        final String name = ConfigurationProcessor.xorChars(2, 61,
                nameSeed * 2 % nameSeed == 0 ? "" : XorStrings.valueOf("", 98, 114));
        final ProtoFieldBuilder nameField = ProtoFieldBuilder.create();
        nameField.tag = 1;
        final HashMap nameAnnotations = StringUtils.singletonMap(ProtoField.class, nameField.build());
        nameDescriptor = new AttributeKey(name, MapUtils.wrap(nameAnnotations));

        final int versionSeed = ConfigurationProcessor.seed();
        final String version = ConfigurationProcessor.xorChars(5, 42,
                versionSeed * 2 % versionSeed == 0 ? "" : ConfigurationProcessor.xorChars(102, 51, ""));
        final ProtoFieldBuilder versionField = ProtoFieldBuilder.create();
        versionField.tag = 2;
        final HashMap versionAnnotations = StringUtils.singletonMap(ProtoField.class, versionField.build());
        versionDescriptor = new AttributeKey(version, MapUtils.wrap(versionAnnotations));

        final int sizeSeed = ConfigurationProcessor.seed();
        final String size = ConfigurationProcessor.xorChars(4, 66,
                sizeSeed * 4 % sizeSeed == 0 ? "" : StringDecoder.decode(78, 53, ""));
        final ProtoFieldBuilder sizeField = ProtoFieldBuilder.create();
        // Tags run 1 to 4 in the same order as the writes in encode; keep them in step if fields
        // are added.
        sizeField.tag = 3;
        final HashMap sizeAnnotations = StringUtils.singletonMap(ProtoField.class, sizeField.build());
        sizeDescriptor = new AttributeKey(size, MapUtils.wrap(sizeAnnotations));

        final int timeSeed = ConfigurationProcessor.seed();
        final String time = ConfigurationProcessor.xorChars(1, 40,
                timeSeed * 4 % timeSeed != 0 ? ConfigurationProcessor.xorChars(115, 112, "") : "");
        final ProtoFieldBuilder timeField = ProtoFieldBuilder.create();
        timeField.tag = 4;
        final HashMap timeAnnotations = StringUtils.singletonMap(ProtoField.class, timeField.build());
        timeDescriptor = new AttributeKey(time, MapUtils.wrap(timeAnnotations));
    }
}
