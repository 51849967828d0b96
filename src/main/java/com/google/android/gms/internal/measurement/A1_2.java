/*
 * B1_2.builderOf creates this builder around a message instance; o reads string field 1 through b.
 */
package com.google.android.gms.internal.measurement;

/** Builder of {@link B1_2}. */
public final class A1_2 extends W3_2 {
    A1_2(b4_2 instance) {
        super(instance);
    }

    public final String o() {
        return this.b.getString(1);
    }
}
