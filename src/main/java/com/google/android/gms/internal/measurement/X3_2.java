package com.google.android.gms.internal.measurement;

import app.measurement.DatabaseAccess;
import app.persistence.Record;

import java.util.List;

/**
 * The rules' read of the app's remote configuration: called with a key, it hands back the value the configuration
 * of the app ({@code record.name}) sets for it, or undefined.
 */
public final class X3_2 extends i_2 {
    private final Record record;

    public X3_2(Record record) {
        super("getValue");
        this.record = record;
    }

    @Override
    public final p_2 b(q1_2 scope, List<p_2> arguments) {
        O1_2.g(1, a, arguments);
        String key = scope.b(arguments.get(0)).zzi();
        String value = ((DatabaseAccess) record.data).resolve(record.name, key);
        return value == null ? p_2.H0 : new t_2(value);
    }
}
