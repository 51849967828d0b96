package app.table;

import java.util.Random;

import app.measurement.ValueProvider;
import com.google.android.gms.internal.measurement.r5_2;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class CharTable implements ValueProvider {
    public final int kind;

    private CharTable() {
        this(0);
    }

    public CharTable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 2:
                return r5_2.b.get().oneMinuteTtl();
            default:
                return r5_2.b.get().charTableEnabled();
        }
    }

    /** Returns the given text unchanged. */
    public static String decode(int key, int step, String text) {
        return text;
    }
}
