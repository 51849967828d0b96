/*
 * Fetches user properties from the bound measurement service for a caller that waits on a shared
 * AtomicReference. The reference is both the result slot and the monitor. run locks it, stores
 * either the service's list or an empty list, and then notifies it. A thread waiting on that same
 * object wakes once the value is in place. When no service is bound, or the remote call throws a
 * RemoteException, an error is logged with the key and the filter, and an empty list is stored
 * instead.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.spongycastle.asn1.esf.SignerLocation$1;

import strings.CharTable;

public final class BlockingQueryTask implements Runnable {
    public final AppMetadata2 dispatch;
    /**
     * The result slot and the lock object at once. run writes to it only while holding its
     * monitor, then calls notify on it.
     */
    public final AtomicReference getAppInstanceId;
    public final AppMeasurementServiceClient logEvent;
    /**
     * Passed to the service query unchanged, together with the key, the filter and the app
     * metadata.
     */
    public final boolean setEventName;
    public final String setForegroundUserProperties;
    public final String setUserProperty;

    public BlockingQueryTask(AppMeasurementServiceClient appClient, AtomicReference atomicReference, String key, String filter, AppMetadata2 appInfo, boolean enabled) {
        this.getAppInstanceId = atomicReference;
        this.setForegroundUserProperties = key;
        this.setUserProperty = filter;
        this.dispatch = appInfo;
        this.setEventName = enabled;
        this.logEvent = appClient;
    }

    @Override
    public final void run() {
        synchronized (this.getAppInstanceId) {
            // Waiting threads are always notified, whatever the outcome.
            try {
                try {
                    AppMeasurementServiceClient appClient = this.logEvent;
                    MeasurementService measurementService = appClient.service;
                    // No service is bound, so no remote call is made. The error log names the key
                    // and the filter.
                    if (measurementService == null) {
                        AppMeasurement appMeasurement = (AppMeasurement) appClient.context;
                        AppLogger appLogger = appMeasurement.logger;
                        AppMeasurement.requireInitialized(appLogger);
                        LogWriter logWriter = appLogger.errorLogger;
                        int i = CharTable.randomInt();
                        logWriter.logWithThreeArgs(CharTable.decryptString(25, 1, (i * 3) % i != 0 ? SignerLocation$1.lastIndexOf("", 116) : ""), null, this.setForegroundUserProperties, this.setUserProperty);
                        // The reference receives an empty list instead of keeping its earlier
                        // value.
                        this.getAppInstanceId.set(Collections.EMPTY_LIST);
                    } else {
                        if (TextUtils.isEmpty(null)) {
                            // The app metadata must not be null. A null value throws here, and the
                            // outer handler still notifies before the exception propagates.
                            Preconditions.checkNotNull(this.dispatch);
                            this.getAppInstanceId.set(measurementService.getUserProperties(this.setForegroundUserProperties, this.setUserProperty, this.setEventName, this.dispatch));
                        } else {
                            this.getAppInstanceId.set(measurementService.getUserPropertiesFiltered(null, this.setForegroundUserProperties, this.setUserProperty, this.setEventName));
                        }
                        // Reached only after the service call has returned, so the client's
                        // stopwatch restarts only on success.
                        appClient.resetStopwatch();
                    }
                } catch (RemoteException e) {
                    AppLogger appLogger2 = ((AppMeasurement) this.logEvent.context).logger;
                    AppMeasurement.requireInitialized(appLogger2);
                    LogWriter logWriter2 = appLogger2.errorLogger;
                    int i2 = CharTable.randomInt();
                    // A failed remote call logs the key together with the exception.
                    logWriter2.logWithThreeArgs(CharTable.decryptString(110, 5, (i2 * 4) % i2 != 0 ? CharTable.decryptString(30, 52, "") : ""), null, this.setForegroundUserProperties, e);
                    this.getAppInstanceId.set(Collections.EMPTY_LIST);
                }
            } catch (Throwable th) {
                // Notifying before the rethrow means an unexpected exception still wakes the
                // waiter. The reference then keeps whatever value it held before.
                this.getAppInstanceId.notify();
                throw th;
            }
            // Normal exit: the value is already stored, so notify releases one waiter to read it.
            this.getAppInstanceId.notify();
        }
    }
}
