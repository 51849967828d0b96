package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code r6_2.b.get()} (or {@code r6_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members.
 */
public final class r6_2 {
    public static final r6_2 b = new r6_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    public final s6_2 get() {
        return (s6_2) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements s6_2 {
        @Override
        public final boolean zzb() {
            return false;
        }
    }
}
