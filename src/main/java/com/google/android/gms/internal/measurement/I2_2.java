package com.google.android.gms.internal.measurement;

/** The event rules program of a remote configuration: its script (name and event handlers) and the statements run when it is loaded. */
public final class I2_2 extends b4_2 {
    private static final I2_2 DEFAULT_INSTANCE = new I2_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return MESSAGE;
            case 2:
                return MESSAGE | REPEATED;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new I2_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new W3_2(instance);
    }

    @Override
    final b4_2 message(int number) {
        switch (number) {
            case 1:
                return new Script();
            case 2:
                return new G2_2.Node();
            default:
                return super.message(number);
        }
    }

    public final I2_2.Script r() {
        return (I2_2.Script) getMessage(1);
    }

    /** The statements run once when the program is loaded. */
    public final h4_2 s() {
        return list(2);
    }

    /** The empty message. */
    public static I2_2 t() {
        return DEFAULT_INSTANCE;
    }

    /** The script: its name and its event handlers. */
    public static final class Script extends b4_2 {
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
            return new Script();
        }

        @Override
        final W3_2 builderOf(b4_2 instance) {
            return new W3_2(instance);
        }

        @Override
        final b4_2 message(int number) {
            if (number == 2) {
                return new G2_2();
            }
            return super.message(number);
        }

        public final String r() {
            return getString(1);
        }

        public final h4_2 t() {
            return list(2);
        }
    }
}
