/*
 * Forwards events to a remote delegate through a Binder call. When that call fails it logs the
 * error through the service's logger.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RemoteEventListener implements EventListener2 {
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.j0_2 delegate;

    public RemoteEventListener(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.j0_2 delegate) {
        this.service = appMeasurementDynamiteService;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(long time, Bundle bundle, String origin, String name) {
        try {
            // The Binder call passes the time, the bundle, the origin and the name to the delegate
            // unchanged.
            this.delegate.S(time, bundle, origin, name);
        } catch (RemoteException e) {
            // If the service has no measurement instance, the RemoteException is dropped without a
            // log.
            AppMeasurement appMeasurement = this.service.a;
            if (appMeasurement != null) {
                AppLogger appLogger = appMeasurement.logger;
                AppMeasurement.requireInitialized(appLogger);
                LogWriter logWriter = appLogger.warnLogger;
                int seed = StringDecoder.seed();
                // The exception is attached as the argument of a warning-level log entry.
                logWriter.logWithArg(e, StringDecoder.decode(65, 5, seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(68, "")));
            }
        }
    }
}
