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

    /** Checks that the scope is given. */
    public static <T> T c(T value) {
        if (value == null) {
            throw new NullPointerException("The scope is null");
        }
        return value;
    }

    /** JavaScript ToInt32. */
    public static int b(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value) || value == 0.0) {
            return 0;
        }
        return (int) (long) (a(value) % 4294967296.0);
    }

    /** JavaScript ToUint32. */
    public static long d(double value) {
        return b(value) & 0xFFFFFFFFL;
    }

    /** The command of a call name (its id). */
    public static H_2 e(String name) {
        try {
            return H_2.a(Integer.parseInt(name));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Unsupported command: " + name, e);
        }
    }
}
