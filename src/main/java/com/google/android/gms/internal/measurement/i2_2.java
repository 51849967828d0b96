/*
 * Builder of k2_2 whose setter writes field 2 after n() and whose getter reads it back.
 */
package com.google.android.gms.internal.measurement;

/** Builder of {@link k2_2}. */
public final class i2_2 extends W3_2 {
    i2_2(b4_2 instance) {
        super(instance);
    }

    public final void o(String value) {
        n();
        this.b.set(2, value);
    }

    public final String p() {
        return this.b.getString(2);
    }
}
