/*
 * Applies a requested on/off value to the measurement context's developerOverride and then asks
 * the EventSink to schedule an upload. isMeasurementActive() is read before the override is
 * written, so the later check compares the state before and after the change. A null previous
 * override counts as false. One verbose log fires when the new value equals the old one, and one
 * warning fires on a condition over the active state. The upload is scheduled on every run,
 * whether or not either message was logged.
 */
package app.measurement;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class ConsentUpdater implements Runnable {

    public final boolean enabled;
    public final EventSink owner;

    public ConsentUpdater(EventSink manager, boolean enabled) {
        this.enabled = enabled;
        this.owner = manager;
    }

    @Override
    public final void run() {
        EventSink manager = this.owner;
        AppMeasurement context = (AppMeasurement) manager.context;
        boolean isMeasurementActive = context.isMeasurementActive();
        boolean flag = false;
        // previous override value
        boolean wasEnabled = context.developerOverride != null && context.developerOverride;
        boolean enabled = this.enabled;
        context.developerOverride = enabled;
        // This branch runs when the value did not change. Because a null override reads as false,
        // a first call with enabled=false also logs here.
        if (wasEnabled == enabled) {
            AppLogger logger = context.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter writer = logger.verboseLogger;
            int c = XorStrings.valueOf();
            String str = XorStrings.valueOf(c * 4 % c != 0 ? BodyPartReference$1.startsWith(24, "") : "", 72, 5);
            writer.logWithArg(enabled, str);
        }
        // developerOverride was just set to enabled, so the second test reduces to
        // isMeasurementActive() != enabled. For example, enabled=true with measurement still
        // inactive logs, and so does any run where the active state did not change.
        if (context.isMeasurementActive() == isMeasurementActive || context.isMeasurementActive() != (context.developerOverride != null && context.developerOverride.booleanValue() ? true : flag)) {
            AppLogger logger = context.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter writer = logger.warnRedactedLogger;
            Boolean bool = enabled;
            Boolean wasActive = isMeasurementActive;
            int c = XorStrings.valueOf();
            String str2 = XorStrings.valueOf(c * 4 % c != 0 ? XorStrings.valueOf("", 24, 90) : "", 41, 5);
            writer.logWithTwoArgs(str2, bool, wasActive);
        }
        manager.scheduleUpload();
    }
}
