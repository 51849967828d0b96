package com.google.android.gms.internal.measurement;

/** Binds a value of the script interpreter to a name and hands back the scope that holds it. */
public interface C_2 {
    q1_2 a(p_2 value);
}
