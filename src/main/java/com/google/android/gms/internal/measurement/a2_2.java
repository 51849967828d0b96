/*
 * Builder of b2_2. It reads its message's name and the int64 fields 3 and 4, and appends f2_2
 * values to repeated field 2.
 */
package com.google.android.gms.internal.measurement;

/** Builder of {@link b2_2}. */
public final class a2_2 extends W3_2 {
    a2_2(b4_2 instance) {
        super(instance);
    }

    public final String u() {
        return this.b.getString(1);
    }

    public final long p() {
        return this.b.getLong(3);
    }

    public final long o() {
        return this.b.getLong(4);
    }

    public final h4_2 w() {
        return this.b.list(2);
    }

    public final f2_2 t(int index) {
        return (f2_2) this.b.list(2).get(index);
    }

    public final void q(e2_2 value) {
        n();
        // Calls l() on the given builder, which builds and freezes its message, then appends the
        // result after n() has made this message changeable.
        this.b.add(2, value.l());
    }

    public final void s(f2_2 value) {
        n();
        this.b.add(2, value);
    }
}
