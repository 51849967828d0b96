/*
 * Runs on the worker pool after a failed service connection. It clears the client's service
 * reference and then chooses how to recover: either it schedules a delayed retry or it calls
 * connectToService on the client right away.
 */
package app.measurement;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ConnectionFailureRunnable implements Runnable {
    public final ConnectionResult result;
    public final ServiceConnectionHandler handler;

    public ConnectionFailureRunnable(ServiceConnectionHandler serviceConnectionHandler, ConnectionResult connectionResult) {
        this.result = connectionResult;
        this.handler = serviceConnectionHandler;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient appMeasurementServiceClient = this.handler.manager;
        // The service reference is cleared first, so nothing uses the failed binding during the
        // retry or the reconnect.
        appMeasurementServiceClient.service = null;
        // For error code 7777 a delayed retry is scheduled instead of failing right away
        if (((AppMeasurement) appMeasurementServiceClient.context).eventStore.evalBoolean(null, SettingsRegistry.fallbackFlag) && this.result.getErrorCode() == 7777) {
            // The single-thread scheduler is created on the first delayed retry and reused for
            // later ones.
            if (appMeasurementServiceClient.scheduledExecutor == null) {
                appMeasurementServiceClient.scheduledExecutor = Executors.newScheduledThreadPool(1);
            }
            // The delay is read in milliseconds from the retry-delay setting. When the delay ends,
            // the retry task hands the work back to the worker pool.
            appMeasurementServiceClient.scheduledExecutor.schedule(new ScheduledRetryRunnable(this), ((Long) SettingsRegistry.retryDelay.resolve(null)).longValue(), TimeUnit.MILLISECONDS);
            return;
        }
        // Reached when the fallback flag is off or the error code is anything else, so the
        // reconnect happens immediately.
        appMeasurementServiceClient.connectToService();
    }
}
