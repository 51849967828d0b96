package app.display;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

import app.work.ViewBinderBase;
import crypto.AesCbcUtil;

/**
 * Encrypts the device identifiers the app hands out with a key of this install: made at random the first time,
 * kept in the app's private preferences.
 */
public final class CryptoHelper {
    private static final String KEY = "key";
    private static CryptoHelper instance;
    private String installKey;

    public static synchronized CryptoHelper getInstance() {
        if (instance == null) {
            instance = new CryptoHelper();
        }
        return instance;
    }

    /** Loads the install's key, making and storing it the first time. */
    public synchronized void init(Context context) {
        if (installKey != null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(CryptoHelper.class.getName(), Context.MODE_PRIVATE);
        String stored = preferences.getString(KEY, null);
        if (stored == null) {
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            stored = ViewBinderBase.toHexString(key);
            preferences.edit().putString(KEY, stored).apply();
        }
        installKey = stored;
    }

    /** The value encrypted with the install's key (hex); init must have run. */
    public synchronized String encrypt(String value) {
        if (installKey == null) {
            throw new IllegalStateException("CryptoHelper.init was not called");
        }
        return AesCbcUtil.encryptString(value, installKey);
    }
}
