package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** The flag loaders that read shared preferences, each with the listener it watches them with. */
public final class o3_2 {
    public static final Map<SharedPreferences, SharedPreferences.OnSharedPreferenceChangeListener> b = new HashMap<>();

    private o3_2() {
    }

    /** Stops every loader watching its preferences and forgets it. */
    public static void a() {
        synchronized (o3_2.class) {
            for (Map.Entry<SharedPreferences, SharedPreferences.OnSharedPreferenceChangeListener> entry : b.entrySet()) {
                entry.getKey().unregisterOnSharedPreferenceChangeListener(entry.getValue());
            }
            b.clear();
        }
    }
}
