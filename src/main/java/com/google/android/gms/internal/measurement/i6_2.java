package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code i6_2.b.get()} (or {@code i6_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members. Members that no registered flag reads have neutral values.
 */
public final class i6_2 {
    public static final i6_2 b = new i6_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    /** The flag values this holder supplies. */
    public interface Values {
        boolean a();
        boolean zzc();
        boolean zzd();
        boolean zze();
        boolean zzg();
        boolean zzi();
    }

    /** The flag set of the shared holder. */
    public static i6_2.Values b() {
        return b.get();
    }

    public final i6_2.Values get() {
        return (i6_2.Values) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements i6_2.Values {
        @Override
        public final boolean a() {
            return true;
        }

        @Override
        public final boolean zzc() {
            return false;
        }

        @Override
        public final boolean zzd() {
            return true;
        }

        @Override
        public final boolean zze() {
            return false;
        }

        @Override
        public final boolean zzg() {
            return true;
        }

        @Override
        public final boolean zzi() {
            return true;
        }
    }
}
