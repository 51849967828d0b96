package com.google.android.gms.internal.measurement;

/**
 * An event filter of an audience: its id, whether it keeps the time of the first match (rather than the last), whether it
 * is kept across bundles, the event name it matches, its parameter filters and the filter of the event's count.
 */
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
            case 4:
                return STRING;
            case 5:
                return MESSAGE | REPEATED;
            case 6:
                return MESSAGE;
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


    @Override
    final b4_2 message(int number) {
        switch (number) {
            case 5:
                return new e1_2();
            case 6:
                return new h1_2();
            default:
                return super.message(number);
        }
    }

    /** The event name it matches. */
    public final String x() {
        return getString(4);
    }

    /** Its parameter filters. */
    public final h4_2 y() {
        return list(5);
    }

    /** The filter of the event's count. */
    public final h1_2 z() {
        return (h1_2) getMessage(6);
    }

    public final boolean A() {
        return has(6);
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
