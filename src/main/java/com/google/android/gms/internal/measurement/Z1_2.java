/*
 * A two-field message: an int32 at field 1 and an int64 at field 2. Each field has a has-style
 * check that tells an unset field from one set to 0. t() starts a plain W3_2 builder, and the
 * static v and u write the fields into a changeable message.
 */
package com.google.android.gms.internal.measurement;

/** A filter's index and the timestamp it last matched. */
public final class Z1_2 extends b4_2 {
    private static final Z1_2 DEFAULT_INSTANCE = new Z1_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return INT32;
            case 2:
                return INT64;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new Z1_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new W3_2(instance);
    }


    public final int r() {
        return getInt(1);
    }

    public final boolean x() {
        return has(1);
    }

    /**
     * Example: a stored 1000 takes 3 bytes on the wire, one tag byte and a two-byte varint,
     * because 1000 exceeds 127.
     */
    public final long s() {
        return getLong(2);
    }

    public final boolean w() {
        return has(2);
    }

    public static W3_2 t() {
        return new W3_2(new Z1_2());
    }

    /**
     * Throws UnsupportedOperationException if the message is already built.
     */
    public static void v(Z1_2 message, int value) {
        message.set(1, value);
    }

    public static void u(Z1_2 message, long value) {
        message.set(2, value);
    }
}
