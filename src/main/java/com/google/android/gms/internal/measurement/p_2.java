package com.google.android.gms.internal.measurement;

/**
 * A value of the measurement rules' script interpreter (JavaScript-like): it can be read as a number,
 * a string and a boolean, and copied.
 */
public interface p_2 {
    /** undefined */
    p_2 H0 = new u_2();
    /** true */
    p_2 M0 = new BooleanValue(true);
    /** false */
    p_2 N0 = new BooleanValue(false);
    /** the empty string */
    p_2 O0 = new t_2("");

    /** The value as a number (JavaScript ToNumber). */
    Double a();

    /** The value as a string (JavaScript ToString). */
    String zzi();

    /** The value as a boolean (JavaScript ToBoolean). */
    Boolean zzg();

    /** A copy: arrays are copied, other values are returned as they are. */
    p_2 zzd();
}
