package com.google.android.gms.internal.measurement;

import java.util.List;

/** What a script can call: a function with the scope it runs in and its (unevaluated) arguments. */
public interface o_2 {
    p_2 b(q1_2 scope, List<p_2> arguments);
}
