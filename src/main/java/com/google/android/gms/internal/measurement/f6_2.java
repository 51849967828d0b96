package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code f6_2.b.get()} (or {@code f6_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members. Members that no registered flag reads have neutral values.
 */
public final class f6_2 {
    public static final f6_2 b = new f6_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    /** The flag values this holder supplies. */
    public interface Values {
        boolean zzb();
        long zzc();
        long zzd();
        String zze();
    }

    public final f6_2.Values get() {
        return (f6_2.Values) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements f6_2.Values {
        @Override
        public final boolean zzb() {
            return false;
        }

        @Override
        public final long zzc() {
            return -2L;
        }

        @Override
        public final long zzd() {
            return -1L;
        }

        @Override
        public final String zze() {
            return "";
        }
    }
}
