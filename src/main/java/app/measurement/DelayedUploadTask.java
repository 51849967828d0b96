/*
 * Runs a deferred pass over measurement timing state for one captured timestamp. It logs the
 * timestamp and resets the owner's elapsed timer to it when the flags allow. It then clears the
 * pending check and forced mode on the holder's helper, may advance event registration, and
 * records the current time on the referrer timer. All the state it touches hangs off the owner
 * MeasurementTimers and its AppMeasurement context, so it has to run where their thread checks
 * pass.
 */
package app.measurement;


import org.spongycastle.asn1.cmc.BodyPartReference$1;

import text.Codec;

/**
 * The timer reset uses the timestamp captured at construction, while the final referrer record
 * reads the clock at run time, so the two values can differ.
 */
public final class DelayedUploadTask implements Runnable {
    public final MeasurementTimers owner;
    public final long timestamp;

    public DelayedUploadTask(MeasurementTimers measurementTimers, long j) {
        this.timestamp = j;
        this.owner = measurementTimers;
    }

    @Override
    public final void run() {
        MeasurementTimers measurementTimers = this.owner;
        // The owner's start check and prepare both run before any shared state is read.
        measurementTimers.checkNotStarted();
        SessionState elapsedTimer = measurementTimers.elapsedTimer;
        measurementTimers.prepare();
        AppMeasurement appMeasurement = (AppMeasurement) measurementTimers.context;
        AppLogger logger = appMeasurement.logger;
        RemoteFlagReader flagReader = appMeasurement.eventStore;
        AppMeasurement.requireInitialized(logger);
        LogWriter verboseLogger = logger.verboseLogger;
        int randomInt = Codec.randomInt();
        String decodeText = Codec.decodeText(125, 5, 2 * randomInt % randomInt != 0 ? ConstantTable.xorChars(55, 85, "") : "");
        long timestamp = this.timestamp;
        verboseLogger.logWithArg(Long.valueOf(timestamp), decodeText);
        // With the remote flag on, the reset needs isEnabledOrUnset or the owner's forced mode.
        // With it off, the stored flagSettingB setting stands in when isEnabledOrUnset is false.
        if (flagReader.evalBoolean(null, SettingsRegistry.remoteFlag)) {
            if (flagReader.isEnabledOrUnset() || measurementTimers.forced) {
                elapsedTimer.measurementTimers.checkOnWorkerThread();
                // Cancels any pending timeout, then sets start and tick to the same timestamp so
                // the timer counts from zero at that moment.
                elapsedTimer.timeoutTask.cancel();
                elapsedTimer.lastStartTime = timestamp;
                elapsedTimer.lastTickTime = timestamp;
            }
        } else {
            boolean enabled = flagReader.isEnabledOrUnset();
            if (!enabled) {
                AppPrefs settingsStore = appMeasurement.sessionTracker;
                AppMeasurement.requireInitialized(settingsStore);
                enabled = settingsStore.flagSettingB.getValue();
            }
            if (enabled) {
                elapsedTimer.measurementTimers.checkOnWorkerThread();
                elapsedTimer.timeoutTask.cancel();
                elapsedTimer.lastStartTime = timestamp;
                elapsedTimer.lastTickTime = timestamp;
            }
        }
        ServiceHolder serviceHolder = measurementTimers.holder;
        MeasurementTimers helper = (MeasurementTimers) serviceHolder.helper;
        helper.checkNotStarted();
        AppMeasurement appMeasurement2 = (AppMeasurement) helper.context;
        DeferredTask pendingCheck = (DeferredTask) serviceHolder.pendingCheck;
        // A null pendingCheck is skipped; otherwise the callback is removed from the helper's
        // handler before the setting and forced mode are cleared.
        if (pendingCheck != null) {
            helper.handler.removeCallbacks(pendingCheck);
        }
        AppPrefs settingsStore = appMeasurement2.sessionTracker;
        EventSink eventProcessor = appMeasurement2.eventProcessor;
        AppMeasurement.requireInitialized(settingsStore);
        // After this, a later run with the remote flag off falls back to false unless the setting
        // is written again.
        settingsStore.flagSettingB.setValue(false);
        helper.checkNotStarted();
        helper.forced = false;
        if (appMeasurement2.eventStore.evalBoolean(null, SettingsRegistry.localFlag)) {
            AppMeasurement.requireInitialized(eventProcessor);
            // Registration is advanced only when the local flag is on and the event processor
            // already reports a sent event.
            if (eventProcessor.sentEvent) {
                AppLogger logger2 = appMeasurement2.logger;
                AppMeasurement.requireInitialized(logger2);
                LogWriter verboseLogger2 = logger2.verboseLogger;
                int randomInt2 = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.randomInt();
                verboseLogger2.log(com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.decode(randomInt2 * 5 % randomInt2 != 0 ? BodyPartReference$1.startsWith(85, "") : "", 8, 5));
                AppMeasurement.requireInitialized(eventProcessor);
                eventProcessor.processNextRegistration();
            }
        }
        ReferrerTimer referrerTimer = measurementTimers.referrerTimer;
        MeasurementTimers timers = referrerTimer.timers;
        timers.checkNotStarted();
        AppMeasurement appMeasurement3 = (AppMeasurement) timers.context;
        // When measurement is not active, the task ends without touching the referrer timer.
        if (!appMeasurement3.isMeasurementActive()) {
            return;
        }
        referrerTimer.record(appMeasurement3.clock.currentTimeMillis());
    }
}
