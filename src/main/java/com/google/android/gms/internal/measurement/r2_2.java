/*
 * Builder of s2_2 that only clears fields 1 to 4 of the held message, each after calling n().
 */
package com.google.android.gms.internal.measurement;

/** Builder of {@link s2_2}. */
public final class r2_2 extends W3_2 {
    r2_2(b4_2 instance) {
        super(instance);
    }

    public final void p() {
        n();
        this.b.clear(1);
    }

    public final void s() {
        n();
        this.b.clear(2);
    }

    public final void o() {
        n();
        this.b.clear(3);
    }

    public final void q() {
        n();
        this.b.clear(4);
    }
}
