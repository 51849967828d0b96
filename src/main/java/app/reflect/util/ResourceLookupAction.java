/*
 * PrivilegedAction that opens a resource stream. It asks the current thread's context class loader
 * when there is one and the system class loader otherwise. The result is an InputStream, or null
 * when the resource is not found.
 */
package app.reflect.util;

import java.security.PrivilegedAction;

import app.security.AppConfigUtils;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ResourceLookupAction implements PrivilegedAction {
    @Override
    public final Object run() {
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        // The two branches resolve the resource name separately, and each branch reads its own
        // seed.
        if (contextClassLoader != null) {
            int seed = AppConfigUtils.seed();
            return contextClassLoader.getResourceAsStream(AppConfigUtils.decode(42, 1, seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(30, "")));
        }
        int seed = AppConfigUtils.seed();
        return ClassLoader.getSystemResourceAsStream(AppConfigUtils.decode(115, 2, seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 82) : ""));
    }
}
