/*
 * Long value kept in the owner's SharedPreferences under a non-empty key. It is read from the
 * preferences at most once and then served from a field.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class LongPreference {
    public final AppPrefs owner;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long cachedValue;

    public LongPreference(AppPrefs settingsStore, String key, long value) {
        this.owner = settingsStore;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = value;
    }

    public final long getValue() {
        // The loaded flag is set before the read, so later calls return the cached value even if
        // the preferences change afterwards.
        if (!this.loaded) {
            this.loaded = true;
            SharedPreferences prefs = this.owner.getPrefs();
            long defaultValue = this.defaultValue;
            this.cachedValue = prefs.getLong(this.key, defaultValue);
        }
        return this.cachedValue;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor edit = this.owner.getPrefs().edit();
        edit.putLong(this.key, value);
        edit.apply();
        // The cache is updated together with the asynchronous write, but loaded is not set, so a
        // first getValue() after setValue() still reads from the preferences.
        this.cachedValue = value;
    }
}
