package com.google.android.gms.internal.measurement;

import app.migrations.ExpressionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The control commands: blocks, quoted statement lists, if, ternary, switch, break, continue, return, function
 * definitions and expressions, and method application.
 */
public final class y_2 extends w_2 {
    @Override
    public final p_2 a(String name, q1_2 scope, List<p_2> arguments) {
        H_2 command = b(name);
        switch (command) {
            case d:
                return apply(command, scope, arguments);
            case m:
                return scope.a().c(arguments);
            case n:
                O1_2.g(0, command.name(), arguments);
                return new g_2("break", p_2.H0);
            case q:
                O1_2.g(0, command.name(), arguments);
                return new g_2("continue", p_2.H0);
            case g0:
                O1_2.i(1, command.name(), arguments);
                return new g_2("return", arguments.isEmpty() ? p_2.H0 : scope.b(arguments.get(0)));
            case d0: {
                e_2 quoted = new e_2();
                for (int index = 0; index < arguments.size(); index++) {
                    quoted.q(index, arguments.get(index));
                }
                return quoted;
            }
            case v: {
                ScriptFunction function = function(command, scope, arguments);
                scope.e(function.c(), function);
                return function;
            }
            case A:
                return function(command, scope, arguments);
            case Q: {
                O1_2.h(2, command.name(), arguments);
                O1_2.i(3, command.name(), arguments);
                boolean condition = scope.b(arguments.get(0)).zzg();
                p_2 result = p_2.H0;
                if (condition) {
                    result = scope.c(c(command, scope.b(arguments.get(1))));
                } else if (arguments.size() > 2) {
                    result = scope.c(c(command, scope.b(arguments.get(2))));
                }
                return result instanceof g_2 ? result : p_2.H0;
            }
            case k0:
                O1_2.g(3, command.name(), arguments);
                return scope.b(arguments.get(scope.b(arguments.get(0)).zzg() ? 1 : 2));
            case j0:
                return select(command, scope, arguments);
            default:
                throw new IllegalArgumentException(String.format("%s is only allowed in a %s", command.name(),
                        H_2.j0.name()));
        }
    }

    /** Calls the method of the target with the arguments of an array. */
    private static p_2 apply(H_2 command, q1_2 scope, List<p_2> arguments) {
        O1_2.g(3, command.name(), arguments);
        p_2 target = scope.b(arguments.get(0));
        String method = scope.b(arguments.get(1)).zzi();
        p_2 list = scope.b(arguments.get(2));
        if (!(list instanceof e_2)) {
            throw new IllegalArgumentException(String.format("Function arguments for %s are not a list, found %s",
                    command.name(), list.getClass().getCanonicalName()));
        }
        if (method.isEmpty()) {
            throw new IllegalArgumentException(String.format("Function name for %s is undefined", command.name()));
        }
        ArrayList<p_2> values = new ArrayList<>(((e_2) list).n());
        if (target instanceof e_2) {
            return ExpressionUtils.handleAndTrack(method, (e_2) target, scope, values);
        }
        if (target instanceof ObjectValue) {
            p_2 member = ((ObjectValue) target).b(method);
            if (member instanceof o_2) {
                return ((o_2) member).b(scope, values);
            }
        }
        if (target instanceof i_2) {
            p_2 member = ((i_2) target).b.get(method);
            if (member instanceof o_2) {
                return ((o_2) member).b(scope, values);
            }
        }
        throw new IllegalArgumentException(String.format("%s is not a function", method));
    }

    /** A function of a name, a list of parameter names and the statements that follow them. */
    private static ScriptFunction function(H_2 command, q1_2 scope, List<p_2> arguments) {
        O1_2.h(2, command.name(), arguments);
        String name = scope.b(arguments.get(0)).zzi();
        p_2 parameters = scope.b(arguments.get(1));
        if (!(parameters instanceof e_2)) {
            throw new IllegalArgumentException(String.format("%s requires a list of parameter names, found %s",
                    command.name(), parameters.getClass().getCanonicalName()));
        }
        List<String> names = new ArrayList<>();
        for (p_2 parameter : ((e_2) parameters).n()) {
            names.add(parameter.zzi());
        }
        return new ScriptFunction(name, names, arguments.subList(2, arguments.size()), scope);
    }

    /**
     * SWITCH of a value, a list of case values and a list of case bodies (one more for the default): runs the bodies
     * from the first matching case on, until a break.
     */
    private static p_2 select(H_2 command, q1_2 scope, List<p_2> arguments) {
        O1_2.g(3, command.name(), arguments);
        p_2 value = scope.b(arguments.get(0));
        List<p_2> cases = c(command, scope.b(arguments.get(1)));
        List<p_2> bodies = c(command, scope.b(arguments.get(2)));
        boolean matched = false;
        for (int index = 0; index < cases.size() && index < bodies.size(); index++) {
            if (matched || O1_2.k(value, scope.b(cases.get(index)))) {
                matched = true;
                p_2 result = scope.c(c(command, scope.b(bodies.get(index))));
                if (result instanceof g_2) {
                    return "break".equals(((g_2) result).a) ? p_2.H0 : result;
                }
            }
        }
        if (bodies.size() > cases.size()) {
            p_2 result = scope.c(c(command, scope.b(bodies.get(cases.size()))));
            if (result instanceof g_2 && !"break".equals(((g_2) result).a)) {
                return result;
            }
        }
        return p_2.H0;
    }
}
