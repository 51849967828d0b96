/*
 * Fetches user properties from the measurement service for an event name and app id, and delivers
 * them to the caller's callback as a Bundle. Each property becomes one Bundle entry typed by its
 * first non-null value, string before long before double. The finally block always delivers a
 * Bundle, even when the service is missing or the remote call fails; those paths send an empty
 * one. Any Throwable is rethrown unchanged through sneakyRethrow.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;
import java.util.List;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class UserPropertyQueryTask implements Runnable {
    public final String appId;
    public final com.google.android.gms.internal.measurement.d0_2 callback;
    public final AppMeasurementServiceClient service;

    /**
     * Rethrows any Throwable, checked ones included, without declaring it; the erased cast to T
     * lets the compiler accept it, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public UserPropertyQueryTask(AppMeasurementServiceClient appMeasurementServiceClient, String eventName, String appId, AppMetadata2 appInfo, boolean includeAll, com.google.android.gms.internal.measurement.d0_2 callback) {
        this.eventName = eventName;
        this.appId = appId;
        this.filter = appInfo;
        this.includeAll = includeAll;
        this.callback = callback;
        this.service = appMeasurementServiceClient;
    }

    @Override
    public final void run() {
        try {
            String eventName = this.eventName;
            com.google.android.gms.internal.measurement.d0_2 resultCallback = this.callback;
            AppMeasurementServiceClient client = this.service;
            // Starts empty and is replaced only after every property has been converted, so the
            // callback gets either the full result or an empty Bundle, never a partial one.
            Bundle bundle = new Bundle();
            try {
                MeasurementService measurementService = client.service;
                AppMeasurement appMeasurement = (AppMeasurement) client.context;
                String packageName = this.appId;
                // With no service bound, the error is logged and the method returns, but the
                // finally block still sends the empty Bundle.
                if (measurementService == null) {
                    AppLogger appLogger = appMeasurement.logger;
                    AppMeasurement.requireInitialized(appLogger);
                    LogWriter errorLogger = appLogger.errorLogger;
                    int seed = DVCSConstructionException$1.toString_2();
                    errorLogger.logWithTwoArgs(DVCSConstructionException$1.toString(3,
                            seed * 5 % seed == 0 ? "" : StringDecoder.decode(62, 70, "")), eventName, packageName);
                    return;
                }
                AppMetadata2 appInfo = this.filter;
                // A null filter throws NullPointerException here; the finally block still sends
                // the empty Bundle before the exception leaves run.
                Preconditions.checkNotNull(appInfo);
                List userProperties = measurementService.getUserProperties(eventName, packageName, this.includeAll, appInfo);
                String[] reservedPrefixes = MeasurementBundleHelper.reservedPrefixes;
                Bundle results = new Bundle();
                // A null list from the service yields an empty result Bundle, which is still
                // treated as a success.
                if (userProperties != null) {
                    Iterator iterator = userProperties.iterator();
                    while (iterator.hasNext()) {
                        UserProperty userProperty = (UserProperty) iterator.next();
                        String stringValue = userProperty.stringValue;
                        String name = userProperty.name;
                        // A property with a string value is stored only as a string even if its
                        // numeric fields are set; one with all three values null adds no entry,
                        // and a repeated name overwrites the earlier entry.
                        if (stringValue != null) {
                            results.putString(name, stringValue);
                            continue;
                        }
                        Long longValue = userProperty.longValue;
                        if (longValue != null) {
                            results.putLong(name, longValue);
                            continue;
                        }
                        Double doubleValue = userProperty.doubleValue;
                        if (doubleValue != null) {
                            results.putDouble(name, doubleValue);
                        }
                    }
                }
                bundle = results;
                // The stopwatch is reset only after a successful fetch, not on the missing-service
                // or remote-failure paths.
                client.resetStopwatch();
            } catch (RemoteException e) {
                // A remote failure is logged with the event name and does not propagate; the
                // callback gets the empty Bundle.
                AppLogger appLogger = ((AppMeasurement) client.context).logger;
                AppMeasurement.requireInitialized(appLogger);
                LogWriter errorLogger = appLogger.errorLogger;
                int seed = DVCSConstructionException$1.toString_2();
                errorLogger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                        seed * 5 % seed == 0 ? "" : decoding.FallbackDecoder.decode(45, 98, "")), eventName, e);
            } finally {
                MeasurementBundleHelper configStore = ((AppMeasurement) client.context).configStore;
                AppMeasurement.requireInitialized(configStore);
                // Delivery happens here for every path of the inner try, and the config store must
                // be initialised first.
                configStore.sendBundle(resultCallback, bundle);
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    public final String eventName;
    public final AppMetadata2 filter;
    /**
     * When true, this is passed to the service so that it governs which user properties are
     * returned.
     */
    public final boolean includeAll;
}
