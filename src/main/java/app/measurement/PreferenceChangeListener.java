/*
 * Watches SharedPreferences changes. For certain keys it logs a verbose message and schedules the
 * owner's activity tracker to run after 500 ms. Which keys count depends on a boolean remote flag:
 * when the flag is on, any of three keys triggers this, and when it is off, only one key does.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final EventSink owner;

   public PreferenceChangeListener(EventSink owner) {
      this.owner = owner;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      EventSink sink = this.owner;
      AppMeasurement measurement = (AppMeasurement)sink.context;
      RemoteFlagReader flags = measurement.eventStore;
      AppLogger logger = measurement.logger;
      // The flag is read again on every change, so toggling it affects the next callback without
      // re-registering the listener.
      if (flags.evalBoolean(null, SettingsRegistry.hiddenFlag)) {
         int firstKey = ConfigurationProcessor.randomId();
         // The nested inequality checks return only when the key matches none of the three names.
         // Objects.equals makes a null key match none of them.
         if (!Objects.equals(key, ConfigurationProcessor.xorChars(5, 60, firstKey * 4 % firstKey != 0 ? XorStrings.valueOf("", 2, 82) : ""))) {
            int secondKey = ConfigurationProcessor.randomId();
            if (!Objects.equals(key, ConfigurationProcessor.xorChars(4, 2, secondKey * 3 % secondKey == 0 ? "" : SecP192K1Field$1.endsWith("", 14, 31)))) {
               int thirdKey = ConfigurationProcessor.randomId();
               if (!Objects.equals(key, ConfigurationProcessor.xorChars(2, 68, thirdKey * 2 % thirdKey != 0 ? DVCSConstructionException$1.toString(37, "") : ""))) {
                  return;
               }
            }
         }

         // The logger must be initialized before verboseLogger is read. The owner's
         // activityTracker must also be non-null, because checkNotNull throws otherwise.
         AppMeasurement.requireInitialized(logger);
         LogWriter verboseLogger = logger.verboseLogger;
         int messageKey = ConfigurationProcessor.randomId();
         verboseLogger.log(ConfigurationProcessor.xorChars(4, 69, messageKey * 4 % messageKey == 0 ? "" : StringShifter.shift(81, 109, "")));
         ((DelayedTask2)Preconditions.checkNotNull(sink.activityTracker)).schedule(500L);
      } else {
         // With the flag off, only this one key is compared; any other key produces no log and no
         // scheduling.
         int keyCheck = ConfigurationProcessor.randomId();
         if (Objects.equals(key, ConfigurationProcessor.xorChars(5, 78, keyCheck * 5 % keyCheck == 0 ? "" : StringShifter.shift(123, 47, "")))) {
            AppMeasurement.requireInitialized(logger);
            LogWriter verboseLogger = logger.verboseLogger;
            int messageKey = ConfigurationProcessor.randomId();
            verboseLogger.log(ConfigurationProcessor.xorChars(1, 13, messageKey * 4 % messageKey != 0 ? SignerLocation$1.lastIndexOf("", 45) : ""));
            ((DelayedTask2)Preconditions.checkNotNull(sink.activityTracker)).schedule(500L);
         }
      }

   }
}
