package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code G6.b.get()} (or {@code G6.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members.
 */
public final class G6 {
    public static final G6 b = new G6();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    public final H6_2 get() {
        return (H6_2) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements H6_2 {
        @Override
        public final boolean zzb() {
            return false;
        }
    }
}
