package app.codec6;

import app.annotations.AnnotationMaps;
import app.attributes.Codec;
import app.measurement.ConfigurationProcessor;
import app.registry.MapRegistry;
import app.security.AppConfigUtils;
import com.google.android.gms.internal.measurement.x3_2;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class KeyCodecRegistry implements Codec {

    public static final KeyCodecRegistry INSTANCE = new KeyCodecRegistry();

    // Always fails with a NullPointerException after the cast.
    @Override
    public void encode(Object obj, Object destination) {
        RequestMessage v = (RequestMessage) obj;
        throw null;
    }

    // Per-field annotation maps (tags 1 to 7), interleaved with opaque helper calls.
    static {
        int value = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(value * 3 % value != 0
                ? AppConfigUtils.transform(23, 36, "") : "", 5, 69);

        value = x3_2.c(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(1, EncodingMode.INSTANCE)
        ));
        SecP192K1Field$1.endsWith(value * 4 % value == 0 ? ""
                : SecP192K1Field$1.endsWith("", 17, 46), 2, 71);

        value = x3_2.c(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(2, EncodingMode.INSTANCE)
        ));
        SecP192K1Field$1.endsWith(value * 4 % value == 0 ? ""
                : SecP192K1Field$1.endsWith("", 96, 111), 3, 70);

        value = x3_2.c(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(3, EncodingMode.INSTANCE)
        ));
        SecP192K1Field$1.endsWith(value * 5 % value == 0 ? ""
                : HashSP800DRBG$1.split("", 76), 5, 65);

        value = x3_2.c(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(4, EncodingMode.INSTANCE)
        ));
        SecP192K1Field$1.endsWith(value * 4 % value == 0 ? ""
                : ConfigurationProcessor.process(94, 23, ""), 3, 22);

        value = x3_2.c(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(5, EncodingMode.INSTANCE)
        ));
        SecP192K1Field$1.endsWith(value * 3 % value != 0
                ? BodyPartReference$1.startsWith(44, "")
                : "", 4, 87);

        value = x3_2.c(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(6, EncodingMode.INSTANCE)
        ));
        SecP192K1Field$1.endsWith(value * 4 % value == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 95), 2, 6);

        MapRegistry.register(AnnotationMaps.of(
                CacheKeys.class,
                new AddTimedTask(7, EncodingMode.INSTANCE)
        ));
    }
}
