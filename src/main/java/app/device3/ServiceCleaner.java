/*
 * Implements Clearable by resetting the shared static ServiceHolder.current to null. Two helper
 * calls with discarded results run before that reset.
 */
package app.device3;

import app.measurement.ConstantTable;
import app.services.Clearable;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ServiceCleaner implements Clearable {
    @Override
    public void clear() {
        // The results of these decoder calls are unused.
        int splitCountOf = HashSP800DRBG$1.split();
        HashSP800DRBG$1.split(splitCountOf * 4 % splitCountOf != 0 ? DVCSConstructionException$1.toString(45, "") : "", 3);
        int splitCountOf2 = HashSP800DRBG$1.split();
        HashSP800DRBG$1.split(splitCountOf2 * 2 % splitCountOf2 == 0 ? "" : ConstantTable.xorChars(109, 9, ""), 2);
        // After this line, any code reading ServiceHolder.current sees null until something
        // assigns it again.
        ServiceHolder.current = null;
    }
}
