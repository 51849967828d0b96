package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code u5_2.b.get()} (or {@code u5_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members.
 */
public final class u5_2 {
    public static final u5_2 b = new u5_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    public final v5_2 get() {
        return (v5_2) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements v5_2 {
        @Override
        public final long zza() {
            return 203600L;
        }
    }
}
