package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * EventSink's listener for validation errors: an error of this app (no app id) is logged as an event now; the
 * client side has no other app's errors to report.
 */
public final class ErrorCallback implements EventListener {
    public final EventSink sink;

    public ErrorCallback(EventSink sink) {
        this.sink = sink;
    }

    @Override
    public final void onEvent(String appId, String name, Bundle extras) {
        if (!TextUtils.isEmpty(appId)) {
            throw new IllegalStateException(appId);
        }
        AppMeasurement app = (AppMeasurement) this.sink.context;
        this.sink.logEventInternal(null, name, extras, true, true, app.clock.currentTimeMillis());
    }
}
