package com.google.android.gms.internal.measurement;

/** Builder of {@link s2_2}. */
public final class r2_2 extends W3_2 {
    r2_2(b4_2 instance) {
        super(instance);
    }
}
