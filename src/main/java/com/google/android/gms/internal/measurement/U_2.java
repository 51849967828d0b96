package com.google.android.gms.internal.measurement;

import android.app.PendingIntent;
import android.os.Build;

/** The flags of the engine's pending intents: immutable where the platform knows the flag. */
public final class U_2 {
    public static final int a = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;

    private U_2() {
    }
}
