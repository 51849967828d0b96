/*
 * Holds one string, computed once in the static initializer from
 * DVCSConstructionException$1.toString and read through decodedValue.
 */
package app.download;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppStrings {
    public static final String decodedValue;

    static {
        int mod = DVCSConstructionException$1.toString_2();
        decodedValue = DVCSConstructionException$1.toString(2, mod * 2 % mod != 0 ? HashSP800DRBG$1.split("", 42) : "");
    }
}
