package com.google.android.gms.internal.measurement;

/** How the client stands for uploads: its upload domain status and two state codes. */
public final class A2_2 extends b4_2 {
    private static final A2_2 DEFAULT_INSTANCE = new A2_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return INT32;
            case 2:
                return INT32;
            case 3:
                return INT32;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new A2_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new v2_2(instance);
    }


    public final int w() {
        return getInt(2);
    }

    public final int v() {
        return getInt(3);
    }

    /** The upload domain status. */
    public final x2_2 s() {
        return x2_2.a(getInt(1));
    }

    /** A builder of a new message. */
    public static v2_2 r() {
        return new v2_2(new A2_2());
    }

    public static void y(A2_2 message, int value) {
        message.set(2, value);
    }

    public static void x(A2_2 message, int value) {
        message.set(3, value);
    }
}
