package app.codec6;

import app.async.Completion;
import app.attributes.Codec;
import app.measurement.Strings2;
import app.security.DecoderSet;
import app.session3.FieldProperties;
import org.spongycastle.asn1.esf.SignerLocation$1;
import app.device3.Counters;

public final class CrashEncoder implements Codec {
    public static final CrashEncoder INSTANCE = new CrashEncoder();

    static {
        int key = Strings2.TextDecoder.nextKey();
        Strings2.TextDecoder.decodeText(2, 71, key * 2 % key == 0 ? "" : Strings2.StringDecoder.decodeText(98, 104, ""));
        int count1 = Counters.FieldCount.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        Strings2.TextDecoder.decodeText(4, 99, count1 * 2 % count1 != 0 ? DecoderSet.AppConfigUtils.xorShiftText(16, 29, "") : "");
        int count2 = Counters.FieldCount.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        Strings2.TextDecoder.decodeText(5, 73, count2 * 2 % count2 == 0 ? "" : LocalStrings.decode(59, 125, ""));
        int count3 = Counters.FieldCount.of(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        Strings2.TextDecoder.decodeText(2, 84, count3 * 3 % count3 == 0 ? "" : SignerLocation$1.lastIndexOf("", 28));
        Completion.Finisher.finish(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object obj, Object context) {
        CrashInfo crashInfo = (CrashInfo) obj;
        throw null;
    }
}
