package app.codec6;

import app.async.Completion;
import app.session3.FieldProperties;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import app.attributes.Codec;

public final class LogEventEncoder implements Codec {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    static {
        int key = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(4, key * 5 % key == 0 ? "" : HashSP800DRBG$1.split("", 38));
        Completion.Finisher.finish(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object obj, Object context) {
        ConfigItem configItem = (ConfigItem) obj;
        throw null;
    }
}
