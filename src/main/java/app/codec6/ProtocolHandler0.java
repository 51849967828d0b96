/*
 * Supplies a Codec for FrameEvent values as the shared INSTANCE, whose encode never returns
 * normally. Class loading runs the static block. In order, it feeds one-entry maps from
 * KeyAnnotation.class to IndexedKey indexes 1 to 4 through EncodingHelper.copyUnmodifiable, then
 * hands an index-5 map to ErrorFactory.create.
 */
package app.codec6;

import static app.collections.MapFactory.singletonMap;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.payload.EncodingHelper;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ProtocolHandler0 implements Codec {
    /**
     * This field is declared before the static block, so it is assigned first. If the block
     * throws, class initialization fails and INSTANCE cannot be reached.
     */
    public static final ProtocolHandler0 INSTANCE = new ProtocolHandler0();

    static {
        // Each int here only feeds the next guard, and a zero would make % throw
        // ArithmeticException.
        int seed = DecryptingIdSource.randomInt();
        DecryptingIdSource.decryptString(81, 2, (seed * 5) % seed != 0 ? BodyPartReference$1.startsWith(113, "") : "");
        int size = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(1, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(36, 4, (size * 5) % size != 0 ? BodyPartReference$1.startsWith(107, "") : "");
        int size2 = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(2, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(7, 5, (size2 * 4) % size2 == 0 ? "" : HashSP800DRBG$1.split("", 20));
        int size3 = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(3, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(108, 5, (size3 * 5) % size3 != 0 ? ConfigurationProcessor.xorChars(100, 16, "") : "");
        int size4 = EncodingHelper.copyUnmodifiable(singletonMap(KeyAnnotation.class, new IndexedKey(4, KeyKind.DEFAULT)));
        DecryptingIdSource.decryptString(85, 3, (size4 * 4) % size4 != 0 ? StringDecoder.decode(16, 104, "") : "");
        ErrorFactory.create(singletonMap(KeyAnnotation.class, new IndexedKey(5, KeyKind.DEFAULT)));
    }

    // Not supported: fails after the type check.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A non-FrameEvent fails here with ClassCastException. Null or a FrameEvent reaches throw
        // null, which raises NullPointerException.
        FrameEvent event = (FrameEvent) obj;
        throw null;
    }
}
