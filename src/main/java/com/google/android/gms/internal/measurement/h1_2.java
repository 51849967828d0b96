/*
 * Describes a number filter message on b4_2: field 1 is an int32, field 2 a bool, and fields 3 to
 * 5 are strings, so the comparison value and both bounds are stored as text. Each field has a
 * getter and a has-check, and builders are plain W3_2.
 */
package com.google.android.gms.internal.measurement;

/** A number filter: how to compare, whether to compare as float, the value and the bounds. */
public final class h1_2 extends b4_2 {
    private static final h1_2 DEFAULT_INSTANCE = new h1_2();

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
                // Fields 3, 4 and 5 are strings rather than numbers, so any reader has to parse
                // them before it can compare numerically.
                return STRING;
            case 4:
                return STRING;
            case 5:
                return STRING;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new h1_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new W3_2(instance);
    }


    /**
     * Returns the comparison kind as a raw int, and no mapping to named kinds happens here.
     */
    public final int B() {
        return getInt(1);
    }

    public final boolean w() {
        return has(1);
    }

    public final boolean v() {
        return getBool(2);
    }

    public final boolean y() {
        return has(2);
    }

    public final String s() {
        return getString(3);
    }

    public final boolean x() {
        return has(3);
    }

    public final String u() {
        return getString(4);
    }

    public final boolean A() {
        return has(4);
    }

    public final String t() {
        return getString(5);
    }

    public final boolean z() {
        return has(5);
    }
}
