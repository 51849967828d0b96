package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code J5_2.b.get()} (or {@code J5_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members.
 */
public final class J5_2 {
    public static final J5_2 b = new J5_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    public final K5_2 get() {
        return (K5_2) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements K5_2 {
        @Override
        public final boolean zza() {
            return true;
        }
    }
}
