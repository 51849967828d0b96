/*
 * Keeps the measurement service's persisted settings in Android SharedPreferences, through typed
 * preference wrappers built in the constructor and direct getters and setters for a token, a
 * tri-state flag, a session and a permission record. The constructor only creates the wrapper
 * objects; the main preferences file is opened in onStart, so getPrefs, and every accessor that
 * goes through it, works only after onStart has run and requireActive passes. A second file, named
 * from the package name, is opened lazily under a lock in getPackagePrefs. Keys are computed at
 * runtime by helper calls rather than written as literals, and writes use apply, so they reach
 * disk asynchronously.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.util.Pair;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppPrefs extends OneShotOperation {
    /**
     * Immutable default pair of an empty string and 0L, shared by all instances because it is
     * static.
     */
    public static final Pair EMPTY_PAIR = new Pair("", 0L);
   /**
    * Monitor that guards the lazy creation of packagePrefs, so concurrent callers open the file
    * only once.
    */
   public final Object lock = new Object();
   public String pendingKey;
   public boolean loaded;
   public final LongPreference fetchThrottle;
   /**
    * Stays null until onStart assigns it; getPrefs rejects the null case.
    */
   public SharedPreferences prefs;
   public final BooleanPreference enabledSetting;
   public final LongPreference minInterval;
   public final LongPreference elapsedTimer;
   public final BundleSetting bundleStore;
   public final StringPreference stringSetting;
   public final BooleanPreference flagSetting;
   public final LongPreference longSetting;
   public final StringPreference tokenSetting;
   public final BooleanPreference flagSettingB;
   public final BooleanPreference flagSettingC;
   public final LongPreference deadline;
   public final StringPreference stringOverride;
   public final StringPreference stringFallback;
   public final StringPreference userIdPref;
   public final LongPreference lastUpdate;
   public final BundleSetting bundleCache;
   public long lastRunMillis;
   /**
    * Holds the boolean as read in onStart before that method forces it to true, so it is false on
    * the first start against a fresh file and true on later starts.
    */
   public boolean initialized;
   /**
    * Created on first use by getPackagePrefs and then reused.
    */
   public SharedPreferences packagePrefs;
   /**
    * Built in onStart from the clamped expiry value, so it is null before the service starts.
    */
   public ClearableTimestampPreference expiryTimer;

   /**
    * Each wrapper receives this instance and a key computed by BodyPartReference$1.startsWith; the
    * last constructor argument, where given, is the wrapper's default value.
    */
   public AppPrefs(AppMeasurement service) {
      super(service);
      // Preference keys are decoded at runtime.
      int seed = BodyPartReference$1.startsWith();
      // Default of 1800000, the value isExpired subtracts from an id when no stored value
      // overrides it.
      this.fetchThrottle =
            new LongPreference(this, BodyPartReference$1.startsWith(2, seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 15) : ""), 1800000L);
      seed = BodyPartReference$1.startsWith();
      // The only boolean wrapper here whose default is true; the other boolean wrappers default to
      // false.
      this.enabledSetting =
            new BooleanPreference(
                  this,
                  BodyPartReference$1.startsWith(6, seed * 4 % seed == 0 ? "" : DecryptingIdSource.decryptString(102, 47, "")),
                  true);
      seed = BodyPartReference$1.startsWith();
      this.minInterval =
            new LongPreference(this, BodyPartReference$1.startsWith(4, seed * 4 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 48)), 0L);
      seed = BodyPartReference$1.startsWith();
      this.elapsedTimer =
            new LongPreference(this, BodyPartReference$1.startsWith(3, seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 123, 125) : ""), 0L);
      seed = BodyPartReference$1.startsWith();
      this.stringSetting = new StringPreference(this, BodyPartReference$1.startsWith(3, seed * 4 % seed != 0 ? DecryptingIdSource.decryptString(75, 77, "") : ""));
      seed = BodyPartReference$1.startsWith();
      this.bundleStore = new BundleSetting(this, BodyPartReference$1.startsWith(4, seed * 5 % seed == 0 ? "" : StringDecoder.decode(41, 114, "")));
      seed = BodyPartReference$1.startsWith();
      this.flagSetting =
            new BooleanPreference(this, BodyPartReference$1.startsWith(5, seed * 3 % seed == 0 ? "" : AppConfigUtils.xorShiftText(61, 99, "")), false);
      seed = BodyPartReference$1.startsWith();
      this.longSetting = new LongPreference(this, BodyPartReference$1.startsWith(3, seed * 3 % seed != 0 ? DecryptingIdSource.decryptString(103, 47, "") : ""), 0L);
      seed = BodyPartReference$1.startsWith();
      // The result is not kept; Preconditions.checkNotEmpty throws IllegalArgumentException when
      // it is null or empty, which makes construction fail.
      Preconditions.checkNotEmpty(BodyPartReference$1.startsWith(2, seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 35)));
      seed = BodyPartReference$1.startsWith();
      this.tokenSetting = new StringPreference(this, BodyPartReference$1.startsWith(3, seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 12) : ""));
      seed = BodyPartReference$1.startsWith();
      this.flagSettingB = new BooleanPreference(this, BodyPartReference$1.startsWith(2, seed * 3 % seed == 0 ? "" : StringDecoder.decode(82, 53, "")), false);
      seed = BodyPartReference$1.startsWith();
      this.flagSettingC =
            new BooleanPreference(this, BodyPartReference$1.startsWith(1, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.xorChars(13, 44, "")), false);
      seed = BodyPartReference$1.startsWith();
      this.deadline =
            new LongPreference(this, BodyPartReference$1.startsWith(4, seed * 4 % seed != 0 ? XorStrings.valueOf("", 113, 36) : ""), 0L);
      seed = BodyPartReference$1.startsWith();
      this.stringOverride = new StringPreference(this, BodyPartReference$1.startsWith(2, seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(20, "") : ""));
      seed = BodyPartReference$1.startsWith();
      this.stringFallback = new StringPreference(this, BodyPartReference$1.startsWith(5, seed * 4 % seed == 0 ? "" : DVCSConstructionException$1.toString(79, "")));
      seed = BodyPartReference$1.startsWith();
      this.lastUpdate = new LongPreference(this, BodyPartReference$1.startsWith(4, seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 83)), 0L);
      seed = BodyPartReference$1.startsWith();
      this.bundleCache = new BundleSetting(this, BodyPartReference$1.startsWith(4, seed * 5 % seed == 0 ? "" : StringDecoder.decode(109, 19, "")));
      seed = BodyPartReference$1.startsWith();
      this.userIdPref = new StringPreference(this, BodyPartReference$1.startsWith(3, seed * 2 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 44)));
   }

   /**
    * Writes the snapshot's serialized form only when it differs from the stored string and returns
    * whether it wrote. A missing key reads as "", so a snapshot that serializes to "" on a fresh
    * file returns false with no write.
    */
   public final boolean storeIfChanged(ConsentSnapshot tokenContent) {
      this.requireActive();
      SharedPreferences preferences = this.getPrefs();
      int seed = XorStrings.valueOf();
      String key = XorStrings.valueOf(seed * 5 % seed != 0 ? SecP192K1Field$1.endsWith("", 119, 84) : "", 4, 2);
      String stored = preferences.getString(key, "");
      String current = tokenContent.serialize();
      if (!current.equals(stored)) {
         SharedPreferences.Editor editor = this.getPrefs().edit();
         int seed1 = XorStrings.valueOf();
         editor.putString(XorStrings.valueOf(seed1 * 5 % seed1 != 0 ? HashSP800DRBG$1.split("", 114) : "", 48, 4), current);
         // apply queues the write asynchronously, so the true result does not mean the value is
         // already on disk.
         editor.apply();
         return true;
      }
      return false;
   }

   /**
    * Opens the main preferences file, records the first-start flag, and then builds the expiry
    * timer; getPrefs depends on the first of these steps.
    */
   @Override
   public final void onStart() {
      Context context = ((AppMeasurement) this.context).context;
      int seed = HashSP800DRBG$1.split();
      // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
      this.prefs = context.getSharedPreferences(HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 90), 4), 0);
      seed = HashSP800DRBG$1.split();
      this.initialized = this.prefs.getBoolean(HashSP800DRBG$1.split(seed * 3 % seed != 0 ? DecryptingIdSource.decryptString(112, 119, "") : "", 1), false);
      // Only the first start writes the flag; later starts read true and skip the editor.
      if (!this.initialized) {
         SharedPreferences.Editor editor = this.prefs.edit();
         seed = HashSP800DRBG$1.split();
         editor.putBoolean(HashSP800DRBG$1.split(seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 84) : "", 1), true);
         editor.apply();
      }

      // Clamps the resolved setting at zero, so a negative configured value such as -5 becomes 0
      // before the timer receives it.
      long expiry = Math.max(0L, ((Long) SettingsRegistry.hashMixerMillis.resolve(null)).longValue());
      seed = HashSP800DRBG$1.split();
      HashSP800DRBG$1.split(seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(119, ""), 4);
      this.expiryTimer = new ClearableTimestampPreference(this, expiry);
   }

   /**
    * Starting is never refused by this class.
    */
   @Override
   public final boolean canStart() {
      return true;
   }

   /**
    * Double-checked creation: the unlocked null test avoids taking the lock once the file is open,
    * and the second test inside the lock stops two threads that both saw null from each opening
    * it.
    */
   public final SharedPreferences getPackagePrefs() {
      this.requireActive();
      this.requireActive();
      if (this.packagePrefs == null) {
         Object monitor = this.lock;
         synchronized(monitor) {
            if (this.packagePrefs == null) {
               AppMeasurement service = (AppMeasurement) this.context;
               String packageName = service.context.getPackageName();
               StringBuilder builder = new StringBuilder().append(packageName);
               int seed = SecP192K1Field$1.endsWith();
               // The file name is the app's package name with a computed suffix appended.
               String name = builder.append(SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? "" : AppConfigUtils.xorShiftText(56, 43, ""), 1, 2)).toString();
               AppLogger logger = service.logger;
               AppMeasurement.requireInitialized(logger);
               int seed1 = SecP192K1Field$1.endsWith();
               // Logs the chosen file name at verbose level before the file is opened.
               logger.verboseLogger.logWithArg(name, SecP192K1Field$1.endsWith(seed1 * 3 % seed1 == 0 ? "" : AppConfigUtils.xorShiftText(45, 66, ""), 4, 67));
               this.packagePrefs = service.context.getSharedPreferences(name, 0);
            }
         }
      }

      return this.packagePrefs;
   }

   /**
    * Fails with NullPointerException from checkNotNull when called before onStart has assigned
    * prefs.
    */
   public final SharedPreferences getPrefs() {
      this.requireActive();
      this.requireActive();
      Preconditions.checkNotNull(this.prefs);
      return prefs;
   }

   /**
    * Rebuilds an int-to-long map from two parallel arrays in the bundle wrapper. It returns an
    * empty map when either array is missing, and it also returns one, after logging an error, when
    * the lengths differ.
    */
   public final SparseArray loadSparseLongs() {
      BaseBundle bundle = this.bundleStore.get();
      int seed = XorStrings.valueOf();
      int[] keys = bundle.getIntArray(XorStrings.valueOf(seed * 2 % seed == 0 ? "" : DecryptingIdSource.decryptString(41, 29, ""), 22, 2));
      int seed1 = XorStrings.valueOf();
      long[] values = bundle.getLongArray(XorStrings.valueOf(seed1 * 3 % seed1 != 0 ? ConfigurationProcessor.xorChars(19, 11, "") : "", 85, 2));
      if (keys != null && values != null) {
         if (keys.length != values.length) {
            AppLogger logger = ((AppMeasurement) this.context).logger;
            AppMeasurement.requireInitialized(logger);
            int seed2 = XorStrings.valueOf();
            logger.errorLogger.log(XorStrings.valueOf(seed2 * 2 % seed2 == 0 ? "" : SecP192K1Field$1.endsWith("", 108, 102), 79, 5));
            return new SparseArray();
         }
         else {
            SparseArray array = new SparseArray();
            int index = 0;
            while(index < keys.length) {
               // Pairs entries by index and boxes each long; with keys [3, 7] and values [10, 20]
               // the map becomes {3: 10, 7: 20}. A repeated key keeps the later value, because
               // SparseArray.put replaces it.
               array.put(keys[index], values[index]);
               ++index;
            }
            return array;
         }
      }
      else {
         return new SparseArray();
      }
   }

   public final StoredSession getStoredSession() {
      this.requireActive();
      SharedPreferences preferences = this.getPrefs();
      int seed = StringDecoder.seed();
      String key = StringDecoder.decode(75, 4, seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(41, "") : "");
      // A missing key passes null, so StoredSession.parse must handle the absent case.
      return StoredSession.parse(preferences.getString(key, null));
   }

   /**
    * Combines two stored values: an int read with default 100 and a string read with a computed
    * default, passed to PermissionStateMap.fromString in that order.
    */
   public final PermissionStateMap getStoredRecord() {
      this.requireActive();
      SharedPreferences preferences = this.getPrefs();
      int seed = ConfigurationProcessor.randomId();
      String key = ConfigurationProcessor.xorChars(1, 126, seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(81, "") : "");
      int seed1 = ConfigurationProcessor.randomId();
      String value = preferences.getString(key, ConfigurationProcessor.xorChars(3, 46, seed1 * 3 % seed1 != 0 ? AppConfigUtils.xorShiftText(78, 61, "") : ""));
      SharedPreferences preferences1 = this.getPrefs();
      int seed2 = ConfigurationProcessor.randomId();
      return PermissionStateMap.fromString(preferences1.getInt(ConfigurationProcessor.xorChars(2, 126, seed2 * 2 % seed2 != 0 ? HashSP800DRBG$1.split("", 116) : ""), 100), value);
   }

   /**
    * Tri-state read: null when the key is absent, otherwise the stored boolean. The default of
    * true applies only if the second key is not present.
    */
   public final Boolean getStoredFlag() {
      this.requireActive();
      SharedPreferences preferences = this.getPrefs();
      int seed = SecP192K1Field$1.endsWith();
      String key = SecP192K1Field$1.endsWith(seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(64, ""), 1, 121);
      if (preferences.contains(key)) {
         SharedPreferences preferences1 = this.getPrefs();
         int seed1 = SecP192K1Field$1.endsWith();
         return preferences1.getBoolean(SecP192K1Field$1.endsWith(seed1 * 2 % seed1 != 0 ? XorStrings.valueOf("", 55, 33) : "", 6, 29), true);
      }
      return null;
   }

   public final String getStoredToken() {
      this.requireActive();
      SharedPreferences preferences = this.getPrefs();
      int seed = AppConfigUtils.nextRandomKey();
      return preferences.getString(AppConfigUtils.xorShiftText(54, 5, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(63, "")), null);
   }

   public final void setStoredToken(String token) {
      this.requireActive();
      SharedPreferences.Editor editor = this.getPrefs().edit();
      int seed = AppConfigUtils.nextRandomKey();
      editor.putString(AppConfigUtils.xorShiftText(93, 3, seed * 4 % seed == 0 ? "" : StringDecoder.decode(33, 20, "")), token);
      editor.apply();
   }

   /**
    * Mirrors the tri-state read: null removes the key, so a later getStoredFlag can return null
    * again, while a non-null value is written unboxed.
    */
   public final void setStoredFlag(Boolean enabled) {
      this.requireActive();
      SharedPreferences.Editor editor = this.getPrefs().edit();
      if(enabled != null) {
         int seed = SecP192K1Field$1.endsWith();
         editor.putBoolean(SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 121, 9) : "", 4, 21), enabled.booleanValue());
      }
      else {
         int seed = SecP192K1Field$1.endsWith();
         editor.remove(SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? "" : ConfigurationProcessor.xorChars(74, 3, ""), 3, 53));
      }

      editor.apply();
   }

   /**
    * Logs the new value at verbose level, then persists it asynchronously with apply.
    */
   public final void storeEnabledFlag(boolean enabled) {
      this.requireActive();
      AppLogger logger = ((AppMeasurement) this.context).logger;
      AppMeasurement.requireInitialized(logger);
      int seed = AppConfigUtils.nextRandomKey();
      logger.verboseLogger.logWithArg(enabled, AppConfigUtils.xorShiftText(26, 5, seed * 2 % seed == 0 ? "" : DecryptingIdSource.decryptString(5, 104, "")));
      SharedPreferences.Editor editor = this.getPrefs().edit();
      int seed1 = AppConfigUtils.nextRandomKey();
      editor.putBoolean(AppConfigUtils.xorShiftText(24, 3, seed1 * 4 % seed1 == 0 ? "" : XorStrings.valueOf("", 55, 70)), enabled);
      editor.apply();
   }

   /**
    * Compares the gap between id and the throttle value with the minimum interval, strictly. With
    * id 5000, throttle 1000 and interval 3000 the gap is 4000, so it returns true; a gap of
    * exactly 3000 returns false.
    */
   public final boolean isExpired(long id) {
      return id - this.fetchThrottle.getValue() > this.minInterval.getValue();
   }

   /**
    * Returns the result of PermissionStateMap.isCompatible unchanged. The stored int defaults to
    * 100 when absent, and the active check happens inside getPrefs.
    */
   public final boolean isStoredValue(int value) {
      SharedPreferences preferences = this.getPrefs();
      int seed = ConfigurationProcessor.randomId();
      return !PermissionStateMap
              .isCompatible(value, preferences.getInt(ConfigurationProcessor.xorChars(4, 81, seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 109) : ""), 100))
          ? false
          : true;
   }

}
