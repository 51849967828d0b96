/*
 * Passes a user-property query to the measurement service client. On the client's worker thread it
 * builds a BlockingQueryTask with fresh app metadata and enqueues it. The caller's AtomicReference
 * is passed through unchanged, so the queued task fills and notifies the same object the caller
 * supplied.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceCallTask implements Runnable {
    public final AtomicReference getEvents;
    public final boolean getForegroundUserProperties;
    public final String logEvent;
    public final String setEventName;
    public final EventSink setForegroundUserProperties;

    public ServiceCallTask(EventSink eventManager, AtomicReference atomicReference, String key, String filter, boolean enabled) {
        super();
        this.getEvents = atomicReference;
        this.logEvent = key;
        this.setEventName = filter;
        this.getForegroundUserProperties = enabled;
        this.setForegroundUserProperties = eventManager;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient remoteService = ((AppMeasurement) this.setForegroundUserProperties.context).getRemoteService();
        // Both client checks run before any task is built, so a failed check enqueues nothing.
        remoteService.checkOnWorkerThread();
        remoteService.checkNotStarted();
        // App metadata is built now, when the task is enqueued, not later when the query runs.
        BlockingQueryTask blockingQueryTask = new BlockingQueryTask(remoteService, this.getEvents, this.logEvent, this.setEventName, remoteService.buildAppInfo(false), this.getForegroundUserProperties);
        remoteService.enqueueTask(blockingQueryTask);
    }
}
