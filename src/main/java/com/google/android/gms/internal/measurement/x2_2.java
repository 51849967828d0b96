package com.google.android.gms.internal.measurement;

/** How uploads stand for an app (the client status a bundle carries), by the number it is stored and sent under. */
public enum x2_2 {
    b,
    c,
    d,
    e,
    f,
    g,
    h,
    i,
    j,
    k,
    l,
    m;

    /** The status stored as {@code number}, or null when there is none such. */
    public static x2_2 a(int number) {
        x2_2[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
