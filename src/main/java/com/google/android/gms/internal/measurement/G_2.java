package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * The variable and value commands: var, const, assign, get, the array and object literals, property get and set,
 * expression lists, null, undefined and typeof.
 */
public final class G_2 extends w_2 {
    @Override
    public final p_2 a(String name, q1_2 scope, List<p_2> arguments) {
        H_2 command = b(name);
        switch (command) {
            case e: {
                O1_2.g(2, command.name(), arguments);
                String variable = variableName(command, scope.b(arguments.get(0)));
                if (!scope.h(variable)) {
                    throw new IllegalArgumentException(String.format("Attempting to assign undefined value %s", variable));
                }
                p_2 value = scope.b(arguments.get(1));
                scope.g(variable, value);
                return value;
            }
            case p:
                if (arguments.size() % 2 != 0) {
                    throw new IllegalArgumentException(String.format("%s requires an even number of arguments, found %s",
                            command.name(), arguments.size()));
                }
                for (int index = 0; index < arguments.size(); index += 2) {
                    String variable = variableName(command, scope.b(arguments.get(index)));
                    scope.f(variable, scope.b(arguments.get(index + 1)));
                }
                return p_2.H0;
            case n0:
                for (p_2 argument : arguments) {
                    scope.e(variableName(command, scope.b(argument)), p_2.H0);
                }
                return p_2.H0;
            case I:
                O1_2.g(1, command.name(), arguments);
                return scope.d(variableName(command, scope.b(arguments.get(0))));
            case s: {
                e_2 array = new e_2();
                for (int index = 0; index < arguments.size(); index++) {
                    array.q(index, value(command, scope, arguments.get(index)));
                }
                return array;
            }
            case t: {
                if (arguments.size() % 2 != 0) {
                    throw new IllegalArgumentException(String.format("%s requires an even number of arguments, found %s",
                            command.name(), arguments.size()));
                }
                ObjectValue object = new ObjectValue();
                for (int index = 0; index < arguments.size(); index += 2) {
                    String key = value(command, scope, arguments.get(index)).zzi();
                    object.c(key, value(command, scope, arguments.get(index + 1)));
                }
                return object;
            }
            case z: {
                p_2 result = p_2.H0;
                for (p_2 argument : arguments) {
                    result = value(command, scope, argument);
                }
                return result;
            }
            case K:
            case L:
                O1_2.g(2, command.name(), arguments);
                return property(scope.b(arguments.get(0)), scope.b(arguments.get(1)));
            case h0: {
                O1_2.g(3, command.name(), arguments);
                p_2 target = scope.b(arguments.get(0));
                p_2 key = scope.b(arguments.get(1));
                p_2 value = scope.b(arguments.get(2));
                Integer index = index(key);
                if (target instanceof e_2 && index != null) {
                    ((e_2) target).q(index, value);
                } else if (target instanceof ObjectValue) {
                    ((ObjectValue) target).c(key.zzi(), value);
                } else {
                    throw new IllegalArgumentException(String.format("Cannot set property %s of %s", key.zzi(), target.zzi()));
                }
                return value;
            }
            case Y:
                O1_2.g(0, command.name(), arguments);
                return new n_2();
            case m0:
                O1_2.g(0, command.name(), arguments);
                return p_2.H0;
            default:
                O1_2.g(1, command.name(), arguments);
                return new t_2(typeOf(scope.b(arguments.get(0))));
        }
    }

    private static String variableName(H_2 command, p_2 name) {
        if (!(name instanceof t_2)) {
            throw new IllegalArgumentException(String.format("Expected string for %s var. got %s",
                    command.name(), name.getClass().getCanonicalName()));
        }
        return name.zzi();
    }

    /** The argument's value, which may be no control statement. */
    private static p_2 value(H_2 command, q1_2 scope, p_2 argument) {
        p_2 value = scope.b(argument);
        if (value instanceof g_2) {
            throw new IllegalStateException(String.format("Control statement found in %s", command.name()));
        }
        return value;
    }

    /** The key as an array index, null when it is none. */
    private static Integer index(p_2 key) {
        if (!(key instanceof h_2) && !(key instanceof t_2)) {
            return null;
        }
        double number = key.a();
        if (Double.isNaN(number) || number < 0 || number != Math.floor(number) || number > Integer.MAX_VALUE) {
            return null;
        }
        return (int) number;
    }

    /** The property key of the target: array elements and length, string characters and length, object properties. */
    private static p_2 property(p_2 target, p_2 key) {
        Integer index = index(key);
        if (target instanceof e_2) {
            e_2 array = (e_2) target;
            if ("length".equals(key.zzi())) {
                return new h_2((double) array.j());
            }
            return index == null ? p_2.H0 : array.k(index);
        }
        if (target instanceof t_2) {
            String text = target.zzi();
            if ("length".equals(key.zzi())) {
                return new h_2((double) text.length());
            }
            return index == null || index >= text.length() ? p_2.H0 : new t_2(String.valueOf(text.charAt(index)));
        }
        if (target instanceof ObjectValue) {
            return ((ObjectValue) target).b(key.zzi());
        }
        if (target instanceof u_2 || target instanceof n_2) {
            throw new IllegalArgumentException(String.format("Cannot read property %s of %s", key.zzi(), target.zzi()));
        }
        return p_2.H0;
    }

    /** JavaScript typeof. */
    private static String typeOf(p_2 value) {
        if (value instanceof u_2) {
            return "undefined";
        }
        if (value instanceof BooleanValue) {
            return "boolean";
        }
        if (value instanceof h_2) {
            return "number";
        }
        if (value instanceof t_2) {
            return "string";
        }
        if (value instanceof o_2) {
            return "function";
        }
        return "object";
    }
}
