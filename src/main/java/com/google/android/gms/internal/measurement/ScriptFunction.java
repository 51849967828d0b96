package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** A function that a script defines: its parameter names and statements, run in a scope inside the one it was made in. */
public final class ScriptFunction extends i_2 {
    private final List<String> parameters;
    private final List<p_2> body;
    private final q1_2 closure;

    public ScriptFunction(String name, List<String> parameters, List<p_2> body, q1_2 closure) {
        super(name);
        this.parameters = new ArrayList<>(parameters);
        this.body = new ArrayList<>(body);
        this.closure = closure;
    }

    /** The name it was defined under (empty for an anonymous one). */
    public final String c() {
        return a;
    }

    @Override
    public final p_2 b(q1_2 scope, List<p_2> arguments) {
        q1_2 local = closure.a();
        for (int index = 0; index < parameters.size(); index++) {
            local.e(parameters.get(index), index < arguments.size() ? scope.b(arguments.get(index)) : p_2.H0);
        }
        for (p_2 statement : body) {
            p_2 result = local.b(statement);
            if (result instanceof g_2) {
                g_2 control = (g_2) result;
                if ("return".equals(control.a)) {
                    return control.b;
                }
                throw new IllegalStateException(String.format("Illegal %s statement in a function", control.a));
            }
        }
        return p_2.H0;
    }
}
