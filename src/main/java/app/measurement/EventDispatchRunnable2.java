/*
 * Runnable that installs an EventInterceptor as the listener on the event sink reached through the
 * dynamite service's measurement object, meant to run on whatever thread the caller posts it to.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventDispatchRunnable2 implements Runnable {
    public final EventInterceptor event;
    public final AppMeasurementDynamiteService service;

    public EventDispatchRunnable2(AppMeasurementDynamiteService dynamiteService, EventInterceptor event) {
        this.event = event;
        this.service = dynamiteService;
    }

    @Override
    public final void run() {
        EventSink eventProcessor = this.service.a.eventProcessor;
        // The sink is checked before the listener is set.
        AppMeasurement.requireInitialized(eventProcessor);
        eventProcessor.setListener(this.event);
    }
}
