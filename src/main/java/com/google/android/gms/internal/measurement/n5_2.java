package com.google.android.gms.internal.measurement;

/**
 * Holder of a measurement flag set: {@code n5_2.a()} is the set. Its callers only make sure the set is loaded before
 * they read the flags of SettingsRegistry; no member of it is read.
 */
public final class n5_2 {
    public static final n5_2 b = new n5_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    /** The flag values this holder supplies. */
    public interface Values {
    }

    /** The flag set of the shared holder. */
    public static n5_2.Values a() {
        return (n5_2.Values) b.a.a;
    }

    /** The flags' built-in values. */
    static final class Defaults implements n5_2.Values {
    }
}
