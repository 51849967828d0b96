/*
 * Class loader that answers one name, compared against a string computed on each call, with
 * ParcelableMessenger and sends every other name to the parent loader. Objects.equals keeps a null
 * name from throwing at this comparison.
 */
package app.messaging5;

import android.util.Log;

import java.util.Objects;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

// Resolves one encoded class name to ParcelableMessenger, everything else goes to the parent
public final class CustomClassLoader extends ClassLoader {
    @Override
    public final Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        int nameSeed = SecP192K1Field$1.endsWith();
        // The comparison string is rebuilt on every lookup, so each call pays for the decoder call
        // before any delegation.
        if (Objects.equals(name, SecP192K1Field$1.endsWith((nameSeed * 5) % nameSeed != 0 ? SignerLocation$1.lastIndexOf("", 125) : "", 2, 94))) {
            int tagSeed = SecP192K1Field$1.endsWith();
            if (Log.isLoggable(SecP192K1Field$1.endsWith((tagSeed * 5) % tagSeed != 0 ? DecryptingIdSource.decryptString(66, 51, "") : "", 2, 68), 3)) {
                int messageSeed = SecP192K1Field$1.endsWith();
                SecP192K1Field$1.endsWith((messageSeed * 4) % messageSeed != 0 ? DVCSConstructionException$1.toString(36, "") : "", 5, 106);
                int detailSeed = SecP192K1Field$1.endsWith();
                SecP192K1Field$1.endsWith((detailSeed * 2) % detailSeed == 0 ? "" : BodyPartReference$1.startsWith(82, ""), 3, 125);
            }
            // The resolve flag is not used on this branch; the ParcelableMessenger class already
            // loaded with this code is returned directly.
            return ParcelableMessenger.class;
        }
        // Every other name follows the normal parent-first delegation of ClassLoader.
        return super.loadClass(name, resolve);
    }
}
