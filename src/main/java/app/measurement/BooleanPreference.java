/*
 * Keeps one boolean under a fixed key in the owner's SharedPreferences. The value is read once, on
 * the first getValue, and then cached. setValue writes the new value through to the preferences
 * and also updates the cache.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Represents a preference that can hold a boolean value.
 */
public final class BooleanPreference {
    public final String key;
    public final AppPrefs owner;
    /**
     * Set by the first getValue so the preferences are read only once. setValue leaves it
     * unchanged, so a first getValue after a setValue still reads the value back from the
     * preferences.
     */
    public boolean loaded;
    public boolean value;
    public final boolean defaultValue;

    public BooleanPreference(AppPrefs owner, String key, boolean defaultValue) {
        this.owner = owner;
        // A null or empty key is rejected here, before any field that depends on it is set.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor edit = owner.getPrefs().edit();
        edit.putBoolean(key, value);
        edit.apply();
        this.value =  value;
    }

    public final boolean getValue() {
        if (!loaded) {
            loaded = true;
            value = owner.getPrefs().getBoolean(key, defaultValue);
        }
        return value;
    }
}
