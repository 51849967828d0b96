package com.google.android.gms.internal.measurement;

/** The schema description of a message class, as a {@link B4_2} hands it out. */
public interface A4_2 {
}
