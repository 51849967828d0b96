package com.google.android.gms.internal.measurement;

/** Builder of {@link c1_2}. */
public final class b1_2 extends W3_2 {
    b1_2(b4_2 instance) {
        super(instance);
    }
}
