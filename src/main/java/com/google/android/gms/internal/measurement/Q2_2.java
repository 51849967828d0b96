package com.google.android.gms.internal.measurement;

/** Number parsing of configuration text; built with a [kind] by app.wiring.ServiceContainer. */
public final class Q2_2 implements app.measurement.ValueProvider {
    public final int kind;

    public Q2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 3:
                return r5_2.b.get().measurementMillis();
            default:
                return r5_2.b.get().measurementEnabled();
        }
    }

    /** The number written in the text. */
    public static float a(String text) {
        return Float.parseFloat(text);
    }
}
