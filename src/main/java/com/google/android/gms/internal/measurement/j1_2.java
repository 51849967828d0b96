/*
 * Describes an audience's user property filter message to the base message class. kind() declares
 * six fields: an int id, a string, a nested e1_2 and three booleans. message() supplies the nested
 * type, and the getters read fields by those numbers. A frozen shared default instance exists from
 * class load, and t() starts an i1_2 builder on a fresh instance.
 */
package com.google.android.gms.internal.measurement;

/** A user property filter of an audience: its id, the property, the filter and its flags. */
public final class j1_2 extends b4_2 {
    private static final j1_2 DEFAULT_INSTANCE = new j1_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        // Numbers outside 1 to 6 fall to 0, the value returned for any field this message does not
        // declare.
        switch (number) {
            case 1:
                return INT32;
            case 2:
                return STRING;
            case 3:
                return MESSAGE;
            case 4:
                return BOOL;
            case 5:
                return BOOL;
            case 6:
                return BOOL;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new j1_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new i1_2(instance);
    }

    @Override
    final b4_2 message(int number) {
        switch (number) {
            // Only field 3 holds a message, so only it gets a fresh e1_2 here; other numbers defer
            // to the base class.
            case 3:
                return new e1_2();
            default:
                return super.message(number);
        }
    }


    public final int r() {
        return getInt(1);
    }

    /**
     * Pairs with r() to tell whether field 1 was set at all.
     */
    public final boolean z() {
        return has(1);
    }

    public final String u() {
        return getString(2);
    }

    public final e1_2 s() {
        return (e1_2) getMessage(3);
    }

    public final boolean w() {
        return getBool(4);
    }

    public final boolean x() {
        return getBool(5);
    }

    public final boolean y() {
        return getBool(6);
    }

    /** A builder of a new message. */
    public static i1_2 t() {
        return new i1_2(new j1_2());
    }
}
