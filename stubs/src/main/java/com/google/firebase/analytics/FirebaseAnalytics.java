// Stand-in for com.google.firebase.analytics.FirebaseAnalytics of firebase-analytics, which is not served here.
// It hands the app's analytics calls to the client of this process (internal.measurement.Y0_2), which runs them
// against the app's own measurement engine; `a` is the field the app's callers read.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.Y0_2;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final Y0_2 a;

    private FirebaseAnalytics(Y0_2 client) {
        this.a = client;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(Y0_2.a(context));
                }
            }
        }
        return instance;
    }
}
