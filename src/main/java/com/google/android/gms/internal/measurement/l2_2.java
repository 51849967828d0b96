/*
 * Builder of a bundle. Each mutator first calls n(), then sets, appends to, replaces in or clears
 * one numbered field of the held message this.b; L(), M() and g0() read it back while building.
 * Field numbers match the kinds that m2_2.kind() declares: for example, S writes field 5 as an
 * int64 and i0 appends to the string list of field 53.
 */
package com.google.android.gms.internal.measurement;

/** Builder of {@link m2_2}. */
public final class l2_2 extends W3_2 {
    l2_2(b4_2 instance) {
        super(instance);
    }

    /** Marks the bundle with the current protocol version. */
    public final void Y() {
        // n() comes first in every mutator, as it does in o(); a new mutator that writes this.b
        // without it would skip that step.
        n();
        // Field 1 is declared INT32 in m2_2, so the literal 1 is stored as an int.
        this.b.set(1, 1);
    }

    /** The Firebase installation id of the app. */
    public final void Q(String value) {
        n();
        this.b.set(54, value);
    }

    public final void V(String value) {
        n();
        this.b.set(3, value);
    }

    public final void u(String value) {
        n();
        this.b.set(10, value);
    }

    public final void x(String value) {
        n();
        this.b.set(22, value);
    }

    public final void w(String value) {
        n();
        this.b.set(21, value);
    }

    public final void z(String value) {
        n();
        this.b.set(21, value);
    }

    public final void b0(String value) {
        n();
        this.b.set(11, value);
    }

    public final void A(int value) {
        n();
        this.b.set(28, value);
    }

    public final void S(long value) {
        n();
        this.b.set(5, value);
    }

    public final void R(String value) {
        n();
        this.b.set(26, value);
    }

    public final void F(String value) {
        n();
        this.b.set(8, value);
    }

    public final void t(String value) {
        n();
        this.b.set(27, value);
    }

    public final void s(String value) {
        n();
        this.b.set(32, value);
    }

    public final void N(boolean value) {
        n();
        this.b.set(52, value);
    }

    public final void B(V1_2 value) {
        n();
        this.b.set(40, value);
    }

    public final void G(long value) {
        n();
        this.b.set(6, value);
    }

    public final void I(long value) {
        n();
        this.b.set(7, value);
    }

    /**
     * Appends each element of values after any entries field 53 already holds; it does not clear
     * first, and m2_2.y0 is the static way to empty it.
     */
    public final void i0(Iterable values) {
        n();
        this.b.addAll(53, values);
    }

    public final void Z(String value) {
        n();
        this.b.set(48, value);
    }

    public final void U(Boolean value) {
        n();
        this.b.set(49, value);
    }

    public final void H(String value) {
        n();
        this.b.set(2, value);
    }

    public final void f0(int value) {
        n();
        this.b.set(12, value);
    }

    public final void K(String value) {
        n();
        this.b.set(13, value);
    }

    public final void e0(int value) {
        n();
        this.b.set(39, value);
    }

    public final void W(long value) {
        n();
        this.b.set(16, value);
    }

    /**
     * m0, n0, l0, p, J, a0 and P each clear one field (16, 19, 36, 20, 14, 35 and 31); fields 14,
     * 35 and 31 have no setter in this builder.
     */
    public final void m0() {
        n();
        this.b.clear(16);
    }

    public final void X(long value) {
        n();
        this.b.set(19, value);
    }

    public final void n0() {
        n();
        this.b.clear(19);
    }

    public final void D(int value) {
        n();
        this.b.set(29, value);
    }

    public final void T(String value) {
        n();
        this.b.set(36, value);
    }

    public final void l0() {
        n();
        this.b.clear(36);
    }

    public final void E(long value) {
        n();
        this.b.set(38, value);
    }

    public final void c0(A2_2 value) {
        n();
        this.b.set(43, value);
    }

    public final void C(long value) {
        n();
        this.b.set(20, value);
    }

    public final void p() {
        n();
        this.b.clear(20);
    }

    public final void J() {
        n();
        this.b.clear(14);
    }

    public final void a0() {
        n();
        this.b.clear(35);
    }

    public final void P() {
        n();
        this.b.clear(31);
    }

    public final String L() {
        return this.b.getString(10);
    }

    /**
     * Like L() and g0(), reads this.b without calling n() first.
     */
    public final h4_2 M() {
        return this.b.list(44);
    }

    public final int g0() {
        return this.b.count(44);
    }

    public final void O(int index, a2_2 value) {
        n();
        // The element stored is value.l(), not the a2_2 itself; per m2_2.message(), elements of
        // field 44 are b2_2 messages.
        this.b.setAt(44, index, value.l());
    }

    public final void j0(a2_2 value) {
        n();
        this.b.add(44, value.l());
    }

    public final void q(int index) {
        n();
        // index is a position in the list that M() returns, so read it before calling.
        this.b.removeAt(44, index);
    }

    public final void k0(B2_2 value) {
        n();
        // Same conversion as j0: B2_2.l() is stored in field 45, whose elements m2_2 reads as
        // C2_2.
        this.b.add(45, value.l());
    }

    public final void h0(Iterable values) {
        n();
        this.b.addAll(46, values);
    }

    /** Makes the bundle changeable (copying it once built). */
    public final void o() {
        n();
    }
}
