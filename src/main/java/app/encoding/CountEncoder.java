/*
 * Serializes a CountRecord as a long count attribute followed by an object label attribute. The
 * two keys are built once in the static initializer. Each key joins a name from
 * StringDecoder.decode with a ProtoField annotation: tag 1 for count and tag 3 for label, so tag 2
 * is not used by this record.
 */
package app.encoding;

import app.measurement.StringDecoder;

import java.util.HashMap;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.attributes.AttributeKey;
import app.attributes.AttributeWriter;
import app.attributes.Codec;
import app.proto.ProtoField;
import app.proto.ProtoFieldBuilder;
import app.records.CountRecord;

public final class CountEncoder implements Codec {
    public static final CountEncoder INSTANCE;
    public static final AttributeKey countDescriptor;
    public static final AttributeKey labelDescriptor;

    @Override
    public void encode(final Object object, final Object context) {
        // The record is cast without a null check, so a null record throws when its fields are
        // read.
        final CountRecord value = (CountRecord) object;
        final AttributeWriter writer = (AttributeWriter) context;
        // count goes through putLong and label through putObject, so label may carry any object
        // the writer accepts.
        writer.putLong(CountEncoder.countDescriptor, value.count);
        writer.putObject(CountEncoder.labelDescriptor, value.label);
    }

    static {
        INSTANCE = new CountEncoder();

        final int countSeed = StringDecoder.seed();
        // The seed test only picks the third argument passed to decode.
        final String count = StringDecoder.decode(14, 3,
                countSeed * 5 % countSeed != 0 ? HashSP800DRBG$1.split("", 105) : "");
        final ProtoFieldBuilder countField = ProtoFieldBuilder.create();
        countField.tag = 1;
        final HashMap countAnnotations = StringUtils.singletonMap(ProtoField.class, countField.build());
        countDescriptor = new AttributeKey(count, MapUtils.wrap(countAnnotations));

        final int labelSeed = StringDecoder.seed();
        final String label = StringDecoder.decode(88, 5,
                labelSeed * 3 % labelSeed == 0 ? "" : BodyPartReference$1.startsWith(18, ""));
        final ProtoFieldBuilder labelField = ProtoFieldBuilder.create();
        // Label takes tag 3, leaving tag 2 unassigned for this record.
        labelField.tag = 3;
        final HashMap labelAnnotations = StringUtils.singletonMap(ProtoField.class, labelField.build());
        labelDescriptor = new AttributeKey(label, MapUtils.wrap(labelAnnotations));
    }
}
