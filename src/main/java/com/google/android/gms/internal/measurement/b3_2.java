package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.database.ContentObserver;

/** The watcher of the device's flag settings: its context, its observer and whether that observer is registered. */
public final class b3_2 {
    public static b3_2 d;
    public final Context a;
    public final ContentObserver b;
    public final boolean c;

    public b3_2(Context context, ContentObserver observer, boolean registered) {
        this.a = context;
        this.b = observer;
        this.c = registered;
    }
}
