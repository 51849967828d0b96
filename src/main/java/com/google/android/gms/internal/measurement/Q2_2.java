package com.google.android.gms.internal.measurement;

/** Number parsing of configuration text; built with a [kind] by app.wiring.ServiceContainer. */
public final class Q2_2 {
    public final int kind;

    public Q2_2(int kind) {
        this.kind = kind;
    }

    /** The number written in the text. */
    public static float a(String text) {
        return Float.parseFloat(text);
    }
}
