package app.measurement;

import com.google.android.gms.internal.measurement.r5_2;

public final class StaticFlagSource implements ValueProvider {
    @Override
    public Object get3() {
        return (int) r5_2.b.get().oneLimit();
    }
}
