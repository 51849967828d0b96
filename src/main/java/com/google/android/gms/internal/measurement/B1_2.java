/*
 * Declares a message with four fields: kind maps field 1 to a string, fields 2 and 3 to bools,
 * field 4 to int32, and any other number to 0. Each field has a typed getter. The paired
 * has-methods let callers tell whether fields 2 to 4 are present or only hold a default value. t
 * writes field 1 on a message it is given.
 */
package com.google.android.gms.internal.measurement;

/** How the remote configuration treats one event name: whether it is blocked, whether it is a conversion, and its sampling rate. */
public final class B1_2 extends b4_2 {
    private static final B1_2 DEFAULT_INSTANCE = new B1_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return STRING;
            case 2:
                return BOOL;
            case 3:
                return BOOL;
            case 4:
                return INT32;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new B1_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new A1_2(instance);
    }


    public final String s() {
        return getString(1);
    }

    public final boolean u() {
        return getBool(2);
    }

    public final boolean w() {
        return has(2);
    }

    public final boolean v() {
        return getBool(3);
    }

    public final boolean x() {
        return has(3);
    }

    public final int r() {
        return getInt(4);
    }

    public final boolean y() {
        return has(4);
    }

    public static void t(B1_2 message, String value) {
        message.set(1, value);
    }
}
