/*
 * Base for native script functions. Every function reports NaN as a number, a native-code string
 * built from its name, and true.
 */
package com.google.android.gms.internal.measurement;

/** A script function value: callable, named. */
public abstract class i_2 implements p_2, o_2 {
    protected final String a;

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

    /**
     * Returns itself rather than a copy, and subclasses may override this.
     */
    @Override
    public p_2 zzd() {
        return this;
    }
}
