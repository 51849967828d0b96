/*
 * Fetches an app identifier from the bound MeasurementService for a waiting caller, using the
 * AtomicReference both as the result slot and as the monitor. Every exit path calls notify() while
 * holding that monitor, so a thread waiting on it is woken. If ANALYTICS_STORAGE consent is not
 * granted, the cached values in the EventSink and in AppPrefs are cleared and the result is null.
 * With no bound service, the result slot is left as it was. On success, a non-null identifier is
 * copied into both caches.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

import app.security.AppConfigUtils;

public final class ResultFetcher implements Runnable {
    public final AtomicReference resultRef;
    public final AppMetadata2 callback;
    public final AppMeasurementServiceClient owner;

    public ResultFetcher(AppMeasurementServiceClient service, AtomicReference atomicReference, AppMetadata2 appInfo) {
        this.resultRef = atomicReference;
        this.callback = appInfo;
        this.owner = service;
    }

    @Override
    public final void run() {
        // notify() requires holding this monitor. Setting the result and notifying under the same
        // lock means a waiter sees the value as soon as it wakes.
        synchronized (this.resultRef) {
            try {
                try {
                    AppMeasurement ctx = (AppMeasurement) this.owner.context;
                    AppPrefs manager = ctx.sessionTracker;
                    AppMeasurement.requireInitialized(manager);
                    boolean enabled = manager.getStoredRecord().isAllowed(ConsentType.ANALYTICS_STORAGE);
                    // Without consent, latestResult, tokenSetting and resultRef are all set to
                    // null before the waiter is notified.
                    if (!enabled) {
                        AppLogger logger = ctx.logger;
                        AppMeasurement.requireInitialized(logger);
                        LogWriter writer = logger.warnRedactedLogger;
                        int c = StringDecoder.seed();
                        String msg = StringDecoder.decode(82, 5, c * 5 % c != 0 ? BodyPartReference$1.startsWith(88, "") : "");
                        writer.log(msg);
                        EventSink manager2 = ((AppMeasurement) this.owner.context).eventProcessor;
                        AppMeasurement.requireInitialized(manager2);
                        manager2.latestResult.set(null);
                        AppPrefs manager3 = ctx.sessionTracker;
                        AppMeasurement.requireInitialized(manager3);
                        manager3.tokenSetting.setValue(null);
                        this.resultRef.set(null);
                        this.resultRef.notify();
                        return;
                    }
                    MeasurementService service = this.owner.service;
                    // When no service is bound, resultRef is not reset, so the waiter sees
                    // whatever value it already held.
                    if (service == null) {
                        AppLogger logger2 = ctx.logger;
                        AppMeasurement.requireInitialized(logger2);
                        LogWriter writer2 = logger2.errorLogger;
                        int i1 = StringDecoder.seed();
                        writer2.log(StringDecoder.decode(93, 4, i1 * 4 % i1 != 0 ? AppConfigUtils.xorShiftText(113, 95, "") : ""));

                        this.resultRef.notify();
                        return;
                    }
                    AppMetadata2 callback2 = this.callback;
                    Preconditions.checkNotNull(callback2);
                    // A null identifier is still stored in resultRef, but it leaves latestResult
                    // and tokenSetting untouched.
                    this.resultRef.set(service.getAppIdentifier(callback2));
                    String str = (String) this.resultRef.get();
                    if (str != null) {
                        EventSink manager4 = ((AppMeasurement) this.owner.context).eventProcessor;
                        AppMeasurement.requireInitialized(manager4);
                        manager4.latestResult.set(str);
                        AppPrefs manager5 = ctx.sessionTracker;
                        AppMeasurement.requireInitialized(manager5);
                        manager5.tokenSetting.setValue(str);
                    }
                    // resetStopwatch runs after every remote call that returns, including one that
                    // returns null.
                    this.owner.resetStopwatch();
                    this.resultRef.notify();
                } catch (RemoteException e) {
                    AppLogger logger3 = ((AppMeasurement) this.owner.context).logger;
                    AppMeasurement.requireInitialized(logger3);
                    LogWriter writer3 = logger3.errorLogger;
                    int i2 = StringDecoder.seed();
                    String msg3 = StringDecoder.decode(12, 2, i2 * 3 % i2 != 0 ? ConstantTable.xorChars(78, 25, "") : "");
                    writer3.logWithArg(e, msg3);
                    this.resultRef.notify();
                }
            } catch (Throwable th) {
                this.resultRef.notify();
                throw th;
            }
        }
    }
}
