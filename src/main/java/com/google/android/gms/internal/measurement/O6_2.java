package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** The rules' read of the app's details: called without arguments, it hands back the values its source supplies as an object. */
public final class O6_2 extends i_2 {
    private final Callable<?> source;

    public O6_2(Callable<?> source) {
        super("getAppInfo");
        this.source = source;
    }

    @Override
    public final p_2 b(q1_2 scope, List<p_2> arguments) {
        Map<?, ?> values;
        try {
            values = (Map<?, ?>) source.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ObjectValue result = new ObjectValue();
        if (values != null) {
            for (Map.Entry<?, ?> entry : values.entrySet()) {
                result.c(String.valueOf(entry.getKey()), Q_2.valueOf(entry.getValue()));
            }
        }
        return result;
    }
}
