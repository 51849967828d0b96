package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code A5_2.b.get()} (or {@code A5_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members.
 */
public final class A5_2 {
    public static final A5_2 b = new A5_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    public final B5_2 get() {
        return (B5_2) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements B5_2 {
        @Override
        public final boolean zza() {
            return false;
        }
    }
}
