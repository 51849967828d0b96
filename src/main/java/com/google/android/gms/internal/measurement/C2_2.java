/*
 * Declares a message with six fields: fields 1 and 4 are int64, fields 2 and 3 are strings, field
 * 5 is a float and field 6 is a double. Every field has a getter, and fields 1 and 3 to 6 also
 * have has-checks. Static helpers act on a message they are given: the setters write fields 1, 2,
 * 3, 4 and 6, and the clear helpers remove fields 3, 4 and 6.
 */
package com.google.android.gms.internal.measurement;

/** A user property: the time it was set, its name and a string, integer, float or double value. */
public final class C2_2 extends b4_2 {
    private static final C2_2 DEFAULT_INSTANCE = new C2_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return INT64;
            case 2:
                return STRING;
            case 3:
                return STRING;
            case 4:
                return INT64;
            case 5:
                return FLOAT;
            case 6:
                return DOUBLE;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new C2_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new B2_2(instance);
    }


    public final long u() {
        return getLong(1);
    }

    public final boolean J() {
        return has(1);
    }

    public final String w() {
        return getString(2);
    }

    public final String x() {
        return getString(3);
    }

    public final boolean K() {
        return has(3);
    }

    public final long t() {
        return getLong(4);
    }

    public final boolean I() {
        return has(4);
    }

    public final float s() {
        return getFloat(5);
    }

    public final boolean H() {
        return has(5);
    }

    public final double r() {
        return getDouble(6);
    }

    public final boolean G() {
        return has(6);
    }

    /** A builder of a new message. */
    public static B2_2 v() {
        // v wraps a new instance, not the frozen DEFAULT_INSTANCE, so the builder starts from a
        // separate message.
        return new B2_2(new C2_2());
    }

    public static void E(C2_2 message, long value) {
        message.set(1, value);
    }

    public static void D(C2_2 message, String value) {
        message.set(2, value);
    }

    public static void F(C2_2 message, String value) {
        message.set(3, value);
    }

    public static void C(C2_2 message, long value) {
        message.set(4, value);
    }

    public static void B(C2_2 message, double value) {
        message.set(6, value);
    }

    /**
     * Clearing works one field number at a time: A drops the string value, z drops the integer
     * value and y drops the double value.
     */
    public static void A(C2_2 message) {
        message.clear(3);
    }

    public static void z(C2_2 message) {
        message.clear(4);
    }

    public static void y(C2_2 message) {
        message.clear(6);
    }
}
