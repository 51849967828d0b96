package app.measurement;

import com.google.android.gms.internal.measurement.r5_2;

public final class DecryptingIdSourceFactory implements ValueProvider {
    public final int kind;

    public DecryptingIdSourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 1:
                return r5_2.b.get().eventParamMapping();
            default:
                return r5_2.b.get().decryptingIdSourceFactoryEnabled();
        }
    }
}
