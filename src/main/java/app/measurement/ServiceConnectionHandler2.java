/*
 * Binds to a remote service on behalf of a VersionChecker's AppMeasurement. On connect, the
 * IBinder is converted with M_2.l0, and a non-null result is posted to the worker pool inside a
 * TaskRunner2. A null binder, a null conversion and a RuntimeException are each logged as warnings
 * and nothing is posted. On disconnect it only writes a verbose log entry.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

import app.codec6.TextCodecs;
import app.security.DecoderSet;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

/**
 * Every outcome is reported through the owner's AppLogger, which must be initialized before any
 * callback arrives.
 */
public final class ServiceConnectionHandler2 implements ServiceConnection {
    public final VersionChecker owner;
    public final String action;

    public ServiceConnectionHandler2(VersionChecker owner, String action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        AppMeasurement app = owner.components;
        // A null binder returns at once with a warning, and no conversion is tried.
        if (service == null) {
            AppLogger appLogger = app.logger;
            AppMeasurement.requireInitialized(appLogger);
            LogWriter logWriter = appLogger.warnLogger;
            int seed = DecoderSet.AppConfigUtils.nextRandomKey();
            logWriter.log(DecoderSet.AppConfigUtils.xorShiftText(47, 3, seed * 3 % seed == 0 ? "" : TextCodecs.DecryptingIdSource.decryptString(108, 17, "")));
            return;
        }
        com.google.android.gms.internal.measurement.N_2 delegate;
        try {
            // Conversion can fail on an unexpected binder, which is why it sits inside the try.
            // Its RuntimeException is caught below.
            delegate = com.google.android.gms.internal.measurement.M_2.l0(service);
            if (delegate != null) {
                AppLogger appLogger = app.logger;
                AppMeasurement.requireInitialized(appLogger);
                LogWriter logWriter = appLogger.verboseLogger;
                int seed = DecoderSet.AppConfigUtils.nextRandomKey();
                logWriter.log(DecoderSet.AppConfigUtils.xorShiftText(30, 4, seed * 4 % seed == 0 ? "" : DecoderSet.AppConfigUtils.xorShiftText(119, 49, "")));
                TaskExecutor2 workerPool = app.workerPool;
                AppMeasurement.requireInitialized(workerPool);
                // Work using the delegate runs on the worker pool, not on the main thread that
                // delivers ServiceConnection callbacks.
                workerPool.postToForeground(new TaskRunner2(this, delegate, this));
            } else {
                AppLogger appLogger = app.logger;
                AppMeasurement.requireInitialized(appLogger);
                LogWriter logWriter = appLogger.warnLogger;
                int seed = DecoderSet.AppConfigUtils.nextRandomKey();
                logWriter.log(DecoderSet.AppConfigUtils.xorShiftText(1, 2, seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 28, 3)));
            }
            return;
        } catch (RuntimeException e) {
            // The exception is logged at warn level and swallowed, so a failed conversion leaves
            // no task queued.
            AppLogger appLogger = app.logger;
            AppMeasurement.requireInitialized(appLogger);
            LogWriter logWriter = appLogger.warnLogger;
            int seed = DecoderSet.AppConfigUtils.nextRandomKey();
            logWriter.logWithArg(e, DecoderSet.AppConfigUtils.xorShiftText(26, 5, seed * 3 % seed == 0 ? "" : DecoderSet.AppConfigUtils.xorShiftText(78, 2, "")));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // No state is reset on disconnect; the event is only logged at verbose level.
        AppLogger logger = owner.components.logger;
        AppMeasurement.requireInitialized(logger);
        LogWriter v = logger.verboseLogger;
        int seed = XorStrings.seed();
        v.log(XorStrings.decodeSegment(seed * 2 % seed != 0 ? ConfigurationProcessor.xorChars(31, 50, "") : "", 41, 4));
    }

}
