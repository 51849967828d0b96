package com.google.android.gms.internal.measurement;

import android.net.Uri;

/** The address of the measurement flags that the flag service serves. */
public final class e3_2 {
    private static final Uri FLAGS = new Uri.Builder().scheme("content").authority("com.google.android.gms.phenotype")
            .appendPath("com.google.android.gms.measurement").build();

    private e3_2() {
    }

    public static Uri a() {
        return FLAGS;
    }
}
