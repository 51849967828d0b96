package com.google.android.gms.internal.measurement;

import app.measurement.MapTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules' log: called with a level, a message and up to three values, it writes them to the engine's log
 * through the adapter of its database client.
 */
public final class N6_2 extends i_2 {
    private final MapTypeAdapter log;

    public N6_2(MapTypeAdapter log) {
        super("log");
        this.log = log;
    }

    @Override
    public final p_2 b(q1_2 scope, List<p_2> arguments) {
        O1_2.h(2, a, arguments);
        int level = O1_2.b(scope.b(arguments.get(0)).a());
        String message = scope.b(arguments.get(1)).zzi();
        List<Object> values = new ArrayList<>();
        for (int index = 2; index < arguments.size() && values.size() < 3; index++) {
            values.add(scope.b(arguments.get(index)).zzi());
        }
        log.dispatch(level, message, values, false, false);
        return p_2.H0;
    }
}
