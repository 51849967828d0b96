/*
 * Describes an event parameter message on b4_2 with six fields: a name, string, int64, float and
 * double values, and a repeated list of nested parameters. kind gives each field's type, message
 * creates a fresh f2_2 for field 6, and builderOf returns an e2_2. The getters and has-checks read
 * through the base class, and the static helpers clear, set or append fields directly on the
 * message they are passed.
 */
package com.google.android.gms.internal.measurement;

/** An event parameter: a name and a string, integer, float or double value, or nested parameters. */
public final class f2_2 extends b4_2 {
    private static final f2_2 DEFAULT_INSTANCE = new f2_2();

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
                return INT64;
            case 4:
                return FLOAT;
            case 5:
                return DOUBLE;
            case 6:
                // Field 6 is the only repeated field, and its elements are f2_2 messages
                // themselves, so parameters can nest to any depth.
                return MESSAGE | REPEATED;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new f2_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new e2_2(instance);
    }

    @Override
    final b4_2 message(int number) {
        switch (number) {
            case 6:
                return new f2_2();
            default:
                return super.message(number);
        }
    }


    public final String w() {
        return getString(1);
    }

    public final boolean M() {
        return has(1);
    }

    public final String x() {
        return getString(2);
    }

    public final boolean N() {
        return has(2);
    }

    public final long u() {
        return getLong(3);
    }

    public final boolean L() {
        return has(3);
    }

    public final float s() {
        return getFloat(4);
    }

    public final boolean K() {
        return has(4);
    }

    public final double r() {
        return getDouble(5);
    }

    public final boolean J() {
        return has(5);
    }

    public final h4_2 y() {
        // Returns the list of nested parameters in field 6; t gives the count of that same field.
        return list(6);
    }

    public final int t() {
        return count(6);
    }

    /** A builder of a new message. */
    public static e2_2 v() {
        return new e2_2(new f2_2());
    }

    /**
     * Each of these static helpers changes the given message in place rather than going through a
     * builder. E clears the string value, C the int64 value, B the double value and D the nested
     * list.
     */
    public static void E(f2_2 message) {
        message.clear(2);
    }

    public static void C(f2_2 message) {
        message.clear(3);
    }

    public static void B(f2_2 message) {
        message.clear(5);
    }

    public static void D(f2_2 message) {
        message.clear(6);
    }

    /**
     * Sets the double value in field 5. The other value fields are not cleared here, so a caller
     * that switches a value's type also calls the matching clear helper.
     */
    public static void F(f2_2 message, double value) {
        message.set(5, value);
    }

    public static void A(f2_2 message, f2_2 value) {
        message.add(6, value);
    }

    /**
     * Appends every element of values to field 6 in iteration order, after any elements already
     * there.
     */
    public static void z(f2_2 message, Iterable values) {
        message.addAll(6, values);
    }
}
