package app.measurement;

import com.google.android.gms.internal.measurement.r5_2;

public final class BitmapSampler implements ValueProvider {
    public final int kind;

    public BitmapSampler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 0:
                return r5_2.b.get().bitmapSamplerEnabled();
            default:
                return r5_2.b.get().bitmapSamplerAltEnabled();
        }
    }
}
