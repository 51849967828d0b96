package app.measurement;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The consent values read from the TCF preferences, keyed by name; the preferences keep the serialized form to
 * tell when they change.
 */
public final class ConsentSnapshot {
    public final Map values;

    public ConsentSnapshot(Map values) {
        this.values = new HashMap(values);
    }

    /** The values as a bundle of strings; Bundle.EMPTY when there are none. */
    public final Bundle toBundle() {
        if (this.values.isEmpty()) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        for (Object key : this.values.keySet()) {
            Object value = this.values.get(key);
            bundle.putString(String.valueOf(key), value == null ? null : String.valueOf(value));
        }
        return bundle;
    }

    /** The values as key=value pairs in key order, separated by ';'. */
    public final String serialize() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry entry : (Iterable<Map.Entry>) new TreeMap(this.values).entrySet()) {
            if (builder.length() > 0) {
                builder.append(';');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }

    @Override
    public final String toString() {
        return serialize();
    }
}
