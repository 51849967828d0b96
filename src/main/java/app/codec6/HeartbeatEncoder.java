package app.codec6;

import app.async.Completion;
import app.attributes.Codec;
import app.insets.Checksums;
import app.measurement.Strings2;
import app.session3.FieldProperties;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class HeartbeatEncoder implements Codec {
    public static final HeartbeatEncoder INSTANCE = new HeartbeatEncoder();

    static {
        int key = HashSP800DRBG$1.split();
        HashSP800DRBG$1.split(key * 5 % key == 0 ? "" : Strings2.StringDecoder.decodeText(88, 64, ""), 2);
        int hash1 = Checksums.FieldHash.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        HashSP800DRBG$1.split(hash1 * 4 % hash1 != 0 ? XorStrings.valueOf("", 74, 116) : "", 3);
        int hash2 = Checksums.FieldHash.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        HashSP800DRBG$1.split(hash2 * 2 % hash2 == 0 ? "" : BodyPartReference$1.startsWith(1, ""), 6);
        int hash3 = Checksums.FieldHash.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        HashSP800DRBG$1.split(hash3 * 4 % hash3 == 0 ? "" : HashSP800DRBG$1.split("", 98), 3);
        int hash4 = Checksums.FieldHash.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
        HashSP800DRBG$1.split(hash4 * 2 % hash4 != 0 ? LocalStrings.decode(80, 15, "") : "", 2);
        Completion.Finisher.finish(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(5, TagEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object obj, Object context) {
        CodecHolderFive codecHolderFive = (CodecHolderFive) obj;
        throw null;
    }
}
