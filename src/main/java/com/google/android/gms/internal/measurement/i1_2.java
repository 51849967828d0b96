package com.google.android.gms.internal.measurement;

/** Builder of {@link j1_2}. */
public final class i1_2 extends W3_2 {
    i1_2(b4_2 instance) {
        super(instance);
    }
}
