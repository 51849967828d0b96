/*
 * Wraps a non-null string as a script value. a() converts it to a number, zzg gives its truth
 * value, and equality and hashing follow the string's content.
 */
package com.google.android.gms.internal.measurement;

/** A script string. */
public final class t_2 implements p_2 {
    private final String value;

    public t_2(String value) {
        if (value == null) {
            throw new IllegalArgumentException("StringValue cannot be null.");
        }
        this.value = value;
    }

    @Override
    public final Double a() {
        // Conversion works on the trimmed text: "" or blanks give 0.0, " 42 " gives 42.0, and
        // "abc" gives NaN.
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public final String zzi() {
        return value;
    }

    @Override
    public final Boolean zzg() {
        // Only the empty string is false, so " " is true even though a() turns it into 0.0.
        return !value.isEmpty();
    }

    @Override
    public final p_2 zzd() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof t_2 && value.equals(((t_2) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
