package app.measurement;

import com.google.android.gms.internal.measurement.r5_2;

public final class CacheConfigProvider implements ValueProvider {
    public final int kind;

    public CacheConfigProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 0:
                return (int) r5_2.b.get().maxStoredEvents();
            default:
                return r5_2.b.get().sdkAllowlist();
        }
    }
}
