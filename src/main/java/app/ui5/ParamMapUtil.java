package app.ui5;

import java.util.HashMap;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

/**
 * Utility to add param to parameter map.
 */
public final class ParamMapUtil {
    /**
     * Put the converted value into the map under the given key.
     *
     * @param length The second argument of the conversion.
     * @param value  The value to convert.
     * @param key    The key to put.
     * @param params The map.
     * @return The result of {@code HashSP800DRBG$1.split()}.
     */
    public static int putLocalized(int length, String value, String key, HashMap params) {
        params.put(key, HashSP800DRBG$1.split(value, length));
        return HashSP800DRBG$1.split();
    }
}
