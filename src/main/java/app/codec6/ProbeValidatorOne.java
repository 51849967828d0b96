package app.codec6;

import app.async.ErrorFactory;
import app.attributes.Codec;
import app.descriptor.BasicMeasure;
import app.hashing.DescriptorHash;
import app.measurement.StringDecoder;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ProbeValidatorOne implements Codec {
    @Override // app.attributes.Codec
    public final void encode(Object encoder, Object sink) {
        ProbeTargetOne probe = (ProbeTargetOne) encoder;
        throw null;
    }

    public static final ProbeValidatorOne INSTANCE = new ProbeValidatorOne();

    static {
        int seed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(3, seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.split("", 97));
        int hash = DescriptorHash.hash(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE)));
        DVCSConstructionException$1.toString(4, hash * 5 % hash != 0 ? SignerLocation$1.lastIndexOf("", 39) : "");
        int hash2 = DescriptorHash.hash(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE)));
        DVCSConstructionException$1.toString(2, hash2 * 3 % hash2 != 0 ? StringDecoder.decode(69, 55, "") : "");
        ErrorFactory.build(BasicMeasure.toString(ImageCallback.class, new AddTimedTask(3, CacheKeys.INSTANCE)));
    }
}
