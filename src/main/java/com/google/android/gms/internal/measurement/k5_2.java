package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code k5_2.b.get()} (or {@code k5_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members. Members that no registered flag reads have neutral values.
 */
public final class k5_2 {
    public static final k5_2 b = new k5_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    public final l5_2 get() {
        return (l5_2) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements l5_2 {
        @Override
        public final boolean zzb() {
            return false;
        }
    }
}
