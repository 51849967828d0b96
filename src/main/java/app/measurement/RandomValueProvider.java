package app.measurement;

import com.google.android.gms.internal.measurement.r5_2;

public final class RandomValueProvider implements ValueProvider {
    public final int kind;

    public RandomValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 1:
                return r5_2.b.get().randomValueProviderEnabled();
            default:
                return r5_2.b.get().randomValueProviderAltEnabled();
        }
    }
}
