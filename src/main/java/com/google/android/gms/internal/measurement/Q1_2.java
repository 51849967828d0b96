package com.google.android.gms.internal.measurement;

/** Builder of {@link R1_2}. */
public final class Q1_2 extends W3_2 {
    Q1_2(b4_2 instance) {
        super(instance);
    }
}
