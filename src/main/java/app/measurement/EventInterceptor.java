package app.measurement;

import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * The event interceptor set through the dynamite service: EventSink hands it the app's events instead of logging
 * them.
 */
public final class EventInterceptor {
    public final AppMeasurementDynamiteService service;
    public final j0_2 target;

    public EventInterceptor(AppMeasurementDynamiteService service, j0_2 target) {
        this.service = service;
        this.target = target;
    }
}
