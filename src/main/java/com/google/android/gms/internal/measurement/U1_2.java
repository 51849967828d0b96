/*
 * Each setter calls n() first, so a builder holding a built V1_2 copies it before writing one of
 * its seven boolean fields.
 */
package com.google.android.gms.internal.measurement;

/** Builder of {@link V1_2}. */
public final class U1_2 extends W3_2 {
    U1_2(b4_2 instance) {
        super(instance);
    }

    /**
     * Stores the value even when it is false, so the field becomes present and is written on the
     * wire.
     */
    public final void q(boolean value) {
        n();
        this.b.set(1, value);
    }

    public final void t(boolean value) {
        n();
        this.b.set(2, value);
    }

    public final void u(boolean value) {
        n();
        this.b.set(3, value);
    }

    public final void w(boolean value) {
        n();
        this.b.set(4, value);
    }

    public final void p(boolean value) {
        n();
        this.b.set(5, value);
    }

    public final void o(boolean value) {
        n();
        this.b.set(6, value);
    }

    public final void s(boolean value) {
        n();
        this.b.set(7, value);
    }
}
