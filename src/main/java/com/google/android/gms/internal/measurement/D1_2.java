package com.google.android.gms.internal.measurement;

/** The remote configuration of an app: its version, the upload endpoint, key/values and the consent part. */
public final class D1_2 extends b4_2 {
    private static final D1_2 DEFAULT_INSTANCE = new D1_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return INT64;
            case 2:
                return MESSAGE;
            case 3:
                return MESSAGE | REPEATED;
            case 4:
                return MESSAGE;
            case 5:
            case 10:
                return STRING;
            case 6:
            case 7:
            case 8:
            case 9:
                return MESSAGE | REPEATED;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new D1_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new C1_2(instance);
    }

    @Override
    final b4_2 message(int number) {
        switch (number) {
            case 2:
                return new D1_2.Endpoint();
            case 3:
                return new L1_2();
            case 4:
                return new x1_2();
            case 6:
                return new I2_2();
            case 7:
                return new z1_2();
            case 8:
                return new B1_2();
            case 9:
                return new D1_2.Audience();
            default:
                return super.message(number);
        }
    }


    public final long t() {
        return getLong(1);
    }

    public final boolean L() {
        return has(1);
    }

    public final D1_2.Endpoint y() {
        return (D1_2.Endpoint) getMessage(2);
    }

    public final boolean K() {
        return has(2);
    }

    public final h4_2 E() {
        return list(3);
    }

    public final int r() {
        return count(3);
    }

    public final x1_2 u() {
        return (x1_2) getMessage(4);
    }

    public final boolean I() {
        return has(4);
    }

    /** The app id the configuration belongs to. */
    public final String A() {
        return getString(5);
    }

    /** The event rules programs of the configuration. */
    public final h4_2 D() {
        return list(6);
    }

    /** The audiences of the configuration, with their filters. */
    public final h4_2 B() {
        return list(9);
    }

    /** Drops the audiences (they are kept in their own tables). */
    public static void F(D1_2 message) {
        message.clear(9);
    }

    /** Drops the event rules programs. */
    public static void G(D1_2 message) {
        message.clear(6);
    }

    /** The flag names the configuration sets. */
    public final h4_2 C() {
        return list(7);
    }

    /** The number of event configurations. */
    public final int s() {
        return count(8);
    }

    public final B1_2 v(int index) {
        return (B1_2) list(8).get(index);
    }

    public final String z() {
        return getString(10);
    }

    public final boolean J() {
        return has(10);
    }

    public static void H(D1_2 message, int index, B1_2 value) {
        message.setAt(8, index, value);
    }

    /** A builder of a new message. */
    public static C1_2 w() {
        return new C1_2(new D1_2());
    }

    /** The empty message. */
    public static D1_2 x() {
        return DEFAULT_INSTANCE;
    }

    /** An audience: its id, its user property filters and its event filters. */
    public static final class Audience extends b4_2 {
        @Override
        final int kind(int number) {
            switch (number) {
                case 1:
                    return INT32;
                case 2:
                case 3:
                    return MESSAGE | REPEATED;
                default:
                    return 0;
            }
        }

        @Override
        final b4_2 create() {
            return new Audience();
        }

        @Override
        final W3_2 builderOf(b4_2 instance) {
            return new W3_2(instance);
        }

        @Override
        final b4_2 message(int number) {
            switch (number) {
                case 2:
                    return new j1_2();
                case 3:
                    return new c1_2();
                default:
                    return super.message(number);
            }
        }

        public final int r() {
            return getInt(1);
        }

        /** Its user property filters. */
        public final h4_2 s() {
            return list(2);
        }

        /** Its event filters. */
        public final h4_2 t() {
            return list(3);
        }
    }

    /** Where the app's bundles go: the upload address, the server-side address and its hash, and the share of apps sent there (percent). */
    public static final class Endpoint extends b4_2 {
        @Override
        final int kind(int number) {
            switch (number) {
                case 1:
                case 2:
                case 3:
                    return STRING;
                case 4:
                    return INT32;
                default:
                    return 0;
            }
        }

        @Override
        final b4_2 create() {
            return new Endpoint();
        }

        @Override
        final W3_2 builderOf(b4_2 instance) {
            return new W3_2(instance);
        }

        public final String u() {
            return getString(1);
        }

        public final String v() {
            return getString(2);
        }

        public final String t() {
            return getString(3);
        }

        public final int r() {
            return getInt(4);
        }
    }
}
