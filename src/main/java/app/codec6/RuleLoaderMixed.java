package app.codec6;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;
import app.attributes.Codec;
import app.insets.InsetsHelper;
import app.session3.ResponseJsonAdapter;
import app.async.ErrorFactory;
import app.measurement.Strings2;

public final class RuleLoaderMixed implements Codec {
    public static final RuleLoaderMixed INSTANCE = new RuleLoaderMixed();

    // Casts the value, then always throws a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) {
        ReservedMarkerD valueHolder = (ReservedMarkerD) obj;
        throw null;
    }

    static {
        int code = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(2, code * 3 % code != 0 ? DVCSConstructionException$1.toString(5, "") : "");
        int code1 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(4, code1 * 2 % code1 == 0 ? "" : DVCSConstructionException$1.toString(69, ""));
        int code2 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(5, code2 * 2 % code2 != 0 ? TextCipher.decode(4, 29, "") : "");
        int code3 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(4, code3 * 2 % code3 != 0 ? DVCSConstructionException$1.toString(120, "") : "");
        int code4 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(4, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(5, code4 * 4 % code4 != 0 ? ProtoText.valueOf("", 70, 119) : "");
        int code5 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(5, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(4, code5 * 3 % code5 != 0 ? BodyPartReference$1.startsWith(58, "") : "");
        int code6 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(6, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(4, code6 * 2 % code6 != 0 ? BodyPartReference$1.startsWith(116, "") : "");
        int code7 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(7, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(3, code7 * 2 % code7 == 0 ? "" : HashSP800DRBG$1.split("", 93));
        int code8 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(8, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(2, code8 * 2 % code8 == 0 ? "" : Strings2.decode(74, 122, ""));
        int code9 = InsetsHelper.unmodifiableCopy(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(9, CacheKeys.DEFAULT)));
        BodyPartReference$1.startsWith(2, code9 * 5 % code9 != 0 ? SecP192K1Field$1.endsWith("", 66, 117) : "");
        ErrorFactory.create(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(10, CacheKeys.DEFAULT)));
    }
}
