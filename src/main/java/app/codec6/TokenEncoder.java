package app.codec6;

import app.database.migration.MigrationCounter;

import app.async.ErrorFactory;
import app.attributes.Codec;
import maps.FrozenMaps;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class TokenEncoder implements Codec {
    public static final TokenEncoder INSTANCE = new TokenEncoder();

    static {
        // The results of these calls are discarded.
        int guard = StringDecoder.randomInt();
        StringDecoder.decodeString(83, 3, guard * 5 % guard != 0 ? ConfigurationProcessor.xorChars(47, 106, "") : "");
        guard = MigrationCounter.count(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        StringDecoder.decodeString(107, 3, guard * 3 % guard != 0 ? DVCSConstructionException$1.toString(75, "") : "");
        guard = MigrationCounter.count(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
        StringDecoder.decodeString(12, 2, guard * 2 % guard != 0 ? SignerLocation$1.lastIndexOf("", 65) : "");
        ErrorFactory.create(FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.INSTANCE)));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        SparsePersonNode item = (SparsePersonNode) value;
        throw null;
    }
}
