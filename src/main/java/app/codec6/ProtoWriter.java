/*
 * Serializes attribute values into the protocol buffer wire format on an OutputStream. Each
 * value's field number and KeyKind come from the IndexedKey annotation on its AttributeKey.
 * writeObject dispatches on the runtime type to length-delimited, varint, zigzag, fixed32 or
 * fixed64 encoders, and nested messages are looked up by exact class in messageWriters or
 * writerTypes. A nested message is sized by a first encode into a CountingOutputStream, then
 * encoded again after its tag and length. The out field is mutable state that writeNested swaps
 * temporarily, so calls on one instance must not interleave.
 */
package app.codec6;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.attributes.AttributeKey;
import app.attributes.AttributeWriter;
import app.attributes.BuilderException;
import app.attributes.Codec;
import app.attributes.ValueVisitor;
import app.encoding.StringHelper;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.session3.ResponseJsonAdapter;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ProtoWriter implements AttributeWriter {
    /**
     * Key for field 2 with DEFAULT kind, built in the static block below.
     */
    public static final AttributeKey INT_SPEC;
    /**
     * Codec used in writeObject for each Map entry; every entry is encoded as a nested message
     * under the map's key.
     */
    public static final MapEntryEncoder MAP_SPEC;
    /**
     * Key for field 1 with DEFAULT kind.
     */
    public static final AttributeKey STRING_SPEC;
    /**
     * Charset used for CharSequence values, resolved in the static block from a decoded name.
     */
    public static final Charset CHARSET;
    /**
     * Codecs keyed by exact runtime Class; writeObject consults them before writerTypes.
     */
    public final HashMap messageWriters;
    /**
     * Not final because writeNested swaps it for a CountingOutputStream during the sizing pass and
     * restores it in a finally block.
     */
    public OutputStream out;
    /**
     * Codec for objects that no other branch of writeObject matches.
     */
    public final Codec fallbackWriter;
    /**
     * ValueVisitors keyed by exact Class, tried only when messageWriters has no entry for the
     * class.
     */
    public final HashMap writerTypes;
    /**
     * A single EventBuilder reused for every visitor call; writeObject resets its closed, config
     * and builderUsed fields before each visit.
     */
    public final EventBuilder nestedWriter = new EventBuilder(this);

    static {
        int seed = BodyPartReference$1.startsWith();
        // Charset.forName runs during class initialization, so an unsupported charset name makes
        // ProtoWriter fail to load.
        CHARSET = Charset.forName(BodyPartReference$1.startsWith(5, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 20)));
        int seed2 = BodyPartReference$1.startsWith();
        String startsWith = BodyPartReference$1.startsWith(5, seed2 * 2 % seed2 != 0 ? BodyPartReference$1.startsWith(85, "") : "");
        Class<KeyAnnotation> cls = KeyAnnotation.class;
        KeyKind keyKind = KeyKind.DEFAULT;
        IndexedKey indexedKey = new IndexedKey(1, keyKind);
        HashMap singletonMap = ResponseJsonAdapter.singletonMap(cls, indexedKey);
        // The annotation map is copied through StringHelper.unmodifiableCopy before the key stores
        // it.
        STRING_SPEC = new AttributeKey(startsWith, StringHelper.unmodifiableCopy(singletonMap));
        int seed3 = BodyPartReference$1.startsWith();
        String startsWith2 = BodyPartReference$1.startsWith(3, seed3 * 5 % seed3 == 0 ? "" : DVCSConstructionException$1.toString(70, ""));
        IndexedKey indexedKey2 = new IndexedKey(2, keyKind);
        HashMap singletonMap2 = ResponseJsonAdapter.singletonMap(KeyAnnotation.class, indexedKey2);
        INT_SPEC = new AttributeKey(startsWith2, StringHelper.unmodifiableCopy(singletonMap2));
        MAP_SPEC = MapEntryEncoder.INSTANCE;
    }

    /**
     * The stream arrives as a ByteArrayOutputStream but is held as an OutputStream so writeNested
     * can swap it. The maps are stored as given, so later changes by the caller are visible to
     * this writer.
     */
    public ProtoWriter(ByteArrayOutputStream baos, HashMap hashMap, HashMap hashMap2, Codec codec) {
        this.out = baos;
        this.messageWriters = hashMap;
        this.writerTypes = hashMap2;
        this.fallbackWriter = codec;
    }

    /**
     * Every put method passes z as true, so zero, empty and null values produce no bytes; each
     * returns this for chaining.
     */
    @Override
    public final AttributeWriter putObject(AttributeKey attributeKey, Object obj) {
        writeObject(attributeKey, obj, true);
        return this;
    }

    @Override
    public final AttributeWriter putInt(AttributeKey attributeKey, int i) {
        writeInt(attributeKey, i, true);
        return this;
    }

    @Override
    public final AttributeWriter putDouble(AttributeKey attributeKey, double d) {
        writeDouble(attributeKey, d, true);
        return this;
    }

    @Override
    public final AttributeWriter putLong(AttributeKey attributeKey, long j) {
        writeLong(attributeKey, j, true);
        return this;
    }

    /**
     * Returns the KeyAnnotation or throws BuilderException when the key has none; writeLong and
     * writeInt use it to read both the index and the kind.
     */
    public static KeyAnnotation requireField(AttributeKey attributeKey) {
        KeyAnnotation keyAnnotation = (KeyAnnotation) attributeKey.getAnnotation(KeyAnnotation.class);
        if (keyAnnotation != null) {
            return keyAnnotation;
        }
        int seed = DVCSConstructionException$1.toString_2();
        throw new BuilderException(DVCSConstructionException$1.toString(2, (seed * 5) % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 120, 80)));
    }

    /**
     * Same lookup as requireField, but it returns only the index. It is used for wire types that
     * the value's type fixes, whatever the kind.
     */
    public static int fieldNumber(AttributeKey attributeKey) {
        KeyAnnotation keyAnnotation = (KeyAnnotation) attributeKey.getAnnotation(KeyAnnotation.class);
        if (keyAnnotation != null) {
            return ((IndexedKey) keyAnnotation).index;
        }
        int seed = DVCSConstructionException$1.toString_2();
        throw new BuilderException(DVCSConstructionException$1.toString(1, (seed * 3) % seed == 0 ? "" : ConfigurationProcessor.xorChars(6, 52, "")));
    }

    /**
     * Booleans go through writeInt as 0 or 1, so the key's kind decides their encoding and false
     * is omitted.
     */
    @Override
    public final AttributeWriter putBoolean(AttributeKey attributeKey, boolean z) {
        writeInt(attributeKey, z ? 1 : 0, true);
        return this;
    }

    /**
     * Example: field 3 with DEFAULT kind and j = 150 writes tag 24 (3 << 3, wire type 0), then
     * bytes 0x96 0x01. Kind ordinal 1 zigzags, so -1 becomes 1 and 1 becomes 2. Ordinal 2 writes
     * tag (n << 3) | 1 and eight little-endian bytes. When z is true a zero value writes nothing,
     * and any other ordinal writes nothing at all.
     */
    public final void writeLong(AttributeKey attributeKey, long j, boolean z) {
        try {
            if (!z || j != 0) {
                KeyAnnotation requireField = requireField(attributeKey);
                int fieldNumber = ((IndexedKey) requireField).index;
                KeyKind keyKind = ((IndexedKey) requireField).kind;
                int ordinal = keyKind.ordinal();
                if (ordinal == 0) {
                    writeVarint32(fieldNumber << 3);
                    writeVarint64(j);
                    return;
                }
                if (ordinal == 1) {
                    writeVarint32(fieldNumber << 3);
                    writeVarint64((j >> 63) ^ (j + j));
                } else {
                    if (ordinal != 2) {
                        return;
                    }
                    writeVarint32((fieldNumber << 3) | 1);
                    this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
                }
            }
        } catch (Throwable thrown) {
            // A checked IOException from the stream passes through sneakyThrow without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses only the codec registered for SessionBundle and encodes straight to out, with no tag or
     * length prefix. It throws BuilderException naming the class when no codec is registered.
     */
    public final void writeMessageField(SessionBundle sessionBundle) throws IOException {
        Codec codec = (Codec) this.messageWriters.get(SessionBundle.class);
        if (codec == null) {
            int randomId = AppConfigUtils.nextRandomKey();
            throw new BuilderException(AppConfigUtils.xorShiftText(91, 2, (randomId * 3) % randomId == 0 ? "" : ConfigurationProcessor.xorChars(46, 54, "")) + SessionBundle.class);
        }
        codec.encode(sessionBundle, this);
    }

    /**
     * Emits seven bits per byte, lowest group first, and sets 0x80 on every byte except the last.
     * The unsigned shift ends the loop for negative values, which take ten bytes.
     */
    public final void writeVarint64(long j) throws IOException {
        while ((j & (-128)) != 0) {
            this.out.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.out.write(((int) j) & 127);
    }

    /**
     * Same scheme for int values: a negative value such as -1 takes five bytes because >>> shifts
     * in zeros.
     */
    public final void writeVarint32(int i) throws IOException {
        while ((i & (-128)) != 0) {
            this.out.write((i & 127) | 128);
            i >>>= 7;
        }
        this.out.write(i & 127);
    }

    /**
     * Encodes obj twice. The first pass goes into a CountingOutputStream only to measure its
     * length; the second goes to the real stream after tag (n << 3) | 2 and that length. The codec
     * must therefore write the same bytes on both passes. When z is true, an object that measures
     * zero bytes is dropped entirely.
     */
    public final void writeNested(Codec codec, AttributeKey attributeKey, Object obj, boolean z) throws IOException {
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.count = 0L;
        long j;
        try {
            OutputStream outputStream = this.out;
            this.out = countingOutputStream;
            try {
                codec.encode(obj, this);
            } finally {
                // Restoring out in finally keeps later writes off the counter even when encode
                // throws.
                this.out = outputStream;
            }
            j = countingOutputStream.count;
        } catch (Throwable th2) {
            try {
                countingOutputStream.close();
            } catch (Throwable th3) {
                try {
                    // Hands the close failure to a Throwable method looked up by a decoded name.
                    Class[] clsArr = {Throwable.class};
                    int seed = ConfigurationProcessor.randomId();
                    Throwable.class.getDeclaredMethod(ConfigurationProcessor.xorChars(3, 57, (seed * 4) % seed == 0 ? "" : StringDecoder.report(53, 19, "")), clsArr).invoke(th2, th3);
                } catch (Exception unused) {
                }
            }
            // The original failure is rethrown whether or not closing the counter also failed.
            throw th2;
        }
        countingOutputStream.close();
        if (z && j == 0) {
            return;
        }
        writeVarint32((fieldNumber(attributeKey) << 3) | 2);
        writeVarint64(j);
        codec.encode(obj, this);
    }

    /**
     * Type checks run in this order: Double and Float come before Number so they keep their
     * fixed-width encodings instead of being cut down by longValue. A Collection writes each
     * element under the same key with z false, so zero elements are kept and each one gets its own
     * tag. Each Map entry becomes a nested message through MAP_SPEC.
     */
    public final void writeObject(AttributeKey attributeKey, Object obj, boolean z) {
        try {
            if (obj == null) {
                return;
            }
            if (obj instanceof CharSequence) {
                CharSequence charSequence = (CharSequence) obj;
                if (z && charSequence.length() == 0) {
                    return;
                }
                writeVarint32((fieldNumber(attributeKey) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(CHARSET);
                writeVarint32(bytes.length);
                this.out.write(bytes);
                return;
            }
            if (obj instanceof Collection) {
                Iterator it = ((Collection) obj).iterator();
                while (it.hasNext()) {
                    writeObject(attributeKey, it.next(), false);
                }
                return;
            }
            if (obj instanceof Map) {
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    writeNested(MAP_SPEC, attributeKey, entry, false);
                }
                return;
            }
            if (obj instanceof Double) {
                writeDouble(attributeKey, ((Double) obj).doubleValue(), z);
                return;
            }
            if (obj instanceof Float) {
                float floatValue = ((Float) obj).floatValue();
                if (z && floatValue == 0.0f) {
                    return;
                }
                writeVarint32((fieldNumber(attributeKey) << 3) | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return;
            }
            if (obj instanceof Number) {
                writeLong(attributeKey, ((Number) obj).longValue(), z);
                return;
            }
            if (obj instanceof Boolean) {
                writeInt(attributeKey, ((Boolean) obj).booleanValue() ? 1 : 0, z);
                return;
            }
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                if (z && bArr.length == 0) {
                    return;
                }
                writeVarint32((fieldNumber(attributeKey) << 3) | 2);
                writeVarint32(bArr.length);
                this.out.write(bArr);
                return;
            }
            // The lookup uses the exact runtime class, so a subclass of a registered type falls
            // through to the later branches.
            Codec codec = (Codec) this.messageWriters.get(obj.getClass());
            if (codec != null) {
                writeNested(codec, attributeKey, obj, z);
                return;
            }
            ValueVisitor valueVisitor = (ValueVisitor) this.writerTypes.get(obj.getClass());
            if (valueVisitor != null) {
                EventBuilder nestedWriter = this.nestedWriter;
                // The shared nested writer is reset here because it still holds the state of the
                // previous visit.
                nestedWriter.closed = false;
                nestedWriter.config = attributeKey;
                nestedWriter.builderUsed = z;
                valueVisitor.visit(obj, nestedWriter);
                return;
            }
            // Sized values and enums skip zero whatever z is, so an enum with ordinal 0 or a size
            // of 0 writes nothing.
            if (obj instanceof Sized) {
                writeInt(attributeKey, ((Sized) obj).size(), true);
            } else if (obj instanceof Enum) {
                writeInt(attributeKey, ((Enum) obj).ordinal(), true);
            } else {
                // Anything left is encoded as a nested message by fallbackWriter.
                writeNested(this.fallbackWriter, attributeKey, obj, z);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes tag (n << 3) | 1 and the double in little-endian order. -0.0 equals 0.0 and is
     * skipped when z is true, while NaN never equals zero and is always written.
     */
    public final void writeDouble(AttributeKey attributeKey, double d, boolean z) {
        try {
            if (!z || d != 0.0d) {
                writeVarint32((fieldNumber(attributeKey) << 3) | 1);
                this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mirrors writeLong for int values. Example with the zigzag kind: i = -2 gives (-4) ^ (-1) =
     * 3, written as one byte. The fixed kind writes tag (n << 3) | 5 and four little-endian bytes.
     */
    public final void writeInt(AttributeKey attributeKey, int i, boolean z) {
        try {
            if (!z || i != 0) {
                KeyAnnotation requireField = requireField(attributeKey);
                int i2 = ((IndexedKey) requireField).index;
                KeyKind keyKind = ((IndexedKey) requireField).kind;
                int ordinal = keyKind.ordinal();
                if (ordinal == 0) {
                    writeVarint32(i2 << 3);
                    writeVarint32(i);
                    return;
                }
                if (ordinal == 1) {
                    writeVarint32(i2 << 3);
                    writeVarint32((i + i) ^ (i >> 31));
                } else {
                    if (ordinal != 2) {
                        return;
                    }
                    writeVarint32((i2 << 3) | 5);
                    this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged and no value is
        // ever returned.
        throw (T) thrown;
    }
}
