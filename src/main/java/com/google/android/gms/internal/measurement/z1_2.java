/*
 * Message with a single string field, number 1, read by r. kind gives 0 for any other number, and
 * create and builderOf give new empty instances and plain W3_2 builders.
 */
package com.google.android.gms.internal.measurement;

/** A flag name the remote configuration sets. */
public final class z1_2 extends b4_2 {
    private static final z1_2 DEFAULT_INSTANCE = new z1_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return STRING;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new z1_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new W3_2(instance);
    }


    public final String r() {
        return getString(1);
    }
}
