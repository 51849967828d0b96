package com.google.android.gms.internal.measurement;

/**
 * A control statement that came out of a script evaluation (break, continue or return with its value); it is no
 * value and may not be used as one.
 */
public final class g_2 implements p_2 {
    public final String a;
    public final p_2 b;

    public g_2(String kind, p_2 value) {
        this.a = kind;
        this.b = value;
    }

    @Override
    public final Double a() {
        throw new IllegalStateException("Control is not a double");
    }

    @Override
    public final String zzi() {
        throw new IllegalStateException("Control is not a String");
    }

    @Override
    public final Boolean zzg() {
        throw new IllegalStateException("Control is not a boolean");
    }

    @Override
    public final p_2 zzd() {
        return this;
    }
}
