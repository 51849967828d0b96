package com.google.android.gms.internal.measurement;

import java.util.List;

/** Helpers of the script interpreter: argument count checks, ToInteger, strict equality. */
public final class O1_2 {
    private O1_2() {
    }

    /** JavaScript ToInteger: NaN gives 0, infinities and zero stay, else the value truncated toward zero. */
    public static double a(double value) {
        if (Double.isNaN(value)) {
            return 0.0;
        }
        if (Double.isInfinite(value) || value == 0.0) {
            return value;
        }
        return (value > 0 ? 1 : -1) * Math.floor(Math.abs(value));
    }

    /** The operation takes exactly count arguments. */
    public static void g(int count, String operation, List<?> arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s",
                    operation, count, arguments.size()));
        }
    }

    /** The operation takes at least count arguments. */
    public static void h(int count, String operation, List<?> arguments) {
        if (arguments.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s",
                    operation, count, arguments.size()));
        }
    }

    /** The operation takes at most count arguments. */
    public static void i(int count, String operation, List<?> arguments) {
        if (arguments.size() > count) {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s",
                    operation, count, arguments.size()));
        }
    }

    /** JavaScript strict equality (===). */
    public static boolean k(p_2 left, p_2 right) {
        if (left.getClass() != right.getClass()) {
            return false;
        }
        if (left instanceof u_2 || left instanceof n_2) {
            return true;
        }
        if (left instanceof h_2) {
            double a = left.a();
            double b = right.a();
            return !Double.isNaN(a) && !Double.isNaN(b) && a == b;
        }
        if (left instanceof t_2) {
            return left.zzi().equals(right.zzi());
        }
        if (left instanceof BooleanValue) {
            return left.zzg().equals(right.zzg());
        }
        return left == right;
    }
}
