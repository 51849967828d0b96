package com.google.android.gms.internal.measurement;

import android.os.Build;

/** The platform's API level, read before the engine sets the permissions of its database and files. */
public final class T_2 {
    public static final int a = Build.VERSION.SDK_INT;

    private T_2() {
    }
}
