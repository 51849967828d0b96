package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

/** The handler that delayed measurement tasks are posted to. */
public class W_2 extends Handler {
    public W_2(Looper looper) {
        super(looper);
    }
}
