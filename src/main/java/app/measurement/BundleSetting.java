/*
 * Caches a Bundle stored under one preference key as the Base64 text of a marshalled Parcel. get()
 * reads the preference only on its first call and then serves copies of the cache. set() writes or
 * removes the key and refreshes the cache, so get() never reads the preferences again after a
 * set().
 */
package app.measurement;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A bundle kept in the measurement preferences (the marshalled bundle, Base64-encoded); an absent or unreadable
 * value reads as an empty bundle.
 */
public final class BundleSetting {
    public final AppPrefs owner;
    public final String key;
    public boolean loaded;
    public Bundle cachedValue;

    public BundleSetting(AppPrefs owner, String key) {
        this.owner = owner;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final Bundle get() {
        // The loaded flag, not a null check, marks the first read, so an absent or unreadable
        // value, which is cached as null, is not read again on each call.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = read(this.owner.getPrefs().getString(this.key, null));
        }
        // A copy is handed out so callers cannot change the cached bundle. A null cache yields a
        // fresh empty bundle.
        return this.cachedValue == null ? new Bundle() : new Bundle(this.cachedValue);
    }

    public final void set(Bundle value) {
        SharedPreferences.Editor edit = this.owner.getPrefs().edit();
        if (value == null) {
            edit.remove(this.key);
        } else {
            edit.putString(this.key, write(value));
        }
        // SharedPreferences.apply writes in the background. The cache is updated right after, so
        // the next get() already sees the new value.
        edit.apply();
        this.cachedValue = value == null ? null : new Bundle(value);
        this.loaded = true;
    }

    private static String write(Bundle value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(value);
            return Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        } finally {
            parcel.recycle();
        }
    }

    private static Bundle read(String text) {
        if (text == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the read position at the end of the data, so it is rewound before
            // readBundle.
            parcel.setDataPosition(0);
            return parcel.readBundle(BundleSetting.class.getClassLoader());
        } catch (RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }
}
