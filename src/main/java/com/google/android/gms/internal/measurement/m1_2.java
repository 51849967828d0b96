/*
 * String filter message. kind() declares an int match type, a string expression, a boolean and a
 * repeated string list. builderOf returns a plain W3_2 rather than a typed builder.
 */
package com.google.android.gms.internal.measurement;

/** A string filter: the match type, the expression, case sensitivity and the list to match in. */
public final class m1_2 extends b4_2 {
    private static final m1_2 DEFAULT_INSTANCE = new m1_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return INT32;
            case 2:
                return STRING;
            case 3:
                return BOOL;
            case 4:
                // Field 4 is the only repeated field here; u() returns it and r() its size.
                return STRING | REPEATED;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new m1_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new W3_2(instance);
    }


    public final int z() {
        return getInt(1);
    }

    public final boolean y() {
        return has(1);
    }

    public final String t() {
        return getString(2);
    }

    public final boolean x() {
        return has(2);
    }

    public final boolean v() {
        return getBool(3);
    }

    /**
     * Pairs with v() to tell whether field 3 was set at all, which v() alone does not report.
     */
    public final boolean w() {
        return has(3);
    }

    public final h4_2 u() {
        return list(4);
    }

    public final int r() {
        return count(4);
    }
}
