package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code u6_2.b.get()} (or {@code u6_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members. Members that no registered flag reads have neutral values.
 */
public final class u6_2 {
    public static final u6_2 b = new u6_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    public final v6_2 get() {
        return (v6_2) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements v6_2 {
        @Override
        public final boolean zzb() {
            return false;
        }
    }
}
