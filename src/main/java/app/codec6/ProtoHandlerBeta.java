package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.measurement.StringDecoder;
import app.session3.ResponseJsonAdapter;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ProtoHandlerBeta implements Codec {
    public static final ProtoHandlerBeta INSTANCE = new ProtoHandlerBeta();

    static {
        int key = StringDecoder.nextKey();
        StringDecoder.decode(52, 5, key * 5 % key != 0
                ? BodyPartReference$1.startsWith(28, "")
                : "");
        int size = CollectionSizes.frozenCount(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(1, CacheKeys.INSTANCE)));
        StringDecoder.decode(78, 5, size * 5 % size != 0
                ? SignerLocation$1.lastIndexOf("", 61)
                : "");
        int size2 = CollectionSizes.frozenCount(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(2, CacheKeys.INSTANCE)));
        StringDecoder.decode(23, 2, size2 * 2 % size2 == 0
                ? ""
                : XorStrings.valueOf("", 61, 50));
        int size3 = CollectionSizes.frozenCount(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(3, CacheKeys.INSTANCE)));
        StringDecoder.decode(51, 2, size3 * 5 % size3 == 0
                ? ""
                : SignerLocation$1.lastIndexOf("", 45));
        int size4 = CollectionSizes.frozenCount(
                ResponseJsonAdapter.singletonMap(
                        ImageCallback.class,
                        new AddTimedTask(4, CacheKeys.INSTANCE)));
        StringDecoder.decode(43, 6, size4 * 2 % size4 != 0
                ? BodyPartReference$1.startsWith(123, "")
                : "");
        ErrorFactory.register(ResponseJsonAdapter.singletonMap(
                ImageCallback.class,
                new AddTimedTask(5, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        UnusedHolderFour unusedHolderFour = (UnusedHolderFour) obj;
        throw null;
    }
}
