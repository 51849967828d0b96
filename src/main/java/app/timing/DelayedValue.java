package app.timing;

import app.measurement.ValueProvider;
import com.google.android.gms.internal.measurement.r5_2;

public final class DelayedValue implements ValueProvider {
    public final int kind;

    public DelayedValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 3:
                return r5_2.b.get().configCacheTime();
            default:
                return r5_2.b.get().delayedValueEnabled();
        }
    }
}
