package com.google.android.gms.internal.measurement;

import java.util.List;

/** The logical commands: and and or (the deciding operand, the second evaluated only when needed) and not. */
public final class B_2 extends w_2 {
    @Override
    public final p_2 a(String name, q1_2 scope, List<p_2> arguments) {
        H_2 command = b(name);
        if (command == H_2.W) {
            O1_2.g(1, command.name(), arguments);
            return scope.b(arguments.get(0)).zzg() ? p_2.N0 : p_2.M0;
        }
        O1_2.g(2, command.name(), arguments);
        p_2 left = scope.b(arguments.get(0));
        if (left.zzg() == (command == H_2.Z)) {
            return left;
        }
        return scope.b(arguments.get(1));
    }
}
