/*
 * Asks the bound measurement service for events that match a key and a filter, passing the app
 * metadata along. It converts the result to bundles and sends the list to a result receiver.
 * Without a bound service, or on a RemoteException, an error is logged with the key and the
 * filter, and an empty list is sent. The receiver gets a list on every path. Unexpected exceptions
 * are rethrown only after the list has been sent.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

import android.os.RemoteException;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class UserPropertyListTask implements Runnable {
    public final com.google.android.gms.internal.measurement.d0_2 getEvents;
    public final AppMetadata2 logEvent;
    public final AppMeasurementServiceClient setEventName;
    public final String setForegroundUserProperties;
    public final String setUserProperty;

    public UserPropertyListTask(AppMeasurementServiceClient appClient, String key, String filter, AppMetadata2 appInfo, com.google.android.gms.internal.measurement.d0_2 resultReceiver) {
        this.setUserProperty = key;
        this.setForegroundUserProperties = filter;
        this.logEvent = appInfo;
        this.getEvents = resultReceiver;
        this.setEventName = appClient;
    }

    @Override
    public final void run() {
        com.google.android.gms.internal.measurement.d0_2 resultReceiver = this.getEvents;
        String filter = this.setForegroundUserProperties;
        String key = this.setUserProperty;
        AppMeasurementServiceClient appClient = this.setEventName;
        // The list starts empty and is replaced only after a successful call and conversion, so
        // each failure sends an empty list.
        ArrayList arrayList = new ArrayList<>();
        try {
            try {
                MeasurementService measurementService = appClient.service;
                // No service is bound, so no remote call is made and the list stays empty.
                if (measurementService == null) {
                    AppMeasurement appMeasurement = (AppMeasurement) appClient.context;
                    AppLogger appLogger = appMeasurement.logger;
                    AppMeasurement.requireInitialized(appLogger);
                    LogWriter logWriter = appLogger.errorLogger;
                    int endsWith = SecP192K1Field$1.endsWith();
                    logWriter.logWithTwoArgs(SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0
                            ? DVCSConstructionException$1.toString(50, "")
                            : "", 5, 9), key, filter);
                } else {
                    // Null metadata throws here. The outer handler then sends the empty list and
                    // rethrows.
                    Preconditions.checkNotNull(this.logEvent);
                    arrayList = MeasurementBundleHelper.toBundles(measurementService.getEventsForApp(key, filter, this.logEvent));
                    // Reached only after the call and the conversion succeed, so the stopwatch
                    // restarts on success only.
                    appClient.resetStopwatch();
                }
            } catch (RemoteException e) {
                AppLogger appLogger2 = ((AppMeasurement) appClient.context).logger;
                AppMeasurement.requireInitialized(appLogger2);
                LogWriter logWriter2 = appLogger2.errorLogger;
                int endsWith = SecP192K1Field$1.endsWith();
                // A failed remote call logs the key, the filter and the exception. The empty list
                // is then sent below.
                logWriter2.logWithThreeArgs(SecP192K1Field$1.endsWith(endsWith * 3 % endsWith == 0
                        ? ""
                        : DVCSConstructionException$1.toString(41, ""), 3, 117),
                        key, filter, e);
            }
        } catch (Throwable th) {
            MeasurementBundleHelper bundleHelper = ((AppMeasurement) appClient.context).configStore;
            AppMeasurement.requireInitialized(bundleHelper);
            // The receiver gets its reply before the unexpected throwable propagates, so it is
            // never left waiting.
            bundleHelper.sendBundleList(resultReceiver, arrayList);
            throw th;
        }
        MeasurementBundleHelper bundleHelper2 = ((AppMeasurement) appClient.context).configStore;
        AppMeasurement.requireInitialized(bundleHelper2);
        // Normal exit: the receiver gets the converted bundles, or the empty list when no service
        // was bound or the remote call failed.
        bundleHelper2.sendBundleList(resultReceiver, arrayList);
    }
}
