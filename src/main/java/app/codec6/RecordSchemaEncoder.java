/*
 * Encodes a FrozenSettings object into an AttributeWriter as fourteen attributes. The static block
 * builds one AttributeKey per field, pairing a computed name with a KeyAnnotation map that carries
 * field numbers 1 to 14 in letter order B to O. encode writes each key once, in that same order,
 * taking eleven values from FrozenSettings members and writing null for three. The keys are final
 * and set once during class initialization, so every encode call shares them.
 */
package app.codec6;

import app.attributes.AttributeKey;
import app.attributes.AttributeWriter;
import app.attributes.Codec;
import app.encoding.StringHelper;
import app.measurement.MeasurementStrings;
import app.measurement.Strings2;
import app.security.DecoderSet;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RecordSchemaEncoder implements Codec {

    /**
     * Keys B to O map to field numbers 1 to 14 in order; the number comes from the IndexedKey in
     * the static block, not from the letter.
     */
    public static final AttributeKey fieldDescriptorB;
    public static final AttributeKey fieldDescriptorC;
    public static final AttributeKey fieldDescriptorD;
    public static final AttributeKey fieldDescriptorE;
    public static final AttributeKey fieldDescriptorF;
    public static final AttributeKey fieldDescriptorG;
    public static final AttributeKey fieldDescriptorH;
    public static final AttributeKey fieldDescriptorI;
    public static final AttributeKey fieldDescriptorJ;
    public static final AttributeKey fieldDescriptorK;
    public static final AttributeKey fieldDescriptorL;
    public static final AttributeKey fieldDescriptorM;
    public static final AttributeKey fieldDescriptorN;
    public static final AttributeKey fieldDescriptorO;
    /**
     * INSTANCE is created before the static block assigns the keys. The implicit constructor reads
     * none of them, and the keys are set by the time class initialization finishes.
     */
    public static final RecordSchemaEncoder INSTANCE = new RecordSchemaEncoder();

    // Each key carries its field number as an IndexedKey property.
    static {
        int seed = BodyPartReference$1.startsWith();
        // The second argument is "" unless seed*2 is not a multiple of seed. Seed 5 gives 10 % 5 =
        // 0, so "" is passed along with 4, and the returned string becomes the key's name. A zero
        // seed would throw ArithmeticException here.
        String name = BodyPartReference$1.startsWith(4,
                seed * 2 % seed == 0 ? "" : Strings2.decode(112, 103, ""));
        // The key wraps the name and the result of StringHelper.copyOf applied to a map from
        // KeyAnnotation.class to IndexedKey(1), which gives this attribute its field number.
        fieldDescriptorB = new AttributeKey(name, StringHelper.copyOf(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(1, KeyKind.INSTANCE))));

        // Each later block repeats the same steps with a fresh seed, its own first argument and
        // multiplier, and the next IndexedKey number, ending at 14 for fieldDescriptorO.
        seed = BodyPartReference$1.startsWith();
        name = BodyPartReference$1.startsWith(1,
                seed * 4 % seed != 0 ? DecoderSet.decode(50, 73, "") : "");
        fieldDescriptorC = new AttributeKey(name, StringHelper.copyOf(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(2, KeyKind.INSTANCE))));

        seed = BodyPartReference$1.startsWith();
        name = BodyPartReference$1.startsWith(5,
                seed * 4 % seed == 0 ? "" : Strings2.decode(52, 71, ""));
        fieldDescriptorD = new AttributeKey(name, StringHelper.copyOf(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(3, KeyKind.INSTANCE))));

        seed = BodyPartReference$1.startsWith();
        // LocalStrings is used from this package without an import; its result matters only when
        // the ternary takes its second branch.
        name = BodyPartReference$1.startsWith(4,
                seed * 4 % seed == 0 ? "" : LocalStrings.decode(90, 67, ""));
        fieldDescriptorE = new AttributeKey(name, StringHelper.copyOf(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(4, KeyKind.INSTANCE))));

        seed = BodyPartReference$1.startsWith();
        name = BodyPartReference$1.startsWith(1,
                seed * 2 % seed != 0 ? MeasurementStrings.decode(88, 119, "") : "");
        fieldDescriptorF = new AttributeKey(name, StringHelper.copyOf(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(5, KeyKind.INSTANCE))));

        seed = BodyPartReference$1.startsWith();
        name = BodyPartReference$1.startsWith(4,
                seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 65) : "");
        fieldDescriptorG = new AttributeKey(name, StringHelper.copyOf(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(6, KeyKind.INSTANCE))));

        seed = BodyPartReference$1.startsWith();
        name = BodyPartReference$1.startsWith(3,
                seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 126));
        fieldDescriptorH = new AttributeKey(name, StringHelper.copyOf(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(7, KeyKind.INSTANCE))));

        seed = BodyPartReference$1.startsWith();
        name = BodyPartReference$1.startsWith(5,
                seed * 4 % seed != 0 ? XorStrings.valueOf("", 74, 63) : "");
        fieldDescriptorI = new AttributeKey(name, StringHelper.copyOf(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(8, KeyKind.INSTANCE))));

        seed = BodyPartReference$1.startsWith();
        name = BodyPartReference$1.startsWith(5,
                seed * 2 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 126));
        fieldDescriptorJ = new AttributeKey(name, StringHelper.copyOf(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(9, KeyKind.INSTANCE))));

        seed = BodyPartReference$1.startsWith();
        name = BodyPartReference$1.startsWith(3,
                seed * 2 % seed == 0 ? "" : LocalStrings.decode(33, 85, ""));
        fieldDescriptorK = new AttributeKey(name, StringHelper.copyOf(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(10, KeyKind.INSTANCE))));

        seed = BodyPartReference$1.startsWith();
        name = BodyPartReference$1.startsWith(3,
                seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(86, "") : "");
        fieldDescriptorL = new AttributeKey(name, StringHelper.copyOf(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(11, KeyKind.INSTANCE))));

        seed = BodyPartReference$1.startsWith();
        name = BodyPartReference$1.startsWith(3,
                seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 117));
        fieldDescriptorM = new AttributeKey(name, StringHelper.copyOf(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(12, KeyKind.INSTANCE))));

        seed = BodyPartReference$1.startsWith();
        name = BodyPartReference$1.startsWith(1,
                seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 23, 90));
        fieldDescriptorN = new AttributeKey(name, StringHelper.copyOf(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(13, KeyKind.INSTANCE))));

        seed = BodyPartReference$1.startsWith();
        name = BodyPartReference$1.startsWith(4,
                seed * 4 % seed != 0 ? LocalStrings.decode(86, 120, "") : "");
        fieldDescriptorO = new AttributeKey(name, StringHelper.copyOf(
                ResponseJsonAdapter.mapOf(KeyAnnotation.class, new IndexedKey(14, KeyKind.INSTANCE))));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // Both casts throw ClassCastException for another type. A null settings passes the cast
        // and then throws NullPointerException at the first member read.
        FrozenSettings settings = (FrozenSettings) obj;
        AttributeWriter writer = (AttributeWriter) ctx;
        // Writes follow field-number order 1 to 14, with one putObject per key.
        writer.putObject(fieldDescriptorB, settings.title);
        writer.putObject(fieldDescriptorC, settings.subtitle);
        // Field 3 is always written with null; no FrozenSettings member supplies it.
        writer.putObject(fieldDescriptorD, null);
        writer.putObject(fieldDescriptorE, settings.summary);
        writer.putObject(fieldDescriptorF, settings.author);
        // Fields 6 and 7 likewise always receive null.
        writer.putObject(fieldDescriptorG, null);
        writer.putObject(fieldDescriptorH, null);
        writer.putObject(fieldDescriptorI, settings.image);
        writer.putObject(fieldDescriptorJ, settings.category);
        // Fields 10 to 12 carry enabled, visible and locked.
        writer.putObject(fieldDescriptorK, settings.enabled);
        writer.putObject(fieldDescriptorL, settings.visible);
        writer.putObject(fieldDescriptorM, settings.locked);
        writer.putObject(fieldDescriptorN, settings.priority);
        // sortOrder is the last attribute, field 14.
        writer.putObject(fieldDescriptorO, settings.sortOrder);
    }
}
