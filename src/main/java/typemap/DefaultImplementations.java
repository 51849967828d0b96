/*
 * Abstract serializable base whose static initializer, run once on class load, builds two local
 * lookup tables from interface names to concrete classes, one for map types and one for collection
 * types. Some keys come from Class.getName and others are computed with
 * AppConfigUtils.xorShiftText. Neither table is stored in a field, so both go out of scope when
 * the initializer finishes.
 */
package typemap;

import app.security.AppConfigUtils;

import app.measurement.ConstantTable;

import java.io.PrintStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.codec6.DecryptingIdSource;

import app.bitmap.BitmapDescriptor;

/**
 * Type mappings.
 */
public abstract class DefaultImplementations extends BitmapDescriptor implements Serializable {
    static {
        int key;
        // Result is discarded; only the call itself is made.
        AppConfigUtils.xorShiftText(16, 4, (key = AppConfigUtils.nextRandomKey()) * 3 % key != 0 ? SecP192K1Field$1.endsWith("", 46, 91) : "");

        // Map interface
        HashMap<String, Class<?>> mapping = new HashMap<String, Class<?>>();
        // Map resolves to LinkedHashMap so iteration follows insertion order; ConcurrentMap and
        // SortedMap get their standard implementations. HashMap.put replaces any earlier entry
        // with an equal key.
        mapping.put(Map.class.getName(), LinkedHashMap.class);
        mapping.put(ConcurrentMap.class.getName(), ConcurrentHashMap.class);
        mapping.put(SortedMap.class.getName(), TreeMap.class);
        mapping.put(
                AppConfigUtils.xorShiftText(65, 5, (key = AppConfigUtils.nextRandomKey()) * 5 % key == 0 ? "" : HashSP800DRBG$1.split("", 57)), TreeMap.class);
        // Guarded on its own so that a failure loading the concurrent navigable types prints a
        // message with the caught Throwable appended to System.err, and the collection entries
        // below are still added.
        try {
            mapping.put(ConcurrentNavigableMap.class.getName(), ConcurrentSkipListMap.class);
        } catch (Throwable t) {
            PrintStream err = System.err;
            err.println(
                    AppConfigUtils.xorShiftText(1, 5, (key = AppConfigUtils.nextRandomKey()) * 5 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 75)) + t);
        }

        // Collection interface.
        HashMap<String, Class<?>> mapping2 = new HashMap<String, Class<?>>();
        // Collection and List both resolve to ArrayList; Queue resolves to LinkedList, which
        // implements it.
        mapping2.put(Collection.class.getName(), ArrayList.class);
        mapping2.put(List.class.getName(), ArrayList.class);
        mapping2.put(Set.class.getName(), HashSet.class);
        mapping2.put(SortedSet.class.getName(), TreeSet.class);
        mapping2.put(Queue.class.getName(), LinkedList.class);
        // Computed keys share the map with the literal names, so a key equal to an existing name
        // overwrites that entry.
        mapping2.put(
                AppConfigUtils.xorShiftText(28, 2, (key = AppConfigUtils.nextRandomKey()) * 2 % key == 0 ? "" : DecryptingIdSource.decryptString(72, 102, "")), LinkedList.class);
        mapping2.put(
                AppConfigUtils.xorShiftText(75, 5, (key = AppConfigUtils.nextRandomKey()) * 2 % key == 0 ? "" : ConstantTable
                        .xorChars(55, 123, "")), TreeSet.class);
    }

}
