package app.measurement;

import android.util.Log;

import com.google.android.gms.internal.measurement.r5_2;

public final class AppConfig implements ValueProvider {
    private static final String TAG = AppConfig.class.getSimpleName();
    public final int kind;

    public AppConfig(int kind) {
        this.kind = kind;
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 0:
                return (int) r5_2.b.get().maxRealtimeEvents();
            default:
                return r5_2.b.get().scopeKey();
        }
    }
}
