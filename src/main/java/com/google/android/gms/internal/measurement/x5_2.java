package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code x5_2.b.get()} (or {@code x5_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members.
 */
public final class x5_2 {
    public static final x5_2 b = new x5_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    public final y5_2 get() {
        return (y5_2) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements y5_2 {
        @Override
        public final boolean zza() {
            return true;
        }

        @Override
        public final boolean zzb() {
            return true;
        }
    }
}
