package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code A6_2.b.get()} (or {@code A6_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members.
 */
public final class A6_2 {
    public static final A6_2 b = new A6_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    /** The flag values this holder supplies. */
    public interface Values {
        boolean zza();
        boolean b();
        boolean zzb();
        boolean zzd();
        boolean zzg();
    }

    public final A6_2.Values get() {
        return (A6_2.Values) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements A6_2.Values {
        @Override
        public final boolean zza() {
            return true;
        }

        @Override
        public final boolean b() {
            return false;
        }

        @Override
        public final boolean zzb() {
            return false;
        }

        @Override
        public final boolean zzd() {
            return false;
        }

        @Override
        public final boolean zzg() {
            return true;
        }
    }
}
