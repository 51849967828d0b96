/*
 * Builds a map describing one app's stored record, for running on an executor as a Callable. The
 * map always gets three entries: a helper-produced value, the app name and a fixed Long. When the
 * store has a record for the name, it also gets the version label (only if non-null), the version
 * code and the creation time. Keys are strings produced by the helper string routines at call
 * time. call asserts that the store is initialized before reading it, so it must not run before
 * the store's setup.
 */
package app.measurement;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;

import java.util.HashMap;
import java.util.concurrent.Callable;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.cipher.StringCipher;

public final class BundleBuilderTask implements Callable {
    public final DatabaseAccess owner;
    public final String name;

    public BundleBuilderTask(DatabaseAccess owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Object call() {
        DatabaseAccess owner = this.owner;
        MeasurementStore store = owner.context.database;
        AppContext2.assertInitialized(store);
        String name = this.name;
        // readAppRecord may give null, and the check below then skips every record-based entry.
        MeasurementRecord record = store.readAppRecord(name);
        HashMap map = new HashMap<>();
        int seed = SecP192K1Field$1.endsWith();
        String key = SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? ""
                : HashSP800DRBG$1.split("", 93), 3, 13);
        int seed1 = SecP192K1Field$1.endsWith();
        map.put(key,
                SecP192K1Field$1.endsWith(seed1 * 4 % seed1 != 0
                ? StringCipher.decryptString(31, 86, "") : "", 2, 48));
        int seed2 = SecP192K1Field$1.endsWith();
        map.put(SecP192K1Field$1.endsWith(seed2 * 3 % seed2 == 0 ? ""
                : HashSP800DRBG$1.split("", 117), 1, 40), name);
        owner.context.appContext.eventStore.getVersionCode();
        int seed3 = SecP192K1Field$1.endsWith();
        // The literal becomes a boxed Long, so readers of this entry get a Long rather than an
        // Integer.
        map.put(SecP192K1Field$1.endsWith(seed3 * 4 % seed3 == 0 ? ""
                : BodyPartReference$1.startsWith(6, ""), 4, 12), 119002L);
        if (record != null) {
            String label = record.getAppVersion();
            if (label != null) {
                int seed4 = SecP192K1Field$1.endsWith();
                map.put(SecP192K1Field$1.endsWith(seed4 * 3 % seed4 == 0 ? ""
                        : ProtoStrings.valueOf("", 86, 66),
                        3, 123), label);
            }
            // Boxing with Long.valueOf stores the version code as a Long, the same boxed type the
            // creation time entry below carries.
            Long primaryValue = Long.valueOf(record.getVersionCode());
            int seed4 = SecP192K1Field$1.endsWith();
            map.put(SecP192K1Field$1.endsWith(seed4 * 4 % seed4 == 0 ? ""
                    : DVCSConstructionException$1.toString(74, ""),
                    1, 62), primaryValue);
            Long secondaryValue = record.getCreationTime();
            int seed5 = SecP192K1Field$1.endsWith();
            map.put(SecP192K1Field$1.endsWith(seed5 * 4 % seed5 != 0
                    ? HashSP800DRBG$1.split("", 5) : "",
                    4, 3), secondaryValue);
        }
        return map;
    }
}
