/*
 * The install attribution message has string fields 1–3 and 5–7 and int64 fields 4 and 8. Getters
 * return "" or 0 when a field is absent, and the has-style methods tell an absent field from one
 * set to its default. The static setters and clearers write straight into the given message and
 * throw once it is built, so they must run on a builder's changeable message after n(). The setter
 * letters don't follow field order: S writes field 4 and T writes field 8.
 */
package com.google.android.gms.internal.measurement;

/** The install attribution: the campaign fields and the times of the two sources they came from. */
public final class R1_2 extends b4_2 {
    /**
     * Frozen in the static block. C() hands out this one object, and callers get a changeable copy
     * only through i().
     */
    private static final R1_2 DEFAULT_INSTANCE = new R1_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return STRING;
            case 2:
                return STRING;
            case 3:
                return STRING;
            case 4:
                return INT64;
            case 5:
                return STRING;
            case 6:
                return STRING;
            case 7:
                return STRING;
            case 8:
                return INT64;
            default:
                // Numbers outside 1 to 8 are unknown and are skipped when parsing.
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new R1_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new Q1_2(instance);
    }


    public final String F() {
        return getString(1);
    }

    public final boolean t() {
        return has(1);
    }

    public final String E() {
        return getString(2);
    }

    public final boolean s() {
        return has(2);
    }

    public final String D() {
        return getString(3);
    }

    public final boolean r() {
        return has(3);
    }

    /**
     * Returns 0 both when field 4 is absent and when it was set to 0. u() tells the two apart, and
     * a stored 0 still takes two bytes on the wire: one tag byte and one varint byte.
     */
    public final long z() {
        return getLong(4);
    }

    public final boolean u() {
        return has(4);
    }

    public final String I() {
        return getString(5);
    }

    public final boolean y() {
        return has(5);
    }

    public final String H() {
        return getString(6);
    }

    public final boolean x() {
        return has(6);
    }

    public final String G() {
        return getString(7);
    }

    public final boolean w() {
        return has(7);
    }

    public final long A() {
        return getLong(8);
    }

    public final boolean v() {
        return has(8);
    }

    /** A builder of a new message. */
    public static Q1_2 B() {
        // Each builder starts from a fresh changeable message, not the shared frozen one.
        return new Q1_2(new R1_2());
    }

    /** The empty message. */
    public static R1_2 C() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Removing field 1 makes t() false and drops the field from the wire form. Throws
     * UnsupportedOperationException if the message is built.
     */
    public static void O(R1_2 message) {
        message.clear(1);
    }

    /**
     * A null value throws NullPointerException in set() before anything is stored.
     */
    public static void W(R1_2 message, String value) {
        message.set(1, value);
    }

    public static void N(R1_2 message) {
        message.clear(2);
    }

    public static void V(R1_2 message, String value) {
        message.set(2, value);
    }

    public static void M(R1_2 message) {
        message.clear(3);
    }

    public static void U(R1_2 message, String value) {
        message.set(3, value);
    }

    /**
     * Writes field 8, which A() reads and v() checks.
     */
    public static void T(R1_2 message, long value) {
        message.set(8, value);
    }

    public static void L(R1_2 message) {
        message.clear(5);
    }

    public static void R(R1_2 message, String value) {
        message.set(5, value);
    }

    public static void K(R1_2 message) {
        message.clear(6);
    }

    public static void Q(R1_2 message, String value) {
        message.set(6, value);
    }

    public static void J(R1_2 message) {
        message.clear(7);
    }

    public static void P(R1_2 message, String value) {
        message.set(7, value);
    }

    /**
     * Writes field 4, which z() reads and u() checks.
     */
    public static void S(R1_2 message, long value) {
        message.set(4, value);
    }
}
