package com.google.android.gms.internal.measurement;

import java.util.List;

/** Runs a call whose name is no command: the script function of that name in the scope. */
public final class F_2 extends w_2 {
    @Override
    public final p_2 a(String name, q1_2 scope, List<p_2> arguments) {
        if (name == null || name.isEmpty() || !scope.h(name)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", name));
        }
        p_2 function = scope.d(name);
        if (!(function instanceof o_2)) {
            throw new IllegalArgumentException(String.format("Function %s is not defined", name));
        }
        return ((o_2) function).b(scope, arguments);
    }
}
