/*
 * Bridges from the event sink to the remote service client. It builds app metadata and queues a
 * CollectPropertiesTask that writes into the caller's AtomicReference and wakes the waiter.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class FetchPropertiesTask implements Runnable {

    public final AtomicReference result;
    public final String name;
    public final String origin;
    public final EventSink service;

    public FetchPropertiesTask(EventSink eventManager, AtomicReference atomicReference, String name, String origin) {
        this.result = atomicReference;
        this.name = name;
        this.origin = origin;
        this.service = eventManager;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient remoteService = ((AppMeasurement) this.service.context).getRemoteService();
        remoteService.checkThread();
        remoteService.checkNotStarted();
        // The metadata is built now, when the task is queued, not later when CollectPropertiesTask
        // runs.
        AppMetadata2 appInfo = remoteService.buildAppInfo(false);
        // The caller's reference is passed through unchanged, so the thread waiting on it is
        // notified by CollectPropertiesTask.
        remoteService.enqueueTask(new CollectPropertiesTask(remoteService, this.result, this.name, this.origin, appInfo));
    }

}
