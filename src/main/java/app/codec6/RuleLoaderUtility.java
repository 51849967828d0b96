package app.codec6;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;
import app.attributes.Codec;
import app.payload.EncodingHelper;
import app.security.DecoderSet;
import app.async.ErrorFactory;
import app.session3.ResponseJsonAdapter;
import app.measurement.Strings2;

public final class RuleLoaderUtility implements Codec {
    public static final RuleLoaderUtility INSTANCE = new RuleLoaderUtility();

    // Casts the value, then always throws a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) {
        ValueHolderThree valueHolder = (ValueHolderThree) obj;
        throw null;
    }

    static {
        int code = TextCipher.seed();
        TextCipher.decode(16, 5, code * 2 % code != 0 ? BodyPartReference$1.startsWith(83, "") : "");
        int code1 = EncodingHelper.copyUnmodifiable(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.DEFAULT)));
        TextCipher.decode(110, 3, code1 * 4 % code1 == 0 ? "" : DecoderSet.xorShiftText(116, 43, ""));
        int code2 = EncodingHelper.copyUnmodifiable(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.DEFAULT)));
        TextCipher.decode(73, 5, code2 * 4 % code2 != 0 ? DecoderSet.xorShiftText(21, 120, "") : "");
        int code3 = EncodingHelper.copyUnmodifiable(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.DEFAULT)));
        TextCipher.decode(113, 5, code3 * 3 % code3 == 0 ? "" : ProtoText.valueOf("", 79, 54));
        int code4 = EncodingHelper.copyUnmodifiable(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(4, CacheKeys.DEFAULT)));
        TextCipher.decode(58, 1, code4 * 4 % code4 != 0 ? Strings2.decode(108, 22, "") : "");
        ErrorFactory.create(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(5, CacheKeys.DEFAULT)));
    }
}
