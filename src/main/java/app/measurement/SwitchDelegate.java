/*
 * Adapts an int type to ValueProvider and DataSource. get3 returns a value from r5_2.b.get(): C()
 * narrowed to int for type 0, and E() for any other type. produce rethrows its DataSnapshot
 * argument unchanged, and isFromSource checks a MotionEvent's source bits.
 */
package app.measurement;

import android.view.MotionEvent;

import java.util.List;

import retry.DataSnapshot;
import retry.DataSource;

public final class SwitchDelegate implements ValueProvider, DataSource {
    public final int type;

    public SwitchDelegate(int i) {
        this.type = i;
    }

    public static boolean isFromSource(MotionEvent motionEvent, int i) {
        // All bits of i must be set: source 0x1002 with i 0x0002 gives true, and with i 0x1003
        // gives false; an i of 0 always gives true.
        return (motionEvent.getSource() & i) == i;
    }

    @Override
    public Object produce(DataSnapshot dataSnapshot) {
        try {
            throw dataSnapshot;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object get3() {
        switch (type) {
            case 0:
                {
                    // Reads the registry before the flag value.
                    List flags = SettingsRegistry.registeredFlags;
                    return Integer.valueOf((int) com.google.android.gms.internal.measurement.r5_2.b.get().C());
                }
            default:
                {
                    List flags = SettingsRegistry.registeredFlags;
                    return com.google.android.gms.internal.measurement.r5_2.b.get().E();
                }
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
