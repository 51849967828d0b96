package com.google.android.gms.internal.measurement;

/** Builder of {@link C2_2}. */
public final class B2_2 extends W3_2 {
    B2_2(b4_2 instance) {
        super(instance);
    }
}
