/*
 * Message with an int32 field 1, read by s and checked for presence by y, and a repeated int64
 * field 2, read as a list, as a count or one element at a time. u gives a builder over a new
 * instance, and x and w write the fields directly.
 */
package com.google.android.gms.internal.measurement;

/** A sequence filter's index and the timestamps it matched at. */
public final class u2_2 extends b4_2 {
    private static final u2_2 DEFAULT_INSTANCE = new u2_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return INT32;
            case 2:
                return INT64 | REPEATED;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new u2_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new W3_2(instance);
    }


    public final int s() {
        return getInt(1);
    }

    public final boolean y() {
        return has(1);
    }

    public final h4_2 v() {
        return list(2);
    }

    /** How many timestamps the sequence holds. */
    public final int r() {
        return count(2);
    }

    public final long t(int index) {
        return (Long) list(2).get(index);
    }

    public static W3_2 u() {
        return new W3_2(new u2_2());
    }

    public static void x(u2_2 message, int value) {
        message.set(1, value);
    }

    public static void w(u2_2 message, Iterable values) {
        // Appends without clearing, so repeated calls add up, unlike the s2_2 setters that replace
        // a field.
        message.addAll(2, values);
    }
}
