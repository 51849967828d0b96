package app.codec6;

import app.async.Completion;
import app.attributes.Codec;
import app.session3.FieldProperties;
import app.security.DecoderSet;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ClientInfoEncoder implements Codec {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    static {
        int key = DecoderSet.AppConfigUtils.nextRandomKey();
        DecoderSet.AppConfigUtils.xorShiftText(103, 5, key * 2 % key != 0 ? DVCSConstructionException$1.toString(73, "") : "");
        Completion.Finisher.finish(FieldProperties.Factory.create(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object obj, Object context) {
        ClientInfo clientInfo = (ClientInfo) obj;
        throw null;
    }
}
