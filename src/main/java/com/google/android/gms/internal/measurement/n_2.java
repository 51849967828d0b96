/*
 * The script value null: it reads as the number 0.0, the string "null" and false, and copies to
 * itself.
 */
package com.google.android.gms.internal.measurement;

/** The script value null. */
public final class n_2 implements p_2 {
    @Override
    public final Double a() {
        return 0.0;
    }

    @Override
    public final String zzi() {
        return "null";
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
        return other instanceof n_2;
    }

    @Override
    public final int hashCode() {
        // Every n_2 equals every other, so a constant hash stays consistent with equals.
        return 2;
    }
}
