package app.codec6;

import app.annotations.AnnotationMaps;
import app.attributes.Codec;
import app.payload.MapUtils;
import app.registry.MapRegistry;
import app.measurement.StringDecoder;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ProfileBindings implements Codec {

    public static final ProfileBindings INSTANCE = new ProfileBindings();

    // Always fails with a NullPointerException after the cast.
    @Override
    public void encode(Object obj, Object dest) {
        ClientMessage message = (ClientMessage) obj;
        throw null;
    }

    // Per-field annotation maps (tags 1 to 4), interleaved with opaque helper calls.
    static {
        int value = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(4,
                value * 2 % value != 0
                ? DVCSConstructionException$1.toString(124, "") : "");

        value = MapUtils.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask( 1,
                        EncodingMode.INSTANCE)
        ));
        DVCSConstructionException$1.toString(4,
                value * 3 % value == 0 ? "" : HashSP800DRBG$1.split("", 11));

        value = MapUtils.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask( 2,
                        EncodingMode.INSTANCE)
        ));
        DVCSConstructionException$1.toString(4,
                value * 4 % value != 0
                ? BodyPartReference$1.startsWith(124, "")
                : "");

        value = MapUtils.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask( 3,
                        EncodingMode.INSTANCE)
        ));
        DVCSConstructionException$1.toString(5,
                value * 3 % value != 0
                ? StringDecoder.valueOf("", 3, 98)
                : "");

        MapRegistry.register(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask( 4,
                        EncodingMode.INSTANCE)
        ));
    }
}
