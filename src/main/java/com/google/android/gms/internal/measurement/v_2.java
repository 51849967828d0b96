package com.google.android.gms.internal.measurement;

import java.util.List;

/** The bitwise commands: and, or, xor, not and the shifts, on the operands' 32-bit integers. */
public final class v_2 extends w_2 {
    @Override
    public final p_2 a(String name, q1_2 scope, List<p_2> arguments) {
        H_2 command = b(name);
        if (command == H_2.h) {
            O1_2.g(1, command.name(), arguments);
            return new h_2((double) ~O1_2.b(scope.b(arguments.get(0)).a()));
        }
        O1_2.g(2, command.name(), arguments);
        double left = scope.b(arguments.get(0)).a();
        double right = scope.b(arguments.get(1)).a();
        int shift = (int) (O1_2.d(right) & 31);
        switch (command) {
            case f:
                return new h_2((double) (O1_2.b(left) & O1_2.b(right)));
            case g:
                return new h_2((double) (O1_2.b(left) << shift));
            case i:
                return new h_2((double) (O1_2.b(left) | O1_2.b(right)));
            case j:
                return new h_2((double) (O1_2.b(left) >> shift));
            case k:
                return new h_2((double) (O1_2.d(left) >>> shift));
            default:
                return new h_2((double) (O1_2.b(left) ^ O1_2.b(right)));
        }
    }
}
