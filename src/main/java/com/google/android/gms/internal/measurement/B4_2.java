package com.google.android.gms.internal.measurement;

/** Supplies the schema description of message classes: b(type) tells whether it knows the type, a(type) describes it. */
public interface B4_2 {
    A4_2 a(Class type);

    boolean b(Class type);
}
