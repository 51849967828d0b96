package app.codec6;

import app.async.Completion;
import app.device3.Counters;
import app.measurement.Strings2;
import app.session3.FieldProperties;
import app.attributes.Codec;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class TimingEncoder implements Codec {
    public static final TimingEncoder INSTANCE = new TimingEncoder();

    static {
        int key = Strings2.TextDecoder.nextKey();
        Strings2.TextDecoder.decodeText(2, 57, key * 3 % key != 0 ? SignerLocation$1.lastIndexOf("", 124) : "");
        int count1 = Counters.FieldCount.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        Strings2.TextDecoder.decodeText(2, 31, count1 * 4 % count1 == 0 ? "" : Strings2.StringDecoder.decodeText(112, 67, ""));
        int count2 = Counters.FieldCount.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        Strings2.TextDecoder.decodeText(1, 50, count2 * 5 % count2 != 0 ? Strings2.TextDecoder.decodeText(74, 59, "") : "");
        int count3 = Counters.FieldCount.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        Strings2.TextDecoder.decodeText(2, 7, count3 * 3 % count3 == 0 ? "" : HashSP800DRBG$1.split("", 120));
        Completion.Finisher.finish(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object obj, Object context) {
        TimingInfo timingInfo = (TimingInfo) obj;
        throw null;
    }
}
