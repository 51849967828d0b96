package com.google.android.gms.internal.measurement;

/**
 * A publisher restriction on a TCF purpose, in the order of its digit: b = purpose not allowed (0), c = consent
 * required (1), d = legitimate interest required (2), e = no restriction (3); a() is that digit.
 */
public enum q3_2 {
    b(0),
    c(1),
    d(2),
    e(3);

    private final int code;

    q3_2(int code) {
        this.code = code;
    }

    public final int a() {
        return this.code;
    }
}
