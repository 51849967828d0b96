package app.codec6;

import app.annotations.AnnotationMaps;
import app.attributes.Codec;
import app.payload.MapUtils;
import app.registry.MapRegistry;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ClientBindings implements Codec {

    public static final ClientBindings INSTANCE = new ClientBindings();

    // Always fails with a NullPointerException after the cast.
    @Override
    public void encode(Object obj, Object dest) {
        ValueHolderSix holder = (ValueHolderSix) obj;
        throw null;
    }

    // Per-field annotation maps (tags 1 to 3), interleaved with opaque helper calls.
    static {
        int value = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(3,
                value * 2 % value != 0
                ? DVCSConstructionException$1.toString(89, "")
                : "");

        value = MapUtils.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(1, EncodingMode.INSTANCE)
        ));
        DVCSConstructionException$1.toString(4, value * 2 % value != 0 ? XorStrings.apply(113, 123, "") : "");

        value = MapUtils.count(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(2, EncodingMode.INSTANCE)
        ));
        DVCSConstructionException$1.toString(2,
                value * 3 % value != 0
                ? SignerLocation$1.lastIndexOf("", 103) : "");

        MapRegistry.register(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(3, EncodingMode.INSTANCE)
        ));
    }
}
