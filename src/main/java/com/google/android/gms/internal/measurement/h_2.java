/*
 * Wraps a Double as a script number and converts it to a string and a boolean in script style.
 */
package com.google.android.gms.internal.measurement;

import java.math.BigDecimal;

/** A script number. */
public final class h_2 implements p_2 {
    private final Double value;

    public h_2(Double value) {
        // Null becomes NaN, so value is never null afterwards.
        this.value = value == null ? Double.NaN : value;
    }

    @Override
    public final Double a() {
        return value;
    }

    @Override
    public final String zzi() {
        if (value.isNaN()) {
            return "NaN";
        }
        if (value.isInfinite()) {
            return value > 0 ? "Infinity" : "-Infinity";
        }
        BigDecimal decimal = BigDecimal.valueOf(value).stripTrailingZeros();
        // Whole numbers with at most 21 integer digits print without exponent or decimals, so 3.0
        // gives "3". Others use BigDecimal text: 0.5 stays "0.5", and 1e22 has 23 digits and gives
        // "1E+22".
        return decimal.scale() <= 0 && decimal.precision() - decimal.scale() <= 21
                ? decimal.toBigInteger().toString() : decimal.toString();
    }

    @Override
    public final Boolean zzg() {
        // NaN, 0.0 and -0.0 are all false.
        return !value.isNaN() && value != 0.0;
    }

    @Override
    public final p_2 zzd() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof h_2 && value.equals(((h_2) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
