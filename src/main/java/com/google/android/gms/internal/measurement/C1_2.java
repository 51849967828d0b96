package com.google.android.gms.internal.measurement;

/** Builder of {@link D1_2}. */
public final class C1_2 extends W3_2 {
    C1_2(b4_2 instance) {
        super(instance);
    }
}
