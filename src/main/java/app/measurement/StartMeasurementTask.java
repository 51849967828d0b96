/*
 * Restarts measurement state at the given timestamp on the worker thread. It cancels the session
 * timer and resets its times, refreshes the app instance id and resets stored session preferences.
 * It then clears configs, queues a remote upload with freshly built app info, cancels the referrer
 * timer, records whether measurement was inactive, and finally asks the remote client for the
 * instance id.
 */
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
        // Both checks run before any state is changed.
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
        SessionState elapsedTimer = uploadHelper.elapsedTimer;
        // The pending timeout is cancelled before the tick and start times are rewritten.
        elapsedTimer.timeoutTask.cancel();
        AppMeasurement context2 = (AppMeasurement) elapsedTimer.measurementTimers.context;
        long elapsedRealtime;
        // With pooledFlag on, both the tick and start times take the current elapsed realtime.
        // Otherwise both are set to 0.
        if (context2.eventStore.evalBoolean(null, SettingsRegistry.pooledFlag)) {
            elapsedRealtime = context2.clock.elapsedRealtime();
            elapsedTimer.lastTickTime = elapsedRealtime;
        } else {
            elapsedRealtime = 0;
            elapsedTimer.lastTickTime = 0;
        }
        elapsedTimer.lastStartTime = elapsedRealtime;
        context.getMetadataHelper().refreshAppInstanceId();
        // z is true when measurement is not active. It is read before the preferences are reset,
        // and it is later stored in owner.firstStart and, when isFlagEnabled is false, in the
        // preferences.
        boolean z = !context.isMeasurementActive();
        AppPrefs sessionTracker = context.sessionTracker;
        AppMeasurement.requireInitialized(sessionTracker);
        sessionTracker.longSetting.setValue(this.timestamp);
        AppMeasurement context3 = (AppMeasurement) sessionTracker.context;
        AppPrefs sessionTracker2 = context3.sessionTracker;
        AppMeasurement.requireInitialized(sessionTracker2);
        // The override is cleared only when it currently holds a non-empty value.
        if (!TextUtils.isEmpty(sessionTracker2.stringOverride.getValue())) {
            sessionTracker.stringOverride.setValue(null);
        }
        // Both counters restart at 0 for the new timestamp.
        sessionTracker.minInterval.setValue(0L);
        sessionTracker.elapsedTimer.setValue(0L);
        if (!context3.eventStore.isFlagEnabled()) {
            sessionTracker.storeEnabledFlag(z);
        }
        sessionTracker.stringFallback.setValue(null);
        sessionTracker.lastUpdate.setValue(0L);
        sessionTracker.bundleCache.set(null);
        AppMeasurementServiceClient client = context.getRemoteService();
        client.checkOnWorkerThread();
        client.checkNotStarted();
        // The app info is built before the configs are cleared and before the upload task is
        // enqueued with it.
        AppMetadata2 appInfo = client.buildAppInfo(false);
        client.validateState();
        ((AppMeasurement) client.context).getConfigs().clearEntries();
        client.enqueueTask(new RemoteUploadTask(client, appInfo));
        AppMeasurement.requireInitialized(uploadHelper);
        uploadHelper.referrerTimer.cancel();
        owner.firstStart = z;
        // A new, empty AtomicReference is passed, and its result is not read here.
        context.getRemoteService().fetchAppInstanceId(new AtomicReference<>());
    }
}
