/*
 * A message of seven boolean fields, numbered 1 to 7. Each has one getter that returns false when
 * the field is unset. r() starts a U1_2 builder. The letters of getters and setters don't pair up:
 * C() reads field 1, set by U1_2.q, and B() reads field 5, set by U1_2.p.
 */
package com.google.android.gms.internal.measurement;

/** The consent signals the app reported, one flag each. */
public final class V1_2 extends b4_2 {
    private static final V1_2 DEFAULT_INSTANCE = new V1_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return BOOL;
            case 2:
                return BOOL;
            case 3:
                return BOOL;
            case 4:
                return BOOL;
            case 5:
                return BOOL;
            case 6:
                return BOOL;
            case 7:
                return BOOL;
            default:
                // Numbers beyond 7 are unknown and are skipped when parsing.
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new V1_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new U1_2(instance);
    }


    public final boolean C() {
        // An unset field and one set to false read alike. A false set through the builder still
        // takes two bytes on the wire: the tag and one byte.
        return getBool(1);
    }

    public final boolean E() {
        return getBool(2);
    }

    public final boolean F() {
        return getBool(3);
    }

    public final boolean G() {
        return getBool(4);
    }

    public final boolean B() {
        return getBool(5);
    }

    public final boolean A() {
        return getBool(6);
    }

    public final boolean D() {
        return getBool(7);
    }

    /** A builder of a new message. */
    public static U1_2 r() {
        // The new message is not the frozen DEFAULT_INSTANCE, so the builder can change it without
        // copying.
        return new U1_2(new V1_2());
    }
}
