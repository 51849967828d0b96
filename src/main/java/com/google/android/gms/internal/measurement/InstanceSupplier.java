package com.google.android.gms.internal.measurement;

/** Supplies one fixed instance, the flag set of a holder; read as {@code holder.a.a}. */
public final class InstanceSupplier {
    public final Object a;

    public InstanceSupplier(Object instance) {
        this.a = instance;
    }

    public final Object get() {
        return this.a;
    }
}
