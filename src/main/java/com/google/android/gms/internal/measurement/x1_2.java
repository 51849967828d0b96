package com.google.android.gms.internal.measurement;

/** The consent part of the remote configuration: storage modes, consent mappings, whether rewriting is off, and the consent states it sets and defaults. */
public final class x1_2 extends b4_2 {
    private static final x1_2 DEFAULT_INSTANCE = new x1_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return MESSAGE | REPEATED;
            case 2:
                return MESSAGE | REPEATED;
            case 3:
                return BOOL;
            case 4:
            case 5:
                return MESSAGE | REPEATED;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new x1_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new W3_2(instance);
    }

    @Override
    final b4_2 message(int number) {
        switch (number) {
            case 1:
                return new w1_2();
            case 2:
                return new s1_2();
            case 4:
            case 5:
                return new p1_2();
            default:
                return super.message(number);
        }
    }


    public final h4_2 s() {
        return list(1);
    }

    public final h4_2 u() {
        return list(2);
    }

    public final boolean w() {
        return getBool(3);
    }

    public final boolean x() {
        return has(3);
    }

    /** The consent states the configuration sets, by type. */
    public final h4_2 t() {
        return list(4);
    }

    /** The default consent states, by type. */
    public final h4_2 v() {
        return list(5);
    }
}
