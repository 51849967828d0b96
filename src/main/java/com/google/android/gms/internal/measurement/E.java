package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * The arithmetic commands: add (string concatenation when an operand is no number), subtract, multiply, divide,
 * modulus, negate, and the increments and decrements of a variable (named by the operand) or of a number.
 */
public final class E extends w_2 {
    @Override
    public final p_2 a(String name, q1_2 scope, List<p_2> arguments) {
        H_2 command = b(name);
        switch (command) {
            case V:
                O1_2.g(1, command.name(), arguments);
                return new h_2(-scope.b(arguments.get(0)).a());
            case b0:
                return step(command, scope, arguments, -1.0, false);
            case c0:
                return step(command, scope, arguments, 1.0, false);
            case e0:
                return step(command, scope, arguments, -1.0, true);
            case f0:
                return step(command, scope, arguments, 1.0, true);
            default:
                break;
        }
        O1_2.g(2, command.name(), arguments);
        p_2 left = scope.b(arguments.get(0));
        p_2 right = scope.b(arguments.get(1));
        switch (command) {
            case b:
                if (isNumeric(left) && isNumeric(right)) {
                    return new h_2(left.a() + right.a());
                }
                return new t_2(left.zzi() + right.zzi());
            case w:
                return new h_2(left.a() / right.a());
            case T:
                return new h_2(left.a() % right.a());
            case U:
                return new h_2(left.a() * right.a());
            default:
                return new h_2(left.a() - right.a());
        }
    }

    private static boolean isNumeric(p_2 value) {
        return value instanceof h_2 || value instanceof BooleanValue || value instanceof u_2 || value instanceof n_2;
    }

    /** Adds delta to the operand; the result is the new value (prefix) or the old one as a number (postfix). */
    private static p_2 step(H_2 command, q1_2 scope, List<p_2> arguments, double delta, boolean prefix) {
        O1_2.g(1, command.name(), arguments);
        p_2 operand = scope.b(arguments.get(0));
        boolean variable = operand instanceof t_2 && scope.h(operand.zzi());
        double old = (variable ? scope.d(operand.zzi()) : operand).a();
        h_2 updated = new h_2(old + delta);
        if (variable) {
            scope.g(operand.zzi(), updated);
        }
        return prefix ? updated : new h_2(old);
    }
}
