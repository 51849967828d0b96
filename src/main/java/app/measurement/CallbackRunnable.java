package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class CallbackRunnable implements Runnable {
    public final com.google.android.gms.internal.measurement.d0_2 listener;
    public final AppMetadata2 request;
    public final AppMeasurementServiceClient host;

    public CallbackRunnable(AppMeasurementServiceClient host, AppMetadata2 request, com.google.android.gms.internal.measurement.d0_2 listener) {
        this.request = request;
        this.listener = listener;
        this.host = host;
    }

    @Override
    public final void run() {
        com.google.android.gms.internal.measurement.d0_2 listener = this.listener;
        AppMeasurementServiceClient host = this.host;

        AppMeasurement app = (AppMeasurement) host.context;
        String appInstanceId = null;

        try {
            try {
                AppPrefs prefs = app.sessionTracker;
                AppLogger logger = app.logger;

                AppMeasurement.requireInitialized(prefs);
                if (!prefs.getStoredRecord().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                    AppMeasurement.requireInitialized(logger);
                    LogWriter warnRedactedLogger = logger.warnRedactedLogger;
                    int seed = DVCSConstructionException$1.toString_2();
                    warnRedactedLogger.log(DVCSConstructionException$1.toString(1, seed * 2 % seed == 0 ? "" : StringDecoder.decode(61, 17, "")));

                    EventSink eventProcessor = app.eventProcessor;
                    AppMeasurement.requireInitialized(eventProcessor);
                    eventProcessor.latestResult.set(null);

                    AppMeasurement.requireInitialized(prefs);
                    prefs.tokenSetting.setValue((String) null);
                    return;
                }

                MeasurementService service = host.service;
                if (service == null) {
                    AppMeasurement.requireInitialized(logger);
                    LogWriter errorLogger = logger.errorLogger;
                    int seed = DVCSConstructionException$1.toString_2();
                    errorLogger.log(DVCSConstructionException$1.toString(5, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 1)));
                    return;
                }

                Preconditions.checkNotNull(this.request);
                appInstanceId = service.getAppIdentifier(this.request);

                if (appInstanceId != null) {
                    EventSink eventProcessor = app.eventProcessor;
                    AppMeasurement.requireInitialized(eventProcessor);
                    eventProcessor.latestResult.set(appInstanceId);

                    AppMeasurement.requireInitialized(prefs);
                    prefs.tokenSetting.setValue(appInstanceId);
                }
                host.resetStopwatch();

            } catch (RemoteException e) {
                AppMeasurement.requireInitialized(app.logger);
                LogWriter errorLogger = app.logger.errorLogger;
                int seed = DVCSConstructionException$1.toString_2();
                errorLogger.logWithArg(e, DVCSConstructionException$1.toString(5, seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 10) : ""));
            }
        } finally {
            MeasurementBundleHelper storageHelper = app.configStore;
            AppMeasurement.requireInitialized(storageHelper);
            storageHelper.sendString(appInstanceId, listener);
        }
    }
}
