package com.google.android.gms.internal.measurement;

/**
 * An event handler of the event rules program: the event name it runs for and its statements, each an expression
 * tree ({@link G2_2.Node}).
 */
public final class G2_2 extends b4_2 {
    private static final G2_2 DEFAULT_INSTANCE = new G2_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return STRING;
            case 2:
                return MESSAGE | REPEATED;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new G2_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new W3_2(instance);
    }

    @Override
    final b4_2 message(int number) {
        if (number == 2) {
            return new Node();
        }
        return super.message(number);
    }

    /** The event name the handler runs for. */
    public final String r() {
        return getString(1);
    }

    /** The statements of the handler. */
    public final h4_2 s() {
        return list(2);
    }

    /** The empty message. */
    public static G2_2 t() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A script expression: its type (1 string, 2 number, 3 boolean, 4 list, 5 call, 6 null, 7 undefined), its text (the
     * string, or the id of the called command or the name of the called function), its number, its boolean and its
     * items (the list's items or the call's arguments).
     */
    public static final class Node extends b4_2 {
        public static final int STRING_VALUE = 1;
        public static final int NUMBER_VALUE = 2;
        public static final int BOOLEAN_VALUE = 3;
        public static final int LIST_VALUE = 4;
        public static final int CALL = 5;
        public static final int NULL_VALUE = 6;
        public static final int UNDEFINED_VALUE = 7;

        @Override
        final int kind(int number) {
            switch (number) {
                case 1:
                    return INT32;
                case 2:
                    return STRING;
                case 3:
                    return DOUBLE;
                case 4:
                    return BOOL;
                case 5:
                    return MESSAGE | REPEATED;
                default:
                    return 0;
            }
        }

        @Override
        final b4_2 create() {
            return new Node();
        }

        @Override
        final W3_2 builderOf(b4_2 instance) {
            return new W3_2(instance);
        }

        @Override
        final b4_2 message(int number) {
            if (number == 5) {
                return new Node();
            }
            return super.message(number);
        }

        public final int r() {
            return getInt(1);
        }

        public final String s() {
            return getString(2);
        }

        public final double t() {
            return getDouble(3);
        }

        public final boolean u() {
            return getBool(4);
        }

        public final h4_2 v() {
            return list(5);
        }
    }
}
