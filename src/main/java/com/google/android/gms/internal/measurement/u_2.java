/*
 * Converts as NaN, as false and as the text "undefined". Any two instances are equal, and the
 * constant hash code keeps hashing consistent with that.
 */
package com.google.android.gms.internal.measurement;

/** The script value undefined. */
public final class u_2 implements p_2 {
    @Override
    public final Double a() {
        return Double.NaN;
    }

    @Override
    public final String zzi() {
        return "undefined";
    }

    @Override
    public final Boolean zzg() {
        return Boolean.FALSE;
    }

    @Override
    public final p_2 zzd() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof u_2;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
