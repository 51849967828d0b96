/*
 * One screen instance, with a parent, a name and a sequence number that together give its key.
 * Static maps track screens: liveScreens holds screens not yet released, and screensByKey is a
 * bounded cache that also keeps released ones, with recentKeys recording insertion order for
 * eviction. A screen is only found by key after cacheScreen. release removes it from the live map,
 * logs when a debug logger is enabled, and dispatches any result key to the parent.
 */
package app.screen2;

import app.persistence.ConfigSource;

import app.measurement.ConfigurationProcessor;
import app.measurement.StreamFactory;

import app.config5.ServiceLocator;

import app.device2.AnalyticsReporter;
import app.device2.DebugLogger;

import app.helpers.ScreenHelper;

import app.expression.lookup.ErrorLevel;
import app.expression.lookup.LogLevel;
import app.logging.Reporter;

import app.security.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceRegisterBind;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

public final class ScreenRecord {
   /**
    * Starts at -1 so the first screen built gets counter 0.
    */
   public static int instanceCounter = -1;
   /**
    * Screens added by cacheScreen and not yet released.
    */
   public static final HashMap liveScreens = new HashMap();
   /**
    * Keys in the order they were cached, polled from the front when the cache is full.
    */
   public static final ArrayDeque recentKeys = new ArrayDeque();
   /**
    * Cache of screens, including released ones, bounded by cacheScreen.
    */
   public static final HashMap screensByKey = new HashMap();
   public final int counter;
   public final ScreenRecord parent;
   public final String name;
   public boolean finished = false; // set once a lookup of this screen after its release has been reported
   public ConfigurationInterface configuration;
   public String resultKey;
   public final ConfigSource dispatcher;
   public String label;
   public final ScreenHelper helper;
   public final BindingVisitor onEnter;
   public final BindingVisitor onExit;
   /**
    * Binding to value map, shared by reference with both the onEnter and onExit visitors.
    */
   public final HashMap bindings = new HashMap();
   public final HashMap pendingBindings = new HashMap();
   public final ArrayList children = new ArrayList();
   public final ScreenValues values = new ScreenValues();

   /**
    * A null value is ignored. The callback is chosen by the bind's type text, and any failure is
    * caught, so a bad binding never reaches the caller.
    */
   public final void bindRegister(ConfigurationInterfaceRegisterBind bind, String value) {
      if (value == null) {
         return;
      }

      try {
         String type = bind.getRegisterBind().line3;
         StreamFactory.Companion.createCallback(type).onScreenEvent(this, bind.getRegister(), value);
         return;
      } catch (Exception e) {
         int check = BodyPartReference$1.startsWith();
         BodyPartReference$1.startsWith(2,
               check * 4 % check == 0 ? "" : DecryptingIdSource.decryptString(71, 87, ""));
         int check2 = BodyPartReference$1.startsWith();
         BodyPartReference$1.startsWith(4,
               check2 * 3 % check2 != 0 ? DVCSConstructionException$1.toString(77, "") : "");
         return;
      }
   }

   /** The package this screen was built from. */
   public final ConfigSource getContext() {
      return this.dispatcher;
   }

   public final String getKey() {
      // For example, name "home" with counter 3 gives "home3".
      return this.name + "" + this.counter;
   }

   public final void release() {
      String key = this.getKey();
      // The lookup runs before the removal so the debug log can still name the screen.
      ScreenRecord screen = findScreen(key);
      liveScreens.remove(key);
      Objects.requireNonNull(ConfigurationProcessor.getInstance());
      DebugLogger logger = ServiceLocator.debugLogger;
      if (logger != null && logger.enabled) {
         String text = ConfigurationProcessor.textOf(screen);
         String screenName;
         if (screen != null) {
            screenName = screen.name;
         } else {
            int check = BodyPartReference$1.startsWith();
            screenName = BodyPartReference$1.startsWith(1,
                  check * 5 % check != 0 ? DVCSConstructionException$1.toString(62, "") : "");
         }

         // -1 is passed as the counter when the lookup found nothing.
         logger.removeModule(screen != null ? screen.counter : -1, text, screenName);
      }

      // Only a non-empty resultKey sends an encoded result to the parent through the dispatcher.
      if (this.resultKey != null && !this.resultKey.isEmpty()) {
         ScreenRecord parentScreen = this.parent;
         String encoded = AppConfigUtils.encodeWithParams(parentScreen, this.resultKey, null);
         ServiceLocator.getDispatcher().dispatch(parentScreen, encoded);
      }
   }

   @Override
   public final String toString() {
      return this.getKey();
   }

   // Registers the screen; the cache keeps at most 200 entries and drops the oldest key first.
   public static void cacheScreen(ScreenRecord screen) {
      // Eviction runs before the insert. With 200 entries, adding a new key drops the oldest and
      // the size stays at 200. Only screensByKey is bounded; liveScreens keeps a screen until
      // release.
      if (screensByKey.size() >= 200) {
         String oldestKey = (String) recentKeys.pollFirst();
         screensByKey.remove(oldestKey);
         Reporter reporter = (Reporter) ServiceLocator.interceptor;
         int check;
         String message = new StringBuilder(HashSP800DRBG$1.split((check = HashSP800DRBG$1.split()) * 4 % check == 0
               ? ""
               : XorStrings.valueOf("", 15, 21), 5)).append(oldestKey).toString();
         ((AnalyticsReporter) reporter).logMessage(message, null, LogLevel.DEFAULT);
      }

      liveScreens.put(screen.getKey(), screen);
      screensByKey.put(screen.getKey(), screen);
      recentKeys.addLast(screen.getKey());
   }

   /**
    * Live screens are checked first.
    */
   public static ScreenRecord findScreen(String key) {
      if (liveScreens.containsKey(key)) {
         return (ScreenRecord) liveScreens.get(key);
      }

      // A key found only in the cache belongs to a released screen, which is still returned. Its
      // first such lookup is reported as a message and an exception, and finished stops later
      // reports.
      if (screensByKey.containsKey(key)) {
         ScreenRecord screen = (ScreenRecord) screensByKey.get(key);
         if (!screen.finished) {
            int check;
            StringBuilder builder = new StringBuilder(SignerLocation$1.lastIndexOf((check = SignerLocation$1.lastIndexOf())
                  * 3 % check != 0 ? HashSP800DRBG$1.split("", 85)
                  : "", 2)).append(key);
            int check2 = SignerLocation$1.lastIndexOf();
            String message = builder.append(SignerLocation$1.lastIndexOf(check2 * 4 % check2 != 0
                  ? XorStrings.valueOf("", 28, 16)
                  : "", 5)).append(screensByKey.size()).toString();
            Reporter reporter = (Reporter) ServiceLocator.interceptor;
            int check3;
            String logLine = new StringBuilder(SignerLocation$1.lastIndexOf((check3 = SignerLocation$1.lastIndexOf())
                  * 4 % check3 != 0 ? DVCSConstructionException$1.toString(55, "")
                  : "", 2)).append(message).toString();
            ((AnalyticsReporter) reporter).logMessage(logLine, null, LogLevel.DEFAULT);
            Reporter errorReporter = (Reporter) ServiceLocator.interceptor;
            Exception error = new Exception(message);
            ((AnalyticsReporter) errorReporter).logException(error, ErrorLevel.DEFAULT);
            screen.finished = true;
         }

         return screen;
      }

      // Null when the key was never cached or has been evicted.
      return null;
   }

   public ScreenRecord(ScreenRecord parent, String name, ConfigSource dispatcher) {
      this.parent = parent;
      // The pre-increment gives each screen in the process the next number.
      int id = ++instanceCounter;
      this.name = name;
      this.counter = id;
      this.dispatcher = dispatcher;
      this.helper = new ScreenHelper(dispatcher);
      // Both visitors get this screen and the same bindings map.
      this.onEnter = new BindingVisitor(this, this.bindings);
      this.onExit = new BindingVisitor(this, this.bindings);
   }
}
