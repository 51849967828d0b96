/*
 * Bridges a request for a user-property list onto the remote service client. It checks that it is
 * on the worker thread and that the client is not started, captures app metadata, and enqueues a
 * UserPropertyListTask that carries name, origin, the metadata and the listener.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class RunnableTask implements Runnable {
    public final com.google.android.gms.internal.measurement.d0_2 listener;

    public final AppMeasurementDynamiteService service;

    public final String origin;
    public final String name;

    public RunnableTask(final AppMeasurementDynamiteService appMeasurementDynamiteService, final com.google.android.gms.internal.measurement.d0_2 listener, final String name, final String origin) {
        this.listener = listener;
        this.name = name;
        this.origin = origin;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        final AppMeasurementServiceClient remoteService = this.service.a.getRemoteService();
        remoteService.checkOnWorkerThread();
        remoteService.checkNotStarted();
        // The metadata is built now, with false, and travels with the queued task rather than
        // being rebuilt when the task runs.
        final AppMetadata2 appInfo = remoteService.buildAppInfo(false);
        remoteService.enqueueTask(new UserPropertyListTask(remoteService, this.name, this.origin, appInfo, this.listener));
    }
}
