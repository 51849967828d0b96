/*
 * Runs the work of a DeferredTask on the worker thread. It marks the session and timers, and
 * closes the elapsed timer at the end time when the event store setting is neither enabled nor
 * unset. It then sends app metadata to the remote measurement service, unless Play Services is
 * available at a lower version. When the async flag is on, it also schedules an upload after a
 * computed delay.
 */
package app.measurement;

import android.content.Context;

import org.spongycastle.asn1.esf.SignerLocation$1;

import app.security.AppConfigUtils;

public final class InitTask implements Runnable {
    public final DeferredTask task;

    public InitTask(DeferredTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The timers, start time and end time all come from the wrapped DeferredTask and its
        // owner.
        DeferredTask deferredTask = this.task;
        MeasurementTimers measurementTimers = (MeasurementTimers) deferredTask.owner.helper;
        long startMillis = deferredTask.startMillis;
        long endMillis = deferredTask.endMillis;
        measurementTimers.checkOnWorkerThread();
        AppMeasurement context = (AppMeasurement) measurementTimers.context;
        AppLogger logger = context.logger;
        Context appContext = context.context;
        RemoteFlagReader config = context.eventStore;
        AppMeasurement.requireInitialized(logger);
        LogWriter debugLogger = logger.debugLogger;
        int key = ConstantTable.nextKey();
        debugLogger.log(ConstantTable.xorChars(2, 22,
                key * 3 % key == 0 ? ""
                : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 92, 119)));
        AppPrefs sessionTracker = context.sessionTracker;
        AppMeasurement.requireInitialized(sessionTracker);
        // The session flag is set before any timer or service work, so it is recorded even if a
        // later step returns early.
        sessionTracker.flagSettingB.setValue(true);
        measurementTimers.checkOnWorkerThread();
        // forced is written only after the worker-thread check just above.
        measurementTimers.forced = true;
        if (!config.isEnabledOrUnset()) {
            SessionState serviceTimer = measurementTimers.elapsedTimer;
            // Closes the elapsed timer at the task's end time, with both boolean options false,
            // before cancelling its pending timeout.
            serviceTimer.onTick(endMillis, false, false);
            serviceTimer.timeoutTask.cancel();
        }
        AppMeasurement.requireInitialized(logger);
        LogWriter verboseLogger = logger.verboseLogger;
        Long boxedStart = startMillis;
        int key2 = ConstantTable.nextKey();
        // Logs the start time as the argument of a verbose message.
        verboseLogger.logWithArg(boxedStart, ConstantTable.xorChars(5, 52,
                key2 * 4 % key2 == 0 ? ""
                : AppConfigUtils.xorShiftText(30, 118, "")));
        EventSink eventManager = context.eventProcessor;
        AppMeasurement.requireInitialized(eventManager);
        // Both the event processor and the remote service client must be on the worker thread and
        // not yet started before any metadata is built.
        eventManager.checkNotStarted();
        AppMeasurement eventContext = (AppMeasurement) eventManager.context;
        eventManager.checkOnWorkerThread();
        AppMeasurementServiceClient serviceClient = eventContext.getRemoteService();
        serviceClient.checkOnWorkerThread();
        serviceClient.checkNotStarted();
        // The labeled block lets the version check skip the metadata send but still fall through
        // to the upload scheduling below.
        sendMetadata: {
            // A remote service below this client version does not receive the metadata
            if (serviceClient.isPlayServicesAvailable()) {
                MeasurementBundleHelper bundleHelper = ((AppMeasurement) serviceClient.context).configStore;
                AppMeasurement.requireInitialized(bundleHelper);
                if (bundleHelper.getGmsVersion() < 242600) {
                    break sendMetadata;
                }
            }
            // The client is fetched again here because the block can also be entered when Play
            // Services is not available.
            AppMeasurementServiceClient client = eventContext.getRemoteService();
            client.checkOnWorkerThread();
            client.checkNotStarted();
            // App info built with true is wrapped in a ServiceSubmitTask and queued on the client,
            // not sent here.
            AppMetadata2 appMetadata = client.buildAppInfo(true);
            client.enqueueTask(new ServiceSubmitTask(client, appMetadata));
        }
        // The async flag is read with a null name, so it is not tied to this app's package.
        if (config.evalBoolean(null, SettingsRegistry.asyncFlag)) {
            MeasurementBundleHelper bundleHelper = context.configStore;
            AppMeasurement.requireInitialized(bundleHelper);
            long delay;
            // Delay is 1000 ms for a configured package; otherwise it is the connectTimeout value
            // read for this package.
            if (bundleHelper.isConfiguredApp(appContext.getPackageName(), config.cachedValue)) {
                delay = 1000L;
            } else {
                delay = config.evalLong(appContext.getPackageName(), SettingsRegistry.connectTimeout);
            }
            AppMeasurement.requireInitialized(logger);
            LogWriter infoLogger = logger.infoLogger;
            int key3 = ConstantTable.nextKey();
            String message = ConstantTable.xorChars(3, 125,
                    key3 * 3 % key3 != 0 ? SignerLocation$1.lastIndexOf("", 20)
                    : "");
            infoLogger.logWithArg(delay, message);
            AppMeasurement.requireInitialized(context.measurementStorage);
            // The same delay that was logged is the one passed to scheduleUpload.
            context.measurementStorage.scheduleUpload(delay);
        }
    }
}
