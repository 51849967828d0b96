package com.google.android.gms.internal.measurement;

/** Values of one set of measurement flags. */
public interface B5_2 {
    boolean zza();
}
