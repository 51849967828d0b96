/*
 * Receives broadcast intents for an AppMeasurement runtime and turns two recognised actions into
 * work posted to that runtime's workerPool. Each call maps the action string to a kind code. It
 * then checks a flag in eventStore, logs at verbose level and hands off: one kind schedules a
 * DelayedStartRunnable, the other asks eventProcessor for its next registration. Null intents,
 * null actions and unrecognised actions are only logged as warnings. The logger, worker pool and
 * event processor each go through AppMeasurement.requireInitialized before use.
 */
package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.security.AppConfigUtils;

import com.google.android.gms.internal.measurement.i6_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import app.codec6.CharTable;

public final class AppActionReceiver extends BroadcastReceiver {
    public final AppMeasurement owner;

    public AppActionReceiver(AppMeasurement owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppMeasurement runtime = this.owner;
        // A null intent has no action to dispatch, so the call only warns and returns.
        if (intent == null) {
            AppLogger logger = runtime.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter warnLogger = logger.warnLogger;
            int key = XorStrings.valueOf();
            warnLogger.log(XorStrings.valueOf(key * 3 % key == 0 ? "" : StringDecoder.decode(88, 91, ""), 11, 4));
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            AppLogger logger = runtime.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter warnLogger = logger.warnLogger;
            int key = XorStrings.valueOf();
            warnLogger.log(XorStrings.valueOf(key * 2 % key != 0 ? SecP192K1Field$1.endsWith("", 85, 21) : "", 90, 4));
            return;
        }
        // -1 stays when neither case below matches, which sends the action to the default branch
        // that only warns.
        int actionKind = -1;
        // Each case label is the hashCode of one expected action string. Different strings can
        // share a hash, so the equals check inside the case confirms the match before actionKind
        // is set.
        switch (action.hashCode()) {
            case 1279883384: {
                int key = XorStrings.valueOf();
                if (!action.equals(XorStrings.valueOf(key * 3 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 5), 86, 3))) {
                    break;
                } else {
                    actionKind = 1;
                    break;
                }
            }
            case -1928239649: {
                int key = XorStrings.valueOf();
                if (!action.equals(XorStrings.valueOf(key * 4 % key != 0 ? AppConfigUtils.xorShiftText(60, 37, "") : "", 87, 5))) {
                    break;
                } else {
                    actionKind = 0;
                    break;
                }
            }
        }
        // Both recognised kinds follow the same pattern. Each reads a flag from eventStore with a
        // null first argument and returns silently if it is false. Otherwise it logs and posts its
        // work to the foreground queue.
        switch (actionKind) {
            case 0: {
                // This runs on every kind-0 broadcast, before the flag lookup and even when the
                // flag then turns out false.
                i6_2.b();
                if (!runtime.eventStore.evalBoolean(null, SettingsRegistry.atomicFlag)) {
                    return;
                }
                AppLogger logger = runtime.logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter verboseLogger = logger.verboseLogger;
                int key = XorStrings.valueOf();
                verboseLogger.log(XorStrings.valueOf(key * 3 % key != 0 ? XorStrings.valueOf("", 113, 7) : "", 126, 5));
                TaskExecutor2 workerPool = runtime.workerPool;
                AppMeasurement.requireInitialized(workerPool);
                // The runnable receives the whole runtime and runs later on workerPool's
                // foreground side, not inside onReceive.
                workerPool.postToForeground(new DelayedStartRunnable(runtime));
                return;
            }
            case 1: {
                if (!runtime.eventStore.evalBoolean(null, SettingsRegistry.syncFlag)) {
                    return;
                }
                AppLogger logger = runtime.logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter verboseLogger = logger.verboseLogger;
                int key = XorStrings.valueOf();
                verboseLogger.log(XorStrings.valueOf(key * 4 % key == 0 ? "" : StringDecoder.decode(88, 84, ""), 23, 4));
                TaskExecutor2 workerPool = runtime.workerPool;
                AppMeasurement.requireInitialized(workerPool);
                // eventProcessor is read at receive time and captured by the lambda. Its
                // initialization check is deferred until the lambda actually runs.
                EventSink eventProcessor = runtime.eventProcessor;
                workerPool.postToForeground(() -> {
                    AppMeasurement.requireInitialized(eventProcessor);
                    eventProcessor.processNextRegistration();
                });
                return;
            }
            default: {
                AppLogger logger = runtime.logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter warnLogger = logger.warnLogger;
                int key = XorStrings.valueOf();
                warnLogger.log(XorStrings.valueOf(key * 5 % key != 0 ? CharTable.translate(51, 3, "") : "", 70, 6));
                return;
            }
        }
    }
}
