package com.google.android.gms.internal.measurement;

/** An event filter of an audience: its id, whether it keeps the time of the first match (rather than the last), and whether it is kept across bundles. */
public final class c1_2 extends b4_2 {
    private static final c1_2 DEFAULT_INSTANCE = new c1_2();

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
                return BOOL;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new c1_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new b1_2(instance);
    }


    public final int s() {
        return getInt(1);
    }

    public final boolean B() {
        return getBool(2);
    }

    public final boolean D() {
        return getBool(3);
    }

    /** A builder of a new message. */
    public static b1_2 t() {
        return new b1_2(new c1_2());
    }
}
