package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import maps.FrozenMaps;
import app.measurement.StringDecoder;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.payload.EncodingHelper;

public final class StatusEncoder implements Codec {
    public static final StatusEncoder INSTANCE = new StatusEncoder();

    static {
        // The results of these calls are discarded.
        int guard = DecryptingIdSource.randomInt();
        DecryptingIdSource.decryptString(34, 1, guard * 2 % guard == 0 ? "" : SignerLocation$1.lastIndexOf("", 91));
        guard = EncodingHelper.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        DecryptingIdSource.decryptString(2, 5, guard * 3 % guard == 0 ? "" : BodyPartReference$1.startsWith(70, ""));
        guard = EncodingHelper.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
        DecryptingIdSource.decryptString(79, 3, guard * 2 % guard != 0 ? BodyPartReference$1.startsWith(85, "") : "");
        guard = EncodingHelper.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.INSTANCE)));
        DecryptingIdSource.decryptString(47, 3, guard * 3 % guard == 0 ? "" : SecP192K1Field$1.endsWith("", 61, 2));
        guard = EncodingHelper.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(4, CacheKeys.INSTANCE)));
        DecryptingIdSource.decryptString(111, 3, guard * 3 % guard != 0 ? StringDecoder.decodeString(37, 73, "") : "");
        guard = EncodingHelper.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(5, CacheKeys.INSTANCE)));
        DecryptingIdSource.decryptString(36, 5, guard * 5 % guard == 0 ? "" : DVCSConstructionException$1.toString(103, ""));
        guard = EncodingHelper.measure(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(6, CacheKeys.INSTANCE)));
        DecryptingIdSource.decryptString(50, 1, guard * 5 % guard == 0 ? "" : DecryptingIdSource.decryptString(1, 22, ""));
        ErrorFactory.create(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(7, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        GestureHistory item = (GestureHistory) value;
        throw null;
    }
}
