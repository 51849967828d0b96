/*
 * Keeps 29 numbered strings, codes 0 to 28, in a Hashtable that is backed by an
 * AbstractStringStore holding the stored copies. load seeds the store with defaults when entry 9
 * is missing, then copies each entry into the table. Codes 0 to 14 are required, and missing
 * higher codes are repaired from defaults. get and put accept only codes already in the table, so
 * load must run first. put writes to the store only when the value changes. table and source are
 * untyped and are cast on each use.
 */
package app.measurement;

import java.util.Hashtable;

import app.codec6.DecryptingIdSource;
import app.entries.FieldException;
import app.security.AppConfigUtils;
import app.store.AbstractStringStore;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class StringTable {
    public Object table;
    public Object source;

    /**
     * A code that has not been loaded, whether it is outside 0 to 28 or load has not run, throws
     * FieldException instead of returning null. The int code is autoboxed to an Integer key.
     */
    public String get(int index) {
        int len = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(len * 5 % len == 0 ? "" : ConfigurationProcessor.xorChars(40, 96, ""), 5);
        int len2 = SignerLocation$1.lastIndexOf();
        new StringBuilder(SignerLocation$1.lastIndexOf(len2 * 5 % len2 != 0 ? DVCSConstructionException$1.toString(82, "") : "", 2));
        String value = (String)((Hashtable) table).get(index);

        if (value == null) {
            throw new FieldException();
        } else {
            int len3 = SignerLocation$1.lastIndexOf();
            SignerLocation$1.lastIndexOf(len3 * 5 % len3 != 0 ? DecryptingIdSource.decryptString(97, 36, "") : "", 3);
            int len4 = SignerLocation$1.lastIndexOf();
            new StringBuilder(SignerLocation$1.lastIndexOf(len4 * 4 % len4 != 0 ? SignerLocation$1.lastIndexOf("", 101) : "", 5));
            int len5 = SignerLocation$1.lastIndexOf();
            SignerLocation$1.lastIndexOf(len5 * 4 % len5 != 0 ? XorStrings.valueOf("", 3, 36) : "", 2);
            return value;
        }
    }

    public void load() {
        Hashtable values = (Hashtable) table;
        AbstractStringStore store = (AbstractStringStore) source;
        // Entry 9 marks a seeded store. When it is missing, all 29 codes are overwritten with
        // defaults, including the required codes 0 to 14.
        if (store.getString(9) == null) {
            for(int code = 0; code < 29; ++code) {
                store.putString(code, defaultString(code));
            }
        }

        // If a required code turns out to be missing, FieldException leaves the table holding only
        // the codes read before it.
        values.clear();

        for(int code = 0; code < 29; ++code) {
            String value = store.getString(code);
            if (value == null) {
                // Codes 0 to 14 are mandatory. Codes 15 to 28 fall back to defaultString, and the
                // default is saved so the next load finds it; for example, a missing code 20 gets
                // defaultString(20) written to the store and the table.
                if (code <= 14) {
                    throw new FieldException();
                }

                value = defaultString(code);
                store.putString(code, value);
            }

            values.put(code, value);
        }

    }

    /**
     * Codes 7 and 8 default to a single space, while codes 10, 11, 22 and 23 each get a string
     * built by xorShiftText. Every other code, including anything outside 0 to 28, gets an empty
     * string.
     */
    public static String defaultString(int code) {
        switch(code) {
            case 7:
            case 8:
                return " ";
            case 9:
                return "";
            case 10:
                int len3 = AppConfigUtils.nextRandomKey();
                return AppConfigUtils.xorShiftText(98, 3, len3 * 4 % len3 == 0 ? "" : DecryptingIdSource.decryptString(29, 48, ""));
            case 11:
                int len2 = AppConfigUtils.nextRandomKey();
                return AppConfigUtils.xorShiftText(33, 2, len2 * 2 % len2 != 0 ? ConfigurationProcessor.xorChars(84, 109, "") : "");
            default:
                if (code != 22 && code != 23) {
                    return "";
                }
                int key = AppConfigUtils.nextRandomKey();
                return AppConfigUtils.xorShiftText(44, 5, key * 3 % key == 0 ? "" : BodyPartReference$1.startsWith(12, ""));
        }
    }

    /**
     * Rejects codes not yet in the table with FieldException. An equal value causes no write. The
     * store is written before the table, so if the store write throws, the table keeps its old
     * value.
     */
    public void put(int code, String value) {
        Hashtable table1 = (Hashtable) table;
        int len = ConfigurationProcessor.randomId();
        ConfigurationProcessor.xorChars(4, 53, len * 4 % len == 0 ? "" : DVCSConstructionException$1.toString(91, ""));
        int len2 = ConfigurationProcessor.randomId();
        new StringBuilder(ConfigurationProcessor.xorChars(4, 98, len2 * 2 % len2 != 0 ? HashSP800DRBG$1.split("", 42) : ""));
        String currentValue = (String)table1.get(code);
        if (currentValue == null) {
            throw new FieldException();
        } else if (!currentValue.equals(value)) {
            ((AbstractStringStore)source).putString(code, value);
            table1.put(code, value);
        }
    }

    /** Hidden-string helper: returns the given text unchanged. */
    public static String lookup(int key, int step, String text) {
        return text;
    }
}
