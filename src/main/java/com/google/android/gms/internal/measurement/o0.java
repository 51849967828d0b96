package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;

/** What the screen tracking knows of an activity: its identity, its class name and the intent it was started with. */
public final class o0 {
    public final int a;
    public final String b;
    public final Intent c;

    public o0(int id, String className, Intent intent) {
        this.a = id;
        this.b = className;
        this.c = intent;
    }

    /** The info of {@code activity}. */
    public static o0 o0(Activity activity) {
        return new o0(System.identityHashCode(activity), activity.getClass().getCanonicalName(), activity.getIntent());
    }
}
