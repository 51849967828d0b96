package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class FetchPropertiesTask implements Runnable {

    public final AtomicReference result;
    public final String name;
    public final String origin;
    public final EventManager service;

    public FetchPropertiesTask(EventManager eventManager, AtomicReference atomicReference, String name, String origin) {
        this.result = atomicReference;
        this.name = name;
        this.origin = origin;
        this.service = eventManager;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient remoteService = ((AppMeasurement) this.service.appMeasurement).getRemoteService();
        remoteService.checkThread();
        remoteService.checkInitialized();
        AppInfo appInfo = remoteService.buildAppInfo(false);
        remoteService.enqueueTask(new CollectPropertiesTask(remoteService, this.result, this.name, this.origin, appInfo));
    }

}
