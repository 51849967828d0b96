package com.google.android.gms.internal.measurement;

import java.util.LinkedHashMap;
import java.util.Map;

/** A script object: its properties by name, in the order they were set. */
public final class ObjectValue implements p_2 {
    public final Map<String, p_2> a = new LinkedHashMap<>();

    /** The property; undefined when it is not set. */
    public final p_2 b(String key) {
        p_2 value = a.get(key);
        return value == null ? p_2.H0 : value;
    }

    /** Sets the property; null removes it. */
    public final void c(String key, p_2 value) {
        if (value == null) {
            a.remove(key);
        } else {
            a.put(key, value);
        }
    }

    @Override
    public final Double a() {
        return Double.NaN;
    }

    @Override
    public final String zzi() {
        return "[object Object]";
    }

    @Override
    public final Boolean zzg() {
        return Boolean.TRUE;
    }

    @Override
    public final p_2 zzd() {
        ObjectValue copy = new ObjectValue();
        for (Map.Entry<String, p_2> entry : a.entrySet()) {
            copy.a.put(entry.getKey(), entry.getValue().zzd());
        }
        return copy;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ObjectValue && a.equals(((ObjectValue) other).a);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }
}
