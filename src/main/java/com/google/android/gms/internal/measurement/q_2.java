package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** A call of the script interpreter: the command (or function) name and its unevaluated arguments; no value. */
public final class q_2 implements p_2 {
    public final String a;
    public final ArrayList<p_2> b;

    public q_2(String name, List<p_2> arguments) {
        this.a = name;
        this.b = new ArrayList<>(arguments);
    }

    @Override
    public final Double a() {
        throw new IllegalStateException("Statement cannot be cast as Double");
    }

    @Override
    public final String zzi() {
        throw new IllegalStateException("Statement cannot be cast as String");
    }

    @Override
    public final Boolean zzg() {
        throw new IllegalStateException("Statement cannot be cast as Boolean");
    }

    @Override
    public final p_2 zzd() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof q_2 && a.equals(((q_2) other).a) && b.equals(((q_2) other).b);
    }

    @Override
    public final int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
