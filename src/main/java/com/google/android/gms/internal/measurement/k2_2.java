package com.google.android.gms.internal.measurement;

/** A batch of bundles as uploaded in one request, with its upload id. */
public final class k2_2 extends b4_2 {
    private static final k2_2 DEFAULT_INSTANCE = new k2_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return MESSAGE | REPEATED;
            case 2:
                return STRING;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new k2_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new i2_2(instance);
    }

    @Override
    final b4_2 message(int number) {
        switch (number) {
            case 1:
                return new m2_2();
            default:
                return super.message(number);
        }
    }


    public final h4_2 x() {
        return list(1);
    }

    public final int r() {
        return count(1);
    }

    public final m2_2 u(int index) {
        return (m2_2) list(1).get(index);
    }

    public final String w() {
        return getString(2);
    }

    public final boolean F() {
        return has(2);
    }

    /** Whether the batch holds any bundle. */
    public final boolean E() {
        return count(1) > 0;
    }

    /** The upload id; empty when none is set. */
    public final String v() {
        return getString(2);
    }

    /** A builder of a new message. */
    public static i2_2 s() {
        return new i2_2(new k2_2());
    }

    /** A builder holding a copy of {@code message}. */
    public static i2_2 t(k2_2 message) {
        return (i2_2) message.i();
    }

    public static void z(k2_2 message, m2_2 value) {
        message.add(1, value);
    }

    public static void B(k2_2 message, int index, m2_2 value) {
        message.setAt(1, index, value);
    }

    public static void y(k2_2 message, Iterable values) {
        message.addAll(1, values);
    }

    public static void A(k2_2 message) {
        message.clear(1);
    }

    public static void C(k2_2 message, String value) {
        message.set(2, value);
    }
}
