/*
 * Starts a user-property query. run gets the remote service client from the wrapped dynamite
 * service and checks that it is on its worker thread and not yet started. It then builds app info
 * with buildAppInfo(false) and enqueues a UserPropertyQueryTask that carries the event name, app
 * id, includeAll and callback. The callback is not called here; it goes with the queued task.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class UserPropertyTask implements Runnable {
    public final boolean includeAll;
    public final com.google.android.gms.internal.measurement.d0_2 callback;
    public final String eventName;
    public final String appId;
    public final AppMeasurementDynamiteService service;

    public UserPropertyTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.d0_2 callback, String eventName, String appId, boolean includeAll) {
        this.callback = callback;
        this.eventName = eventName;
        this.appId = appId;
        this.includeAll = includeAll;
        this.service = service;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient client = this.service.a.getRemoteService();
        client.checkOnWorkerThread();
        client.checkNotStarted();
        AppMetadata2 appInfo = client.buildAppInfo(false);
        client.enqueueTask(new UserPropertyQueryTask(client, this.eventName, this.appId, appInfo, this.includeAll, this.callback));
    }
}
