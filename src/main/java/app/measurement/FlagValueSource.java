/*
 * Supplies flag values and also offers a list-pruning helper. The kind fixed at construction picks
 * which reading of r5_2.b's supplied object get3 returns. Of the two B4_2 methods, a always throws
 * and b always answers false.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.A4_2;
import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

import functions.Predicate;

public final class FlagValueSource implements B4_2, ValueProvider {
    public final int kind;
    public FlagValueSource(int type) {
        kind = type;
    }

    // Removes matches after index end, then every element in [start, end).
    public static void removeMatchingInRange(List list, Predicate predicate, int start, int end) {
        // The loop walks backwards so that removing index i never shifts an index still to be
        // visited. With size 6, start 1 and end 3, it tests indices 5 and 4, and then the second
        // loop removes 2 and 1. Index 3 itself is never tested or removed.
        int i = list.size() - 1;
        for (; i > end; i--) {
            if (predicate.apply(list.get(i))) {
                list.remove(i);
            }
        }
        // Every index in the range is removed unconditionally. The loop also runs from high to
        // low, so the indices still to be removed stay valid.
        for (i = end - 1; i >= start; i--) {
            list.remove(i);
        }
    }

    @Override
    public A4_2 a(Class type) {
        int endsWith;
        // Every call throws, whatever class is passed, so callers can't get an A4_2 from this
        // source.
        throw new IllegalStateException(SecP192K1Field$1.endsWith((endsWith = SecP192K1Field$1.endsWith()) * 5
                % endsWith != 0
                ? XorStrings.valueOf("", 108, 49)
                : "", 6, 126));
    }

    @Override
    public boolean b(Class type) {
        return false;
    }

    @Override
    public Object get3() {
        // Kind 0 returns F() as is. Every other kind returns k0() narrowed to int, which drops any
        // high bits if it is a long.
        switch (kind) {
            case 0:
                {
                    // Reading the list makes sure the flag class is initialized.
                    List flags = SettingsRegistry.registeredFlags;
                    return r5_2.b.get().F();
                }
            default:
                {
                    // This touches the registry before the read, for the same reason as in the
                    // kind 0 branch.
                    List flags = SettingsRegistry.registeredFlags;
                    return (int) r5_2.b.get().k0();
                }
        }
    }
}
