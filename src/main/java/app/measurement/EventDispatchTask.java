/*
 * Sends one event bundle to the measurement service, choosing a batched or a direct path from a
 * remote flag. If no service is bound, it logs an error and sends nothing. The batched path gives
 * the service, the app info and, optionally, the wrapper to the client's sendBatch. The direct
 * path calls logBundle with the bundle and resets the client's stopwatch when that succeeds.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class EventDispatchTask implements Runnable {
    public final AppMetadata2 appInfo;
    public final boolean flag;
    public final BundleWrapper wrapper;
    public final Bundle bundle;
    public final AppMeasurementServiceClient client;

    public EventDispatchTask(AppMeasurementServiceClient client, AppMetadata2 appMetadata2, boolean flag, BundleWrapper wrapper, Bundle bundle) {
        this.appInfo = appMetadata2;
        this.flag = flag;
        this.wrapper = wrapper;
        this.bundle = bundle;
        this.client = client;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient client = this.client;
        MeasurementService service = client.service;
        AppMeasurement appMeasurement = (AppMeasurement) client.context;
        if (service == null) {
            AppLogger logger = appMeasurement.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter logWriter = logger.errorLogger;
            int seed = BodyPartReference$1.startsWith();
            logWriter.log(BodyPartReference$1.startsWith(2,
                    seed * 2 % seed == 0 ? ""
                    : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 111, 95)));
        } else {
            BundleWrapper wrapper = this.wrapper;
            RemoteFlagReader config = appMeasurement.eventStore;
            ConfigFlag setting = SettingsRegistry.batchDispatchFlag;
            // The flag is read with a null first argument, so the choice of path does not depend
            // on this event's app info.
            boolean batched = config.evalBoolean(null, setting);
            AppMetadata2 appInfo = this.appInfo;
            if (batched) {
                Preconditions.checkNotNull(appInfo);
                // When flag is true the wrapper is withheld and sendBatch gets null. The bundle
                // field is used only on the direct path.
                client.sendBatch(service, this.flag ? null : wrapper, appInfo);
            } else {
                try {
                    Preconditions.checkNotNull(appInfo);
                    service.logBundle(appInfo, this.bundle);
                    // This is skipped when logBundle throws, so a failed send leaves the stopwatch
                    // as it was.
                    client.resetStopwatch();
                } catch (RemoteException e) {
                    // The RemoteException is logged together with the error message and swallowed,
                    // so run returns normally.
                    appMeasurement = (AppMeasurement) client.context;
                    AppLogger logger = appMeasurement.logger;
                    AppMeasurement.requireInitialized(logger);
                    LogWriter logWriter = logger.errorLogger;
                    int seed = BodyPartReference$1.startsWith();
                    logWriter.logWithArg(e, BodyPartReference$1.startsWith(5,
                            seed * 4 % seed == 0 ? ""
                            : StringDecoder.decode(5, 59, "")));
                }

            }
        }
    }
}
