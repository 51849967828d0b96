/*
 * Tracks session timing for MeasurementTimers. Both timestamps start at the clock's
 * elapsedRealtime. onTick must run on the worker thread. It measures the time since the last tick
 * and ignores ticks under a second unless forced. For an accepted tick it builds a Bundle with the
 * elapsed time and current screen info and, when the span is closed, logs an event through the
 * EventSink. It then reschedules the SessionTimeoutTask with the delay resolved from
 * SettingsRegistry.hourlyCheck.
 */
package app.measurement;

import android.os.Bundle;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class SessionState {
   public final MeasurementTimers measurementTimers;
   public final SessionTimeoutTask timeoutTask;
   /**
    * Time of the last accepted tick; it changes only when onTick returns true.
    */
   public long lastTickTime;
   /**
    * Start of the current span; it moves forward only on accepted ticks with keepStart false.
    */
   public long lastStartTime;

   public SessionState(MeasurementTimers measurementTimers) {
      this.measurementTimers = measurementTimers;
      this.timeoutTask = new SessionTimeoutTask(this, (AppMeasurement)measurementTimers.context);
      this.lastStartTime = this.lastTickTime = ((AppMeasurement)measurementTimers.context).clock.elapsedRealtime();
   }

   /**
    * now must come from the same clock as the elapsedRealtime value set in the constructor,
    * because the two are subtracted. Returns false, with no timestamp changed, for a skipped tick,
    * and true otherwise.
    */
   public final boolean onTick(long now, boolean force, boolean keepStart) {
      MeasurementTimers timers;
      long elapsed;
      AppMeasurement measurement;
      AppLogger logger;
      AppPrefs settings;
      Bundle bundle;
      boolean disabled;
      timers = this.measurementTimers;
      timers.checkOnWorkerThread();
      timers.checkNotStarted();
      measurement = (AppMeasurement)timers.context;
      // While measurement is active, the session tracker's minInterval is stamped with wall-clock
      // time, even when the tick is then skipped.
      if (measurement.isMeasurementActive()) {
         settings = measurement.sessionTracker;
         AppMeasurement.requireInitialized(settings);
         settings.minInterval.setValue(measurement.clock.currentTimeMillis());
      }

      logger = measurement.logger;
      elapsed = now - this.lastTickTime;
      // Ticks that come too soon are only logged unless forced
      if (!force && elapsed < 1000L) {
         AppMeasurement.requireInitialized(logger);
         LogWriter verboseLogger = logger.verboseLogger;
         Long elapsedValue = elapsed;
         int key = DecoderSet.Codec.nextRandomKey();
         String message = DecoderSet.Codec.xorShiftText(69, 2, key * 3 % key == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 111, 48));
         verboseLogger.logWithArg(elapsedValue, message);
         return false;
      } else {
         // With keepStart false, the reported duration is the whole span since lastStartTime, and
         // a new span starts at now. Example: lastStartTime 0, lastTickTime 4000 and now 5000
         // report 5000, not 1000.
         if (!keepStart) {
            elapsed = now - this.lastStartTime;
            this.lastStartTime = now;
         }

         AppMeasurement.requireInitialized(logger);
         LogWriter verboseLogger = logger.verboseLogger;
         Long elapsedValue = elapsed;
         int key = DecoderSet.Codec.nextRandomKey();
         String message = DecoderSet.Codec.xorShiftText(39, 2, key * 3 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 112));
         verboseLogger.logWithArg(elapsedValue, message);
         bundle = new Bundle();
         key = DecoderSet.Codec.nextRandomKey();
         message = DecoderSet.Codec.xorShiftText(69, 3, key * 2 % key == 0 ? "" : ConfigurationProcessor.decodeText(91, 85, ""));
         bundle.putLong(message, elapsed);
         // disabled is true when the event store reports neither enabled nor unset, and it is
         // passed on to getCurrentScreen.
         disabled = !measurement.eventStore.isEnabledOrUnset();
         ScreenTracker screenTracker = measurement.scheduler;
         AppMeasurement.requireInitialized(screenTracker);
         MeasurementBundleHelper.putScreenInfo(screenTracker.getCurrentScreen(disabled), bundle, true);
         // The event is logged only when a span is closed; keepStart ticks just log the elapsed
         // time and reschedule the timeout.
         if (!keepStart) {
            EventSink eventManager = measurement.eventProcessor;
            AppMeasurement.requireInitialized(eventManager);
            int textKey = DecoderSet.Codec.nextRandomKey();
            String firstText = DecoderSet.Codec.xorShiftText(30, 3, textKey * 3 % textKey != 0 ? BodyPartReference$1.startsWith(51, "") : "");
            textKey = DecoderSet.Codec.nextRandomKey();
            String secondText = DecoderSet.Codec.xorShiftText(117, 5, textKey * 5 % textKey == 0 ? "" : DecoderSet.Codec.xorShiftText(44, 47, ""));
            eventManager.logEventNow(firstText, secondText, bundle);
         }

         this.lastTickTime = now;
         // Rescheduling on every accepted tick pushes the timeout back, so it fires only after a
         // full delay passes without an accepted tick.
         DelayedTask2 task = this.timeoutTask;
         task.cancel();
         task.schedule((Long)SettingsRegistry.hourlyCheck.resolve((Object)null));
         return true;
      }
   }
}
