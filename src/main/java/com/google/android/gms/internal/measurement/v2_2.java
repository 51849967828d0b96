/*
 * Builder whose setter stores an x2_2 in field 1 as its ordinal, which x2_2.a maps back.
 */
package com.google.android.gms.internal.measurement;

/** Builder of {@link A2_2}. */
public final class v2_2 extends W3_2 {
    v2_2(b4_2 instance) {
        super(instance);
    }

    public final void o(x2_2 value) {
        n();
        this.b.set(1, value.ordinal());
    }
}
