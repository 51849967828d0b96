package app.measurement;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

import app.codec6.DecryptingIdSource;

public final class StartMeasurementTask implements Runnable {
    public final long timestamp;
    public final EventSink owner;

    public StartMeasurementTask(EventSink owner, long timestamp) {
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        EventSink owner = this.owner;
        owner.checkOnWorkerThread();
        owner.checkNotStarted();
        AppMeasurement context = (AppMeasurement) owner.context;
        AppLogger logger = context.logger;
        MeasurementTimers uploadHelper = context.uploadHelper;
        AppMeasurement.requireInitialized(logger);
        LogWriter logWriter = logger.debugLogger;
        int v = DecryptingIdSource.randomInt();
        logWriter.log(DecryptingIdSource.decryptString(81, 5, v * 2 % v == 0 ? "" : ConfigurationProcessor.xorChars(43, 116, "")));
        AppMeasurement.requireInitialized(uploadHelper);
        uploadHelper.checkOnWorkerThread();
        ElapsedTimer elapsedTimer = uploadHelper.serviceTimer;
        elapsedTimer.idleCheck.cancel();
        AppMeasurement context2 = (AppMeasurement) elapsedTimer.host.context;
        long elapsedRealtime;
        if (context2.eventStore.isFlagEnabled(null, SettingsRegistry.pooledFlag)) {
            elapsedRealtime = context2.clock.elapsedRealtime();
            elapsedTimer.lastTickTime = elapsedRealtime;
        } else {
            elapsedRealtime = 0;
            elapsedTimer.lastTickTime = 0;
        }
        elapsedTimer.lastStartTime = elapsedRealtime;
        context.getMetadataHelper().reset();
        boolean z = !context.isMeasurementActive();
        AppPrefs sessionTracker = context.sessionTracker;
        AppMeasurement.requireInitialized(sessionTracker);
        sessionTracker.longSetting.set(this.timestamp);
        AppMeasurement context3 = (AppMeasurement) sessionTracker.context;
        AppPrefs sessionTracker2 = context3.sessionTracker;
        AppMeasurement.requireInitialized(sessionTracker2);
        if (!TextUtils.isEmpty(sessionTracker2.stringOverride.get())) {
            sessionTracker.stringOverride.set(null);
        }
        sessionTracker.minInterval.set(0L);
        sessionTracker.elapsedTimer.set(0L);
        if (!context3.eventStore.hasOverride()) {
            sessionTracker.storeEnabledFlag(z);
        }
        sessionTracker.stringFallback.set(null);
        sessionTracker.lastUpdate.set(0L);
        sessionTracker.bundleCache.set(null);
        AppMeasurementServiceClient client = context.getRemoteService();
        client.checkOnWorkerThread();
        client.checkInitialized();
        AppMetadata2 appInfo = client.buildAppInfo(false);
        client.validateState();
        ((AppMeasurement) client.context).getConfigs().clearCache();
        client.enqueueTask(new RemoteUploadTask(client, appInfo));
        AppMeasurement.requireInitialized(uploadHelper);
        uploadHelper.auxTimer.cancel();
        owner.firstStart = z;
        context.getRemoteService().fetchAppInstanceId(new AtomicReference<>());
    }
}
