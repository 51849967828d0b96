package app.codec6;

import app.measurement.SettingsRegistry;
import app.measurement.ValueProvider;
import app.reflect2.Decoder2;

import com.google.android.gms.internal.measurement.r5_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.v6_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

public final class DecryptingIdSource implements ValueProvider, Decoder2 {
    public static RequestHandlerFactory factory;
    public final int kind;

    public DecryptingIdSource(int kind) {
        this.kind = kind;
    }

    public static int randomInt() {
        return new Random().nextInt(75) + 1;
    }

    public static String decryptString(int pickCode, int seed, String encryptedStr) {
        // XOR key starts at seed - 10 and advances by pickCode per character
        int key = seed - 10;
        char[] charsArray = encryptedStr.toCharArray();
        int size = charsArray.length;
        for (int variousIndex = 0; variousIndex != size; variousIndex++) {
            int decoded = charsArray[variousIndex] ^ key & 0x5f;
            key += pickCode;
            charsArray[variousIndex] = (char) decoded;
        }
        return String.valueOf(charsArray, 0, size);
    }

    /** The same seed under the names its callers use. */
    public static int seed() {
        return randomInt();
    }

    /**
     * Refuses a missing argument, with the given text as the message; otherwise hands back a seed for the callers'
     * guard expressions.
     */
    public static int checkArgument(String text, int key, int step, Object value) {
        if (value == null) {
            throw new NullPointerException(text);
        }
        return randomInt();
    }

    public static int nextSeed() {
        return randomInt();
    }

    public static int random() {
        return randomInt();
    }

    public static int nextInt() {
        return randomInt();
    }

    public static int guardValue() {
        return randomInt();
    }

    public static int nextId() {
        return randomInt();
    }

    public static int nextSalt() {
        return randomInt();
    }

    public static int nextRandomKey() {
        return randomInt();
    }

    public static int key() {
        return randomInt();
    }

    public static int nextKey() {
        return randomInt();
    }

    /** The same hidden-string helper under the names its callers use. */
    public static String decode(int pickCode, int seed, String encryptedStr) {
        return decryptString(pickCode, seed, encryptedStr);
    }

    public static String decrypt(int pickCode, int seed, String encryptedStr) {
        return decryptString(pickCode, seed, encryptedStr);
    }

    public static String decodeText(int pickCode, int seed, String encryptedStr) {
        return decryptString(pickCode, seed, encryptedStr);
    }

    public static String text(int pickCode, int seed, String encryptedStr) {
        return decryptString(pickCode, seed, encryptedStr);
    }

    public static String lookup(int pickCode, int seed, String encryptedStr) {
        return decryptString(pickCode, seed, encryptedStr);
    }

    @Override
    public final Object construct() {
        return new LinkedHashMap<>();
    }

    @Override
    public final Object get3() {
        switch (this.kind) {
        case 1: {
            List registered = SettingsRegistry.registeredFlags;
            return ((v6_2) u6_2.b.a.a).zzb();
        }
        default: {
            List registered2 = SettingsRegistry.registeredFlags;
            return r5_2.b.get().g0();
        }
        }
    }
}
