package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code P5_2.b.get()} (or {@code P5_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members.
 */
public final class P5_2 {
    public static final P5_2 b = new P5_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    public final R5_2 get() {
        return (R5_2) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements R5_2 {
        @Override
        public final boolean zza() {
            return false;
        }
    }
}
