package app.codec6;

import app.async.Completion;
import app.attributes.Codec;
import app.insets.Checksums;
import app.measurement.Strings2;
import app.session3.FieldProperties;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class UserAgentEncoder implements Codec {
    public static final UserAgentEncoder INSTANCE = new UserAgentEncoder();

    static {
        int key = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(2, key * 2 % key != 0 ? Strings2.StringDecoder.decodeText(121, 47, "") : "");
        int hash1 = Checksums.PropertyHash.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        BodyPartReference$1.startsWith(6, hash1 * 3 % hash1 == 0 ? "" : Strings2.TextDecoder.decodeText(113, 100, ""));
        int hash2 = Checksums.PropertyHash.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        BodyPartReference$1.startsWith(1, hash2 * 2 % hash2 != 0 ? XorStrings.valueOf("", 108, 29) : "");
        int hash3 = Checksums.PropertyHash.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        BodyPartReference$1.startsWith(6, hash3 * 4 % hash3 == 0 ? "" : SignerLocation$1.lastIndexOf("", 46));
        int hash4 = Checksums.PropertyHash.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
        BodyPartReference$1.startsWith(2, hash4 * 3 % hash4 == 0 ? "" : Strings2.StringDecoder.decodeText(13, 102, ""));
        Completion.Finisher.finish(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(5, TagEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object obj, Object context) {
        AsyncScreen asyncScreen = (AsyncScreen) obj;
        throw null;
    }
}
