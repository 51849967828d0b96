/*
 * Reads a byte array stored as text in SharedPreferences under a key decoded at class load, and
 * writes a 16-byte default the first time the value is missing.
 */
package app.display;

import app.measurement.StringDecoder;
import app.session3.ResponseJsonAdapter;
import app.codec6.DecryptingIdSource;

import android.content.SharedPreferences;

import java.util.Arrays;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class PrefsByteStore {
    public static final String prefKey;
    public static final String backupKey;
    public SharedPreferences prefs;

    static {
        int seed = HashSP800DRBG$1.split();
        prefKey = HashSP800DRBG$1.split(seed * 3 % seed == 0 ? ""
                : BodyPartReference$1.startsWith(10, ""), 2);
        int seed1 = HashSP800DRBG$1.split();
        backupKey = HashSP800DRBG$1.split(seed1 * 3 % seed1 != 0 ? DVCSConstructionException$1.toString(69, "")
                : "", 5);
    }

    public final byte[] loadBytes() {
        SharedPreferences preferences = prefs;
        // prefs must be assigned before this call, otherwise dereferencing it throws.
        String s = preferences.getString(prefKey, null);
        if (s == null) {
            byte[] defaults = new byte[16];
            // commit writes synchronously, and reading the value back sends the default through
            // the same parsing path as a stored value.
            preferences.edit().putString(prefKey, Arrays.toString(defaults)).commit();
            s = preferences.getString(prefKey, null);
        }
        return parseBytes(s);
    }

    public static byte[] parseBytes(String s) {
        if (s == null)
            return null;
        int seed = DecryptingIdSource.seed();
        String[] parts = ResponseJsonAdapter.substringTrimmed(1, 1, s).split(DecryptingIdSource.decode(123, 4,
                seed * 3 % seed != 0 ? StringDecoder.decode(17, 75, "") : ""));
        byte[] bytes = new byte[parts.length];
        // Each part must be a decimal in -128..127 or Byte.parseByte throws NumberFormatException;
        // the array length equals the number of parts.
        for (int i = 0; i < parts.length; i++)
            bytes[i] = Byte.parseByte(parts[i]);
        return bytes;
    }
}
