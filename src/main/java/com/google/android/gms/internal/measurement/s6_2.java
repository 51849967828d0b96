package com.google.android.gms.internal.measurement;

/** Values of one set of measurement flags. */
public interface s6_2 {
    boolean zzb();
}
