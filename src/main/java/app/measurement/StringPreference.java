/*
 * String value kept in the owner's SharedPreferences under a non-empty key. It is read at most
 * once and then served from a field; null means nothing is stored.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class StringPreference {
    public final AppPrefs owner;
    public final String key;
    public boolean loaded;
    public String cachedValue;

    public StringPreference(AppPrefs settingsStore, String key) {
        this.owner = settingsStore;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            // Uses null as the default, so a missing key reads back as null and is cached as null.
            this.cachedValue = this.owner.getPrefs().getString(this.key, null);
        }
        return this.cachedValue;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor edit = this.owner.getPrefs().edit();
        edit.putString(this.key, value);
        edit.apply();
        // The cache follows the asynchronous write, but loaded stays as it was, so a first
        // getValue() still reads the preferences.
        this.cachedValue = value;
    }
}
