/*
 * Wraps one boolean as a script value. Its number is 1.0 or 0.0, and its string is "true" or
 * "false". zzd returns the same object, since the final field never changes. Equality and the hash
 * depend only on the wrapped boolean.
 */
package com.google.android.gms.internal.measurement;

/** A script boolean (p_2.M0 and p_2.N0). */
public final class BooleanValue implements p_2 {
    private final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Double a() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public final String zzi() {
        return Boolean.toString(value);
    }

    @Override
    public final Boolean zzg() {
        return value;
    }

    @Override
    public final p_2 zzd() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BooleanValue && ((BooleanValue) other).value == value;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(value).hashCode();
    }
}
