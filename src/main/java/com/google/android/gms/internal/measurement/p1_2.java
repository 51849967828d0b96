/*
 * Consent entry message. kind() declares two int32 fields, read by r() and s(). builderOf uses the
 * plain W3_2, and a frozen default instance exists from class load.
 */
package com.google.android.gms.internal.measurement;

/** A consent type and the state the remote configuration gives it. */
public final class p1_2 extends b4_2 {
    private static final p1_2 DEFAULT_INSTANCE = new p1_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        // Numbers other than 1 and 2 map to 0.
        switch (number) {
            case 1:
                return INT32;
            case 2:
                return INT32;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new p1_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new W3_2(instance);
    }


    public final int r() {
        return getInt(1);
    }

    public final int s() {
        return getInt(2);
    }
}
