package app.module;

import app.codec6.Codec;
import app.core.ComponentRegistry;

import java.util.concurrent.atomic.AtomicReference;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class LoaderNameResolver {
    public static final AtomicReference cachedAvailability = new AtomicReference();

    public static String resolveLoaderName() {
        AtomicReference atomicReference = cachedAvailability;
        boolean booleanValue;
        if (atomicReference.get() != null) {
            booleanValue = (Boolean) atomicReference.get();
        } else {
            booleanValue = ModuleAvailability.isModuleAvailable(ComponentRegistry.getInstance().getContext());
            atomicReference.set(booleanValue);
        }
        String s;
        int i;
        if (true != booleanValue) {
            int seed = Codec.seed();
            s = seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(22, "");
            i = 69;
        } else {
            int seed = Codec.seed();
            s = seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 25) : "";
            i = 23;
        }
        return Codec.decode(i, 1, s);
    }
}
