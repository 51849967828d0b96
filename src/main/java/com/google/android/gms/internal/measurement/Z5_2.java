package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code Z5_2.b.get()} (or {@code Z5_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members.
 */
public final class Z5_2 {
    public static final Z5_2 b = new Z5_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    public final a6_2 get() {
        return (a6_2) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements a6_2 {
        @Override
        public final boolean zza() {
            return false;
        }
    }
}
