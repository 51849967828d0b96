package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/** Shared state of the measurement flags: the flag context of the application and a version bumped on each change. */
public final class n3_2 {
    public static final Object f = new Object();
    public static volatile V2_2 g;
    public static final AtomicInteger h = new AtomicInteger();

    private n3_2() {
    }
}
