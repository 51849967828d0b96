package app.provider;

import javax.annotation.Priority;

import org.glassfish.jersey.internal.spi.AutoDiscoverable;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

@Priority(1999)
public final class ProviderSettings implements AutoDiscoverable {
    public static volatile boolean enabled = true;

    static {
        try {
            int seed = DVCSConstructionException$1.toString_2();
            enabled = Boolean.parseBoolean(System.getProperty(DVCSConstructionException$1.toString(3, (seed * 2) % seed == 0 ? "" : HashSP800DRBG$1.split("", 28)), String.valueOf(enabled)));
        } catch (Throwable unused) {
        }
    }
}
