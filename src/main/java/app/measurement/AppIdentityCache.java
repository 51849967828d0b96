/*
 * Caches, per app id, the advertising ID and its limit-ad-tracking flag, and derives a hashed
 * identifier from that result. The constructor binds six long-valued preferences to the shared
 * sessionTracker store, each under a key built at run time. getAdIdInfo serves entries from the
 * in-memory cache until their expiry and otherwise queries AdIdClient, then caches the result as a
 * TimedFlag. getHashedAppId takes its input from getAdIdInfo or from a fixed built-in string and
 * formats a digest of it. Both public methods call ensureReady first.
 */
package app.measurement;

import android.content.pm.PackageManager;
import android.util.Pair;

import com.google.android.gms.common.util.Clock;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

import app.adid.AdIdClient;
import app.text.TextCipher;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppIdentityCache extends GuardedTask {

    /**
     * All six preferences read and write the same sessionTracker store and yield 0 when nothing
     * has been stored.
     */
    public final LongPreference adState;
    public final LongPreference consentState;
    public final LongPreference storageState;
    public final LongPreference sessionState;
    public final LongPreference trackingState;
    public final LongPreference configState;
    /**
     * Maps an app id to its TimedFlag, whose timestamp holds an expiry time rather than a fetch
     * time; this class does no synchronization around it.
     */
    public final HashMap cache = new HashMap();

    public AppIdentityCache(AppContext2 app) {
        super(app);
        // Each preference key is decoded at runtime.
        AppPrefs sessionTracker = ((AppMeasurement) context.appContext).sessionTracker;
        AppMeasurement.requireInitialized(sessionTracker);
        int secretNumber = SecP192K1Field$1.endsWith();

        int num = secretNumber * 3;
        String consentFallback = "";
        if (num % secretNumber != 0) {
            consentFallback = SignerLocation$1.lastIndexOf("", 37);
        }
        // The key depends on the fallback string and the two numbers passed here, so changing
        // either number moves the preference to a different key and leaves values saved under the
        // old key unread.
        this.consentState = new LongPreference(sessionTracker, SecP192K1Field$1.endsWith(consentFallback, 4, 66), 0);

        AppPrefs storage = ((AppMeasurement) context.appContext).sessionTracker;
        AppMeasurement.requireInitialized(storage);
        int secretNumber2 = SecP192K1Field$1.endsWith();

        int num2 = secretNumber2 * 5;
        String storageFallback = "";
        if (num2 % secretNumber2 != 0) {
            storageFallback = HashSP800DRBG$1.split("", 115);
        }
        this.storageState = new LongPreference(storage, SecP192K1Field$1.endsWith(storageFallback, 5, 9), 0);

        AppPrefs session = ((AppMeasurement) context.appContext).sessionTracker;
        AppMeasurement.requireInitialized(session);
        int secretNumber3 = SecP192K1Field$1.endsWith();

        int num3 = secretNumber3 * 3;
        String sessionFallback = "";
        if (num3 % secretNumber3 != 0) {
            sessionFallback = ConfigurationProcessor.xorChars(71, 26, "");
        }
        this.sessionState = new LongPreference(session, SecP192K1Field$1.endsWith(sessionFallback, 1, 37), 0);

        AppPrefs ads = ((AppMeasurement) context.appContext).sessionTracker;
        AppMeasurement.requireInitialized(ads);
        int secretNumber4 = SecP192K1Field$1.endsWith();

        int num4 = secretNumber4 * 5;
        String adFallback = "";
        if (num4 % secretNumber4 != 0) {
            adFallback = SecP192K1Field$1.endsWith("", 63, 60);
        }
        this.adState = new LongPreference(ads, SecP192K1Field$1.endsWith(adFallback, 2, 106), 0);

        AppPrefs config = ((AppMeasurement) context.appContext).sessionTracker;
        AppMeasurement.requireInitialized(config);
        int secretNumber5 = SecP192K1Field$1.endsWith();

        int num5 = secretNumber5 * 5;
        String configFallback = "";
        if (num5 % secretNumber5 != 0) {
            configFallback = BodyPartReference$1.startsWith(85, "");
        }
        this.configState = new LongPreference(config, SecP192K1Field$1.endsWith(configFallback, 1, 35), 0);

        AppPrefs tracking = ((AppMeasurement) context.appContext).sessionTracker;
        AppMeasurement.requireInitialized(tracking);
        int secretNumber6 = SecP192K1Field$1.endsWith();

        int num6 = secretNumber6 * 2;
        String trackingFallback = "";
        if (num6 % secretNumber6 != 0) {
            trackingFallback = DVCSConstructionException$1.toString(116, "");
        }
        this.trackingState = new LongPreference(tracking, SecP192K1Field$1.endsWith(trackingFallback, 6, 6), 0);
    }

    @Override
    public final void execute2() {

    }

    /**
     * Returns a pair of the ID string and the limit-ad-tracking flag; a lookup failure and a null
     * result take different paths, and only the lookup-failure path can fall back to an expired
     * entry.
     */
    @Deprecated
    public final Pair getAdIdInfo(String appId) {
        ensureReady();
        Clock clock = ((AppMeasurement) this.context.appContext).clock;
        RemoteFlagReader eventStore = ((AppMeasurement) this.context.appContext).eventStore;
        // Elapsed realtime keeps expiry checks unaffected by wall-clock changes.
        long currentTime = clock.elapsedRealtime();
        TimedFlag timedFlag = (TimedFlag) this.cache.get(appId);
        // A cached entry is returned until its expiry time.
        if (timedFlag != null && currentTime < timedFlag.timestamp) {
            String label = timedFlag.label;
            Boolean valueOf = timedFlag.enabled;
            return new Pair(label, valueOf);
        }
        // The lifetime comes from the per-app requestTimeout setting; with currentTime 5,000 and a
        // timeout of 30,000 the new entry expires at 35,000.
        long expiry = currentTime + eventStore.evalLong(appId, SettingsRegistry.requestTimeout);
        TimedFlag timedFlag2;
        try {
            AdIdClient.Info info;
            try {
                info = AdIdClient.getInfo(((AppMeasurement) this.context.appContext).context);
            } catch (PackageManager.NameNotFoundException e) {
                // An expired entry is still served for hourlyInterval past its expiry; with expiry
                // 10,000 and an interval of 3,600,000, a failed lookup at 12,000 returns the old
                // pair.
                if (timedFlag != null && currentTime < timedFlag.timestamp + eventStore.evalLong(appId, SettingsRegistry.hourlyInterval)) {
                    String label2 = timedFlag.label;
                    Boolean valueOf2 = timedFlag.enabled;
                    return new Pair(label2, valueOf2);
                }
                info = null;
            }
            // A null result returns a built-in string with false and caches nothing, so the next
            // call queries AdIdClient again.
            if (info == null) {

                int secretNumber = SecP192K1Field$1.endsWith();
                String triggerCheck = "";
                int iteration = secretNumber * 5;
                if (iteration % secretNumber != 0) triggerCheck = StringScrambler.unscramble(42, 86, "");
                String word = SecP192K1Field$1.endsWith(triggerCheck, 3, 75);
                Boolean bool = Boolean.FALSE;
                return new Pair(word, bool);
            } else {
                String adId = info.id;
                if (adId != null) {
                    timedFlag2 = new TimedFlag(expiry, adId, info.limitAdTracking);
                } else {
                    // A null ID is cached as the empty string, so every cached label is non-null.
                    timedFlag2 = new TimedFlag(expiry, "", info.limitAdTracking);
                }
            }
        } catch (Exception e) {
            // Any other failure is logged and cached as an empty ID with tracking false, so
            // repeated calls stop retrying until that entry expires.
            AppLogger logger = ((AppMeasurement) this.context.appContext).logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter logWriter = logger.debugLogger;
            int senscode = SecP192K1Field$1.endsWith();

            int crs = senscode * 4;
            String par4md5 = "";
            if (crs % senscode != 0) {
                par4md5 = StringScrambler.unscramble(69, 85, "");
            }
            logWriter.logWithArg(e, SecP192K1Field$1.endsWith(par4md5, 3, 89));
            timedFlag2 = new TimedFlag(expiry, "", false);
        }
        // Replaces any older entry for this app id.
        this.cache.put(appId, timedFlag2);
        Boolean cachedEnabled = timedFlag2.enabled;
        String cachedLabel = timedFlag2.label;
        return new Pair(cachedLabel, cachedEnabled);
    }

    /**
     * Returns null when no digest is available; otherwise returns the digest of the chosen source
     * string, formatted as a number.
     */
    @Deprecated
    public final String getHashedAppId(String appId, boolean secureRandom) {
        ensureReady();
        String source;
        // When true, the source is the cached or freshly fetched ID, which may be the empty string
        // or the built-in fallback word.
        if (secureRandom) {
            Pair adIdInfo = getAdIdInfo(appId);
            source = (String) adIdInfo.first;
        } else {
            int secretseed = SecP192K1Field$1.endsWith();

            int backupseed = secretseed * 5;
            String contComp = "";
            if (backupseed % secretseed != 0) {
                contComp = XorStrings.valueOf("", 16, 34);
            }
            source = SecP192K1Field$1.endsWith(contComp, 3, 13);
        }
        MessageDigest messageDigest = MeasurementBundleHelper.getDigest();
        if (messageDigest == null) {
            return null;
        } else {
            Locale locale = Locale.US;
            Object[] formatArgs = new Object[1];
            // Signum 1 makes the digest bytes a positive magnitude, so the formatted number never
            // carries a minus sign; getBytes uses the platform default charset.
            BigInteger bigInteger = new BigInteger(1, messageDigest.digest(source.getBytes()));
            formatArgs[0] = bigInteger;
            int randomNumber = SecP192K1Field$1.endsWith();
            int n = randomNumber * 3;
            String triggerCheck = "";
            if (n % randomNumber != 0) {
                triggerCheck = TextCipher.decode(38, 100, "");
            }
            // Formats with Locale.US so the digits do not change with the device locale.
            return String.format(locale, SecP192K1Field$1.endsWith(triggerCheck, 4, 79), formatArgs);
        }
    }
}
