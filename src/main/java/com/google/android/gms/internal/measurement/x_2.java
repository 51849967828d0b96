package com.google.android.gms.internal.measurement;

import java.util.List;

/** The comparison commands: equality (loose and strict) and the relational ones, as JavaScript compares. */
public final class x_2 extends w_2 {
    @Override
    public final p_2 a(String name, q1_2 scope, List<p_2> arguments) {
        H_2 command = b(name);
        O1_2.g(2, command.name(), arguments);
        p_2 left = scope.b(arguments.get(0));
        p_2 right = scope.b(arguments.get(1));
        boolean result;
        switch (command) {
            case y:
                result = equal(left, right);
                break;
            case X:
                result = !equal(left, right);
                break;
            case O:
                result = O1_2.k(left, right);
                break;
            case P:
                result = !O1_2.k(left, right);
                break;
            case M:
                result = less(right, left);
                break;
            case N:
                result = lessOrEqual(right, left);
                break;
            case R:
                result = less(left, right);
                break;
            default:
                result = lessOrEqual(left, right);
                break;
        }
        return result ? p_2.M0 : p_2.N0;
    }

    private static boolean isPrimitive(p_2 value) {
        return value instanceof h_2 || value instanceof t_2 || value instanceof BooleanValue
                || value instanceof u_2 || value instanceof n_2;
    }

    /** Loose equality (==). */
    private static boolean equal(p_2 left, p_2 right) {
        if (left.getClass() == right.getClass()) {
            return O1_2.k(left, right);
        }
        boolean leftNullish = left instanceof u_2 || left instanceof n_2;
        boolean rightNullish = right instanceof u_2 || right instanceof n_2;
        if (leftNullish || rightNullish) {
            return leftNullish && rightNullish;
        }
        if (left instanceof BooleanValue || right instanceof BooleanValue) {
            return equal(left instanceof BooleanValue ? new h_2(left.a()) : left,
                    right instanceof BooleanValue ? new h_2(right.a()) : right);
        }
        if ((left instanceof h_2 && right instanceof t_2) || (left instanceof t_2 && right instanceof h_2)) {
            return equal(new h_2(left.a()), new h_2(right.a()));
        }
        if (isPrimitive(left) && !isPrimitive(right) && !(right instanceof o_2)) {
            return equal(left, new t_2(right.zzi()));
        }
        if (isPrimitive(right) && !isPrimitive(left) && !(left instanceof o_2)) {
            return equal(new t_2(left.zzi()), right);
        }
        return false;
    }

    private static boolean less(p_2 left, p_2 right) {
        Integer order = order(left, right);
        return order != null && order < 0;
    }

    private static boolean lessOrEqual(p_2 left, p_2 right) {
        Integer order = order(left, right);
        return order != null && order <= 0;
    }

    /** The order of the operands: strings by their characters, else as numbers; null when a number is NaN. */
    private static Integer order(p_2 left, p_2 right) {
        p_2 first = isPrimitive(left) ? left : new t_2(left.zzi());
        p_2 second = isPrimitive(right) ? right : new t_2(right.zzi());
        if (first instanceof t_2 && second instanceof t_2) {
            return first.zzi().compareTo(second.zzi());
        }
        double a = first.a();
        double b = second.a();
        if (Double.isNaN(a) || Double.isNaN(b)) {
            return null;
        }
        return a < b ? -1 : (a > b ? 1 : 0);
    }
}
