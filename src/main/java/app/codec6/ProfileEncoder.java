package app.codec6;

import app.async.Completion;
import app.attributes.Codec;
import app.insets.Checksums;
import app.session3.FieldProperties;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ProfileEncoder implements Codec {
    public static final ProfileEncoder INSTANCE = new ProfileEncoder();

    static {
        int key = XorStrings.valueOf();
        XorStrings.valueOf(key * 3 % key != 0 ? LocalStrings.decode(27, 61, "") : "", 2, 2);
        int hash1 = Checksums.TagHash.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        XorStrings.valueOf(hash1 * 5 % hash1 == 0 ? "" : HashSP800DRBG$1.split("", 43), 17, 3);
        Completion.Finisher.finish(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object obj, Object context) {
        ProfileInfo profileInfo = (ProfileInfo) obj;
        throw null;
    }
}
