package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** A script function value: callable, named. */
public abstract class i_2 implements p_2, o_2 {
    protected final String a;
    /** The members of a function that serves as a module (its methods by name). */
    public final Map<String, p_2> b = new HashMap<>();

    public i_2(String name) {
        this.a = name;
    }

    @Override
    public final Double a() {
        return Double.NaN;
    }

    @Override
    public final String zzi() {
        return "function " + a + "() { [native code] }";
    }

    @Override
    public final Boolean zzg() {
        return Boolean.TRUE;
    }

    @Override
    public p_2 zzd() {
        return this;
    }
}
