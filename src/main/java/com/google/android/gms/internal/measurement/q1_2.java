package com.google.android.gms.internal.measurement;

/** A scope of the script interpreter: the enclosing scope and the evaluator that runs in it. */
public final class q1_2 {
    /** Evaluates a script value (an expression) in a scope. */
    public interface Evaluator {
        p_2 a(q1_2 scope, p_2 expression);
    }

    public final q1_2 a;
    public final Evaluator b;

    public q1_2(q1_2 parent, Evaluator evaluator) {
        this.a = parent;
        this.b = evaluator;
    }

    /** A new scope inside this one. */
    public final q1_2 a() {
        return new q1_2(this, b);
    }
}
