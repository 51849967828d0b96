package com.google.android.gms.internal.measurement;

import app.config6.StepParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The loop commands: for-in and for-of (over a var, let or const variable), the for loop with let variables that
 * each pass copies, and while (also do-while).
 */
public final class D_2 extends w_2 {
    @Override
    public final p_2 a(String name, q1_2 scope, List<p_2> arguments) {
        H_2 command = b(name);
        switch (command) {
            case E:
                return forLet(command, scope, arguments);
            case o0:
                return loop(command, scope, arguments);
            default:
                break;
        }
        O1_2.g(3, command.name(), arguments);
        p_2 variable = scope.b(arguments.get(0));
        if (!(variable instanceof t_2)) {
            throw new IllegalArgumentException(String.format("Variable name in %s must be a string", command.name()));
        }
        p_2 source = scope.b(arguments.get(1));
        List<p_2> body = c(command, scope.b(arguments.get(2)));
        String key = variable.zzi();
        switch (command) {
            case B:
                return run(new app.sync.SettingsLoader(scope, key), keys(source), body);
            case C:
                return run(new StepParser(scope, key), keys(source), body);
            case D:
                return run(new app.entries.SettingsLoader(scope, key), keys(source), body);
            case F:
                return run(new app.sync.SettingsLoader(scope, key), values(command, source), body);
            case G:
                return run(new StepParser(scope, key), values(command, source), body);
            default:
                return run(new app.entries.SettingsLoader(scope, key), values(command, source), body);
        }
    }

    /** The keys that for-in visits: array and string indexes, object property names. */
    private static Iterator<p_2> keys(p_2 source) {
        List<p_2> keys = new ArrayList<>();
        if (source instanceof e_2) {
            Iterator<Integer> indexes = ((e_2) source).m();
            while (indexes.hasNext()) {
                keys.add(new t_2(String.valueOf(indexes.next())));
            }
        } else if (source instanceof t_2) {
            for (int index = 0; index < source.zzi().length(); index++) {
                keys.add(new t_2(String.valueOf(index)));
            }
        } else if (source instanceof ObjectValue) {
            for (Map.Entry<String, p_2> entry : ((ObjectValue) source).a.entrySet()) {
                keys.add(new t_2(entry.getKey()));
            }
        }
        return keys.iterator();
    }

    /** The values that for-of visits: array elements, string characters. */
    private static Iterator<p_2> values(H_2 command, p_2 source) {
        if (source instanceof e_2) {
            return ((e_2) source).n().iterator();
        }
        if (source instanceof t_2) {
            List<p_2> characters = new ArrayList<>();
            for (char character : source.zzi().toCharArray()) {
                characters.add(new t_2(String.valueOf(character)));
            }
            return characters.iterator();
        }
        throw new IllegalArgumentException(String.format("Non-iterable type in %s: %s", command.name(),
                source.getClass().getCanonicalName()));
    }

    /** Runs the body once for each value, bound by the binder; a break ends the loop, a return leaves it. */
    private static p_2 run(C_2 binder, Iterator<p_2> values, List<p_2> body) {
        while (values.hasNext()) {
            p_2 result = binder.a(values.next()).c(body);
            if (isExit(result)) {
                return exit(result);
            }
        }
        return p_2.H0;
    }

    private static boolean isExit(p_2 result) {
        return result instanceof g_2 && !"continue".equals(((g_2) result).a);
    }

    /** What a loop gives when a control value ends it: undefined for break, the control itself for return. */
    private static p_2 exit(p_2 result) {
        return "break".equals(((g_2) result).a) ? p_2.H0 : result;
    }

    /** FOR_LET of the let variable names, a condition, an update and the body. */
    private static p_2 forLet(H_2 command, q1_2 scope, List<p_2> arguments) {
        O1_2.g(4, command.name(), arguments);
        p_2 names = scope.b(arguments.get(0));
        if (!(names instanceof e_2)) {
            throw new IllegalArgumentException(String.format("Initializer variables in %s must be a list",
                    command.name()));
        }
        List<p_2> variables = ((e_2) names).n();
        p_2 condition = arguments.get(1);
        p_2 update = arguments.get(2);
        List<p_2> body = c(command, scope.b(arguments.get(3)));
        q1_2 iteration = copy(variables, scope, scope);
        while (iteration.b(condition).zzg()) {
            p_2 result = iteration.c(body);
            if (isExit(result)) {
                return exit(result);
            }
            iteration = copy(variables, iteration, scope);
            iteration.b(update);
        }
        return p_2.H0;
    }

    /** A new scope inside parent that holds the variables with their values in source. */
    private static q1_2 copy(List<p_2> variables, q1_2 source, q1_2 parent) {
        q1_2 copy = parent.a();
        for (p_2 variable : variables) {
            copy.e(variable.zzi(), source.d(variable.zzi()));
        }
        return copy;
    }

    /** WHILE of a condition, an update, the body and whether the body runs once before the first test. */
    private static p_2 loop(H_2 command, q1_2 scope, List<p_2> arguments) {
        O1_2.g(4, command.name(), arguments);
        p_2 condition = arguments.get(0);
        p_2 update = arguments.get(1);
        List<p_2> body = c(command, scope.b(arguments.get(2)));
        if (scope.b(arguments.get(3)).zzg()) {
            p_2 result = scope.c(body);
            if (isExit(result)) {
                return exit(result);
            }
        }
        while (scope.b(condition).zzg()) {
            p_2 result = scope.c(body);
            if (isExit(result)) {
                return exit(result);
            }
            scope.b(update);
        }
        return p_2.H0;
    }
}
