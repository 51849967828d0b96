/*
 * Setters of the f2_2 builder for the name, string value and int64 value; each calls n() before it
 * writes to the message b.
 */
package com.google.android.gms.internal.measurement;

/** Builder of {@link f2_2}. */
public final class e2_2 extends W3_2 {
    e2_2(b4_2 instance) {
        super(instance);
    }

    public final void p(String value) {
        n();
        this.b.set(1, value);
    }

    public final void q(String value) {
        n();
        this.b.set(2, value);
    }

    public final void o(long value) {
        n();
        this.b.set(3, value);
    }
}
