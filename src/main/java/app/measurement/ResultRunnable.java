package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class ResultRunnable implements Runnable {
    public final AppMetadata2 request;
    public final AppMeasurementServiceClient host;

    public ResultRunnable(AppMeasurementServiceClient host, AppMetadata2 request) {
        this.request = request;
        this.host = host;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient currentHost = this.host;
        AppMeasurement app = (AppMeasurement) currentHost.context;
        MeasurementService service = currentHost.service;

        try {
            if (service == null) {
                AppLogger logger = app.logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter warnLogger = logger.warnLogger;
                int seed = DVCSConstructionException$1.toString_2();
                warnLogger.log(DVCSConstructionException$1.toString(3, seed * 2 % seed == 0 ? "" : StringDecoder.decode(112, 93, "")));
            } else {
                AppMetadata2 currentRequest = this.request;
                Preconditions.checkNotNull(currentRequest);
                service.clearStorage(currentRequest);
                currentHost.resetStopwatch();
            }
        } catch (RemoteException e) {
            AppLogger logger = app.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter errorLogger = logger.errorLogger;
            int seed = DVCSConstructionException$1.toString_2();
            errorLogger.logWithArg(e, DVCSConstructionException$1.toString(3, seed * 3 % seed == 0 ? "" : XorStrings.valueOf("", 80, 19)));
        }
    }
}
