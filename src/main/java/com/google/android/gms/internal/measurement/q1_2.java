package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.List;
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

    /** Evaluates the expression in this scope. */
    public final p_2 b(p_2 expression) {
        return b.a(this, expression);
    }

    /** Runs the statements in this scope: the first control value (break, continue, return) or the last value. */
    public final p_2 c(List<p_2> statements) {
        p_2 result = p_2.H0;
        for (p_2 statement : statements) {
            result = b(statement);
            if (result instanceof g_2) {
                return result;
            }
        }
        return result;
    }

    /** The value of name in this scope or an enclosing one. */
    public final p_2 d(String name) {
        for (q1_2 scope = this; scope != null; scope = scope.a) {
            if (scope.c.containsKey(name)) {
                return scope.c.get(name);
            }
        }
        throw new IllegalArgumentException(String.format("%s is not defined", name));
    }

    /** Declares name in this scope as a constant with value. */
    public final void f(String name, p_2 value) {
        e(name, value);
        d.put(name, Boolean.TRUE);
    }

    /** Assigns value to name where it is declared (this scope when nowhere). */
    public final void g(String name, p_2 value) {
        if (!c.containsKey(name) && a != null && a.h(name)) {
            a.g(name, value);
        } else {
            e(name, value);
        }
    }

    /** Whether name is declared in this scope or an enclosing one. */
    public final boolean h(String name) {
        return c.containsKey(name) || (a != null && a.h(name));
    }
}
