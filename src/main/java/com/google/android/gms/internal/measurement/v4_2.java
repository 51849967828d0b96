package com.google.android.gms.internal.measurement;

import java.util.List;

/** A module of the event rules: its functions are its members ({@link i_2#b}); it is called through them only. */
public final class v4_2 extends i_2 {
    public v4_2(String name) {
        super(name);
    }

    @Override
    public final p_2 b(q1_2 scope, List<p_2> arguments) {
        return p_2.H0;
    }
}
