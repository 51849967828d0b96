package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code W5.b.get()} (or {@code W5.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members. Members that no registered flag reads have neutral values.
 */
public final class W5 {
    public static final W5 b = new W5();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    public final X5_2 get() {
        return (X5_2) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements X5_2 {
        @Override
        public final boolean zza() {
            return false;
        }
    }
}
