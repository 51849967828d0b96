package com.google.android.gms.internal.measurement;

/**
 * The TCF purposes the consent evaluation reads; a() is the purpose's number (its position in the purpose bit
 * strings, counted from 1).
 */
public enum p3_2 {
    b(1),
    c(2),
    d(3),
    e(4),
    f(7),
    g(9),
    h(10);

    private final int id;

    p3_2(int id) {
        this.id = id;
    }

    public final int a() {
        return this.id;
    }
}
