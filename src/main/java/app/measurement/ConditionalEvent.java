package app.measurement;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

/**
 * An event as the service logs it: the app it belongs to, its origin and name, when it happened, when an event of
 * the same name happened before (0 for none), and its parameters without the empty ones.
 */
public final class ConditionalEvent {
    public final String origin;
    public final String appId;
    public final String name;
    public final long timestamp;
    public final long previousTimestamp;
    public final BundleWrapper params;

    public ConditionalEvent(AppMeasurement appMeasurement, String origin, String appId, String name, long timestamp,
            long previousTimestamp, Bundle bundle) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        this.appId = appId;
        this.name = name;
        this.origin = android.text.TextUtils.isEmpty(origin) ? null : origin;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        Bundle kept;
        if (bundle == null || bundle.isEmpty()) {
            kept = new Bundle();
        } else {
            kept = new Bundle(bundle);
            for (String key : new ArrayList<>(kept.keySet())) {
                if (key == null || kept.get(key) == null) {
                    kept.remove(key);
                }
            }
        }
        this.params = new BundleWrapper(kept);
    }

    /** The same event, marked with the time of the previous event of its name. */
    public final ConditionalEvent withPreviousTimestamp(AppMeasurement appMeasurement, long previousTimestamp) {
        return new ConditionalEvent(appMeasurement, origin, appId, name, timestamp, previousTimestamp, params.toBundle());
    }

}
