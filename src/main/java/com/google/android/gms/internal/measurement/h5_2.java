package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code h5_2.b.get()} (or {@code h5_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members.
 */
public final class h5_2 {
    public static final h5_2 b = new h5_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    public final i5_2 get() {
        return (i5_2) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements i5_2 {
        @Override
        public final boolean zza() {
            return true;
        }
    }
}
