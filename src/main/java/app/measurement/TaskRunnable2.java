/*
 * A Runnable whose behaviour is chosen by type. Type 0 runs a pending delayed task, but never on
 * the main thread. Any other type sends a session record to the bound measurement service. The
 * constructor takes target, then payload, then type.
 */
package app.measurement;

import android.os.RemoteException;

import app.codec6.TextCodecs;
import app.strings.StringCodec;
import app.verify.HashTables;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class TaskRunnable2 implements Runnable {
    public final int type;
    public final Object payload;
    public final Object target;

    public TaskRunnable2(Object obj, Object obj2, int i) {
        this.type = i;
        this.payload = obj2;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // For type 0 the payload is the service context and the target is the
                // DelayedTask2.
                ServiceContext serviceContext = (ServiceContext) this.payload;
                serviceContext.getScheduler();
                // On the main thread this runnable reposts itself through postToForeground and
                // returns, so the task body only runs off the main thread.
                if (HashTables.isMainThread()) {
                    serviceContext.getStore().postToForeground(this);
                    return;
                }
                DelayedTask2 delayedTask2 = (DelayedTask2) this.target;
                // A non-zero startTime marks the task as pending. Zeroing it before execute makes
                // later runs skip it. Example: with startTime 500, the first run executes the
                // task, and a second run sees 0 and returns.
                boolean z = delayedTask2.startTime != 0;
                delayedTask2.startTime = 0L;
                if (z) {
                    delayedTask2.execute();
                    return;
                }
                return;
            default:
                AppMeasurementServiceClient appMeasurementServiceClient = (AppMeasurementServiceClient) this.target;
                MeasurementService measurementService = appMeasurementServiceClient.service;
                AppMeasurement appMeasurement = (AppMeasurement) appMeasurementServiceClient.context;
                // With no bound service the record is dropped after an error is logged.
                if (measurementService == null) {
                    AppLogger logger = appMeasurement.logger;
                    AppMeasurement.requireInitialized(logger);
                    LogWriter errorLogger = logger.errorLogger;
                    int key = BodyPartReference$1.startsWith();
                    errorLogger.log(BodyPartReference$1.startsWith(5,
                            key * 3 % key == 0 ? "" : TextCodecs.decode(23, 96, "")));
                    return;
                }
                try {
                    SessionRecord sessionRecord = (SessionRecord) this.payload;
                    // A null record still sends the package name, with null strings and a zero
                    // timestamp.
                    if (sessionRecord == null) {
                        measurementService.logEvent(null, 0L, null, appMeasurement.context.getPackageName());
                    } else {
                        measurementService.logEvent(sessionRecord.appId, sessionRecord.timestamp, sessionRecord.origin, appMeasurement.context.getPackageName());
                    }
                    // The stopwatch is reset only after a successful call. A RemoteException is
                    // logged, not rethrown, and leaves the stopwatch untouched.
                    appMeasurementServiceClient.resetStopwatch();
                    return;
                } catch (RemoteException e) {
                    AppLogger logger = ((AppMeasurement) appMeasurementServiceClient.context).logger;
                    AppMeasurement.requireInitialized(logger);
                    LogWriter errorLogger = logger.errorLogger;
                    int key = BodyPartReference$1.startsWith();
                    errorLogger.logWithArg(e, BodyPartReference$1.startsWith(3,
                            key * 5 % key == 0 ? "" : StringCodec.decode(48, 92, "")));
                    return;
                }
        }
    }
}
