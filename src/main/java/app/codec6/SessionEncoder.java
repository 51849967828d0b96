package app.codec6;

import app.async.Completion;
import app.attributes.Codec;
import app.session3.FieldProperties;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class SessionEncoder implements Codec {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        int key = LocalStrings.nextKey();
        LocalStrings.decode(38, 3, key * 5 % key != 0 ? BodyPartReference$1.startsWith(2, "") : "");
        Completion.Finisher.finish(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object obj, Object context) {
        SessionHolder sessionHolder = (SessionHolder) obj;
        throw null;
    }
}
