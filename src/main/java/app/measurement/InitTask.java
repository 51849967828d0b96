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
        DeferredTask deferredTask = this.task;
        MeasurementTimers measurementTimers = (MeasurementTimers) deferredTask.owner.helper;
        long startMillis = deferredTask.startMillis;
        long endMillis = deferredTask.endMillis;
        measurementTimers.checkState();
        AppMeasurement context = (AppMeasurement) measurementTimers.context;
        AppEventLogger logger = context.logger;
        Context appContext = context.appContext;
        RemoteFlagReader config = context.config;
        AppMeasurement.requireInitialized(logger);
        LogWriter debugLogger = logger.debugLogger;
        int key = ConstantTable.nextKey();
        debugLogger.log(ConstantTable.xorChars(2, 22,
                key * 3 % key == 0 ? ""
                : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 92, 119)));
        SessionTracker sessionTracker = context.sessionTracker;
        AppMeasurement.requireInitialized(sessionTracker);
        sessionTracker.flagSettingB.set(true);
        measurementTimers.checkState();
        measurementTimers.initialized = true;
        if (!config.isMeasurementEnabled()) {
            ElapsedTimer serviceTimer = measurementTimers.serviceTimer;
            serviceTimer.record(endMillis, false, false);
            serviceTimer.idleCheck.startTimer();
        }
        AppMeasurement.requireInitialized(logger);
        LogWriter verboseLogger = logger.verboseLogger;
        Long boxedStart = startMillis;
        int key2 = ConstantTable.nextKey();
        verboseLogger.logWithArg(boxedStart, ConstantTable.xorChars(5, 52,
                key2 * 4 % key2 == 0 ? ""
                : AppConfigUtils.xorShiftText(30, 118, "")));
        EventSink eventManager = context.eventManager;
        AppMeasurement.requireInitialized(eventManager);
        eventManager.checkAppReturnEvent();
        AppMeasurement eventContext = (AppMeasurement) eventManager.context;
        eventManager.checkState();
        ServiceClient serviceClient = eventContext.getServiceClient();
        serviceClient.checkState();
        serviceClient.checkInitialized();
        sendMetadata: {
            // A remote service below this client version does not receive the metadata
            if (serviceClient.usesRemoteService()) {
                BundleHelper bundleHelper = ((AppMeasurement) serviceClient.context).bundleHelper;
                AppMeasurement.requireInitialized(bundleHelper);
                if (bundleHelper.getClientVersion() < 242600) {
                    break sendMetadata;
                }
            }
            ServiceClient client = eventContext.getServiceClient();
            client.checkState();
            client.checkInitialized();
            AppMetadata appMetadata = client.buildAppMetadata(true);
            client.runOnService(new AppMetadataTask(client, appMetadata));
        }
        if (config.evalBoolean(null, SettingsRegistry.asyncFlag)) {
            BundleHelper bundleHelper = context.bundleHelper;
            AppMeasurement.requireInitialized(bundleHelper);
            long delay;
            if (bundleHelper.hasAppIdOrOrigin(appContext.getPackageName(), config.appId)) {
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
            AppMeasurement.requireInitialized(context.scheduler);
            context.scheduler.setDelay(delay);
        }
    }
}
