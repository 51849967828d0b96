package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code l6_2.b.get()} (or {@code l6_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members. Members that no registered flag reads have neutral values.
 */
public final class l6_2 {
    public static final l6_2 b = new l6_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    public final m6_2 get() {
        return (m6_2) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements m6_2 {
        @Override
        public final boolean zza() {
            return false;
        }
    }
}
