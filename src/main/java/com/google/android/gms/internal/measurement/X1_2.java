/*
 * A message with an int32 at field 1, a boolean at field 2 and two nested s2_2 messages at fields
 * 3 and 4. message() supplies the empty s2_2 that parsing fills, and that getMessage returns
 * frozen for an unset field. The setters are static and write straight into a changeable message,
 * such as a builder's b after n().
 */
package com.google.android.gms.internal.measurement;

/** An audience's result: its id, whether it is new, and its current and previous filter results. */
public final class X1_2 extends b4_2 {
    private static final X1_2 DEFAULT_INSTANCE = new X1_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return INT32;
            case 2:
                return BOOL;
            case 3:
                return MESSAGE;
            case 4:
                return MESSAGE;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new X1_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new W3_2(instance);
    }

    /**
     * Parsing needs a fresh instance for each nested field. For any other number, the base method
     * throws IllegalArgumentException.
     */
    @Override
    final b4_2 message(int number) {
        switch (number) {
            case 3:
                return new s2_2();
            case 4:
                return new s2_2();
            default:
                return super.message(number);
        }
    }


    public final int r() {
        return getInt(1);
    }

    public final boolean A() {
        return has(1);
    }

    public final boolean z() {
        return getBool(2);
    }

    public final boolean B() {
        return has(2);
    }

    /**
     * When field 3 is unset, this returns a new frozen empty s2_2 on each call, never null.
     */
    public final s2_2 t() {
        return (s2_2) getMessage(3);
    }

    public final s2_2 u() {
        return (s2_2) getMessage(4);
    }

    /**
     * Only field 4 of the two nested fields has a presence check.
     */
    public final boolean C() {
        return has(4);
    }

    public static W3_2 s() {
        return new W3_2(new X1_2());
    }

    public static void v(X1_2 message, int value) {
        message.set(1, value);
    }

    public static void x(X1_2 message, boolean value) {
        message.set(2, value);
    }

    /**
     * Stores the given object itself, not a copy. Building this message later freezes it along
     * with this one.
     */
    public static void w(X1_2 message, s2_2 value) {
        message.set(3, value);
    }

    public static void y(X1_2 message, s2_2 value) {
        message.set(4, value);
    }
}
