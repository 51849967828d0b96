package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** A scope of the script interpreter: the enclosing scope and the evaluator that runs in it. */
public final class q1_2 {
    /** Evaluates a script value (an expression) in a scope. */
    public interface Evaluator {
        p_2 a(q1_2 scope, p_2 expression);
    }

    public final q1_2 a;
    public final Evaluator b;
    /** The variables declared in this scope. */
    public final Map<String, p_2> c = new HashMap<>();
    /** The names of this scope that are constants. */
    public final Map<String, Boolean> d = new HashMap<>();

    public q1_2(q1_2 parent, Evaluator evaluator) {
        this.a = parent;
        this.b = evaluator;
    }

    /** A new scope inside this one. */
    public final q1_2 a() {
        return new q1_2(this, b);
    }

    /** Declares name in this scope with value (none removes it); a constant keeps its value. */
    public final void e(String name, p_2 value) {
        if (d.containsKey(name)) {
            return;
        }
        if (value == null) {
            c.remove(name);
        } else {
            c.put(name, value);
        }
    }
}
