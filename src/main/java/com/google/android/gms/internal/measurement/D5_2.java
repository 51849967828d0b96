package com.google.android.gms.internal.measurement;

/** Holder of a measurement flag set: {@code (E5_2) D5_2.b.a.a} is the set. */
public final class D5_2 {
    public static final D5_2 b = new D5_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    /** The flags' built-in values. */
    static final class Defaults implements E5_2 {
    }
}
