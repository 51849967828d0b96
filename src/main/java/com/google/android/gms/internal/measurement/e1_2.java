/*
 * Describes a parameter filter message built on b4_2: kind gives the type of fields 1 to 4,
 * message creates the nested type for fields 2 and 3, and each accessor reads its field or its
 * presence through the inherited getters and has checks. builderOf returns a plain W3_2, and the
 * frozen static instance is never changed afterwards.
 */
package com.google.android.gms.internal.measurement;

/** A parameter filter: the parameter name, a string or number filter, and whether the result is negated. */
public final class e1_2 extends b4_2 {
    private static final e1_2 DEFAULT_INSTANCE = new e1_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return STRING;
            case 2:
                return MESSAGE;
            case 3:
                return MESSAGE;
            case 4:
                return BOOL;
            default:
                // Field numbers outside 1 to 4 get 0 instead of a field type.
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new e1_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new W3_2(instance);
    }

    @Override
    final b4_2 message(int number) {
        // Field 2 is read as an m1_2 and field 3 as an h1_2. Any other number falls back to the
        // base class, so the casts in t and s depend on these two cases.
        switch (number) {
            case 2:
                return new m1_2();
            case 3:
                return new h1_2();
            default:
                return super.message(number);
        }
    }


    public final String u() {
        return getString(1);
    }

    public final boolean z() {
        return has(1);
    }

    public final m1_2 t() {
        return (m1_2) getMessage(2);
    }

    public final boolean A() {
        return has(2);
    }

    public final h1_2 s() {
        return (h1_2) getMessage(3);
    }

    public final boolean y() {
        return has(3);
    }

    public final boolean w() {
        return getBool(4);
    }

    public final boolean x() {
        return has(4);
    }
}
