/*
 * Reads a stored elapsed-time value from the session preferences and sends it to a result
 * receiver, or sends null when it cannot. The value is offered only when analytics-storage consent
 * is granted, the stored data has not expired at the current clock time, and the timer holds a
 * non-zero value. A consent denial logs a redacted warning. A RemoteException raised while sending
 * null is logged as an error and not rethrown.
 */
package app.measurement;

import android.os.RemoteException;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class LastValueTask implements Runnable {
    public final com.google.android.gms.internal.measurement.d0_2 getEvents;
    public final EventSink logEvent;

    public LastValueTask(EventSink eventManager, com.google.android.gms.internal.measurement.d0_2 resultReceiver) {
        super();
        this.getEvents = resultReceiver;
        this.logEvent = eventManager;
    }

    @Override
    public final void run() {
        EventSink eventManager = this.logEvent;
        MeasurementTimers measurementTimers = ((AppMeasurement) eventManager.context).uploadHelper;
        AppMeasurement.requireInitialized(measurementTimers);
        AppMeasurement appMeasurement = (AppMeasurement) measurementTimers.context;
        AppPrefs consentStore = appMeasurement.sessionTracker;
        // This is the same object as consentStore. The two names only separate the consent check
        // from the timer reads.
        AppPrefs settingsStore = appMeasurement.sessionTracker;
        AppMeasurement.requireInitialized(consentStore);
        Long elapsed;
        // Consent is checked first, so without analytics-storage consent the timer is never read.
        if (!consentStore.getStoredRecord().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
            AppLogger appLogger = appMeasurement.logger;
            AppMeasurement.requireInitialized(appLogger);
            LogWriter logWriter = appLogger.warnRedactedLogger;
            int valueOf = XorStrings.valueOf();
            logWriter.log(XorStrings.valueOf(valueOf * 3 % valueOf == 0 ? "" : SignerLocation$1.lastIndexOf("", 66), 83, 3));
            elapsed = null;
        } else {
            AppMeasurement.requireInitialized(settingsStore);
            // Expiry is judged against the current wall-clock time from the app's clock. Expired
            // data gives a null result.
            if (!settingsStore.isExpired(appMeasurement.clock.currentTimeMillis())) {
                AppMeasurement.requireInitialized(settingsStore);
                // Zero counts as no value, so a stored 0 makes the receiver get null instead of 0.
                if (settingsStore.elapsedTimer.getValue() != 0L) {
                    AppMeasurement.requireInitialized(settingsStore);
                    elapsed = settingsStore.elapsedTimer.getValue();
                } else {
                    elapsed = null;
                }
            } else {
                elapsed = null;
            }
        }
        com.google.android.gms.internal.measurement.d0_2 resultReceiver = this.getEvents;
        if (elapsed != null) {
            MeasurementBundleHelper bundleHelper = ((AppMeasurement) eventManager.context).configStore;
            AppMeasurement.requireInitialized(bundleHelper);
            // A non-null value goes through the bundle helper, and the task ends without reaching
            // the null path below.
            bundleHelper.sendLong(resultReceiver, elapsed);
            return;
        }
        try {
            // Only the null reply is sent directly here. A RemoteException from it is logged with
            // the exception.
            resultReceiver.a(null);
        } catch (RemoteException e) {
            AppLogger appLogger2 = ((AppMeasurement) eventManager.context).logger;
            AppMeasurement.requireInitialized(appLogger2);
            LogWriter logWriter2 = appLogger2.errorLogger;
            int valueOf2 = XorStrings.valueOf();
            logWriter2.logWithArg(e, XorStrings.valueOf(3 * valueOf2 % valueOf2 == 0 ? "" : StringDecoder.decode(83, 83, ""), 94, 1));
        }
    }
}
