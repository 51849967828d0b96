package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code T5_2.b.get()} (or {@code T5_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members.
 */
public final class T5_2 {
    public static final T5_2 b = new T5_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    public final U5_2 get() {
        return (U5_2) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements U5_2 {
        @Override
        public final boolean zza() {
            return true;
        }
    }
}
