/*
 * Collects the host app's identity once, then folds it together with consent, timing, signing and
 * device values into an AppMetadata2 snapshot. onStart asks PackageManager for the installer,
 * label and version, and resolves an app id from an override or a string resource. It also
 * validates an optional string-array list named in application metadata, then publishes everything
 * into the public fields. buildSnapshot later reads those fields together with state held by the
 * shared AppMeasurement's flag reader, prefs and helper, computing and caching a
 * signing-certificate hash and a random instance id on demand. refreshAppInstanceId regenerates
 * that id and stamps the time that buildSnapshot uses to expire it. onStart must run before the
 * getters, because getPackageName and getAppId reject the null fields they start with.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.measurement.G6;
import com.google.android.gms.internal.measurement.H6_2;
import com.google.android.gms.internal.measurement.i6_2;

import app.codec.StringCodec;
import app.security.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * The inherited context field holds the AppMeasurement object, not an Android Context, so every
 * method casts it. The public fields are written by onStart and refreshAppInstanceId and read back
 * by buildSnapshot.
 */
public final class AppMetadata extends LifecycleTask
{
    /**
     * Set once in the constructor; onStart only logs it, while startTimestamp is the value passed
     * into each snapshot.
     */
    public final long eventTimestamp;
    public final long startTimestamp;
    /**
     * Zero means not computed yet, so buildSnapshot recomputes it. A debug-signed app, a failed
     * lookup or a missing PackageManager stores 0 again and is retried on the next snapshot. A
     * missing digest or empty signature list stores -1, which is kept.
     */
    public long signatureHash;
    /**
     * Random id from refreshAppInstanceId; null until the first refresh and whenever analytics
     * storage is denied.
     */
    public String appInstanceId;
    /**
     * Time of the last refresh in clock milliseconds; 0 means never refreshed, which turns off the
     * one-day expiry check in buildSnapshot.
     */
    public long appInstanceIdTimestamp = 0L;
    /**
     * Only ever compared with null here; while it stays null, an id older than a day is
     * regenerated.
     */
    public String appInstanceIdFallback = null;
    public int versionCode;
    public String installerPackageName;
    public String appName;
    public String packageName;
    public String appId;
    public String versionName;
    /**
     * Starts as an empty string in onStart and may be replaced by the app id or a string resource;
     * getAppInstanceIdOverride hides it when the inline flag is on.
     */
    public String appInstanceIdOverride;
    /**
     * 1 for an instant app and 0 otherwise; 0 also whenever no PackageManager was available.
     */
    public int instantAppFlag;
    /**
     * Either null or a non-empty list whose every entry passed the helper's name check.
     */
    public List resourceStringList;
    /**
     * Generated lazily by helper.randomId on the first snapshot and then reused for every later
     * snapshot of this object.
     */
    public String uniqueIdentifier;

    /**
     * The argument order is the reverse of the field declarations: l becomes startTimestamp and l1
     * becomes eventTimestamp.
     */
    public AppMetadata(AppMeasurement appMeasurement, long l, long l1)
    {
        super(appMeasurement);
        startTimestamp = l;
        eventTimestamp = l1;
    }

    @Override
    public final void onStart()
    {
        AppMeasurement measurement = (AppMeasurement) this.context;
        AppLogger logger = measurement.logger;
        RemoteFlagReader flags = measurement.eventStore;
        Context context = measurement.context;
        // requireInitialized is called on each component just before it is used, here and
        // throughout the class.
        AppMeasurement.requireInitialized(logger);
        LogWriter startLogger = logger.verboseLogger;
        int startSeed = HashSP800DRBG$1.split();
        startLogger.logWithTwoArgs(HashSP800DRBG$1.split(startSeed * 5 % startSeed == 0 ? ""
                : DVCSConstructionException$1.toString(91, ""), 2), eventTimestamp, startTimestamp);
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        // label, version and installer start from built strings and keep them unless
        // PackageManager supplies real values.
        int labelSeed = HashSP800DRBG$1.split();
        String label = HashSP800DRBG$1.split(labelSeed * 4 % labelSeed == 0 ? ""
                : ConfigurationProcessor.xorChars(58, 5, ""), 5);
        int versionSeed = HashSP800DRBG$1.split();
        String version = HashSP800DRBG$1.split(versionSeed * 3 % versionSeed == 0 ? ""
                : SecP192K1Field$1.endsWith("", 92, 125), 3);
        int installerSeed = HashSP800DRBG$1.split();
        String installer = HashSP800DRBG$1.split(installerSeed * 4 % installerSeed != 0
                ? AppConfigUtils.xorShiftText(4, 26, "") : "", 5);
        int code;
        // Without a PackageManager nothing can be looked up: versionCode becomes
        // Integer.MIN_VALUE, the three defaults stay, and instantAppFlag later becomes 0.
        if (packageManager == null)
        {
            AppMeasurement.requireInitialized(logger);
            LogWriter errorLogger = logger.errorLogger;
            LogEntry entry = AppLogger.wrapSensitive(packageName);
            int seed = HashSP800DRBG$1.split();
            errorLogger.logWithArg(entry, HashSP800DRBG$1.split(seed * 3 % seed != 0
                    ? ConfigurationProcessor.xorChars(68, 29, "")
                    : "", 3));
            code = Integer.MIN_VALUE;
        }
        else
        {
            try
            {
                // getInstallerPackageName throws IllegalArgumentException for an unknown package;
                // the error is logged with the wrapped package name and the default installer is
                // kept.
                installer = packageManager.getInstallerPackageName(packageName);
            }
            catch (IllegalArgumentException e)
            {
                AppMeasurement.requireInitialized(logger);
                LogWriter errorLogger = logger.errorLogger;
                LogEntry entry = AppLogger.wrapSensitive(packageName);
                int seed = HashSP800DRBG$1.split();
                errorLogger.logWithArg(entry, HashSP800DRBG$1.split(seed * 4 % seed != 0
                        ? SecP192K1Field$1.endsWith("", 101, 28)
                        : "", 3));
            }
            // A null installer, as for a side-loaded app, is replaced by a fixed string, and an
            // installer equal to the string built below is blanked to "". The stored installer
            // therefore ends up non-null on this path.
            if (installer == null)
            {
                int seed = HashSP800DRBG$1.split();
                installer = HashSP800DRBG$1.split(seed * 5 % seed != 0
                        ? XorStrings.decode("", 91, 12)
                        : "", 3);
            }
            else
            {
                int seed = HashSP800DRBG$1.split();
                if (HashSP800DRBG$1.split(seed * 5 % seed == 0 ? ""
                        : XorStrings.decode("", 67, 100), 5).equals(installer))
                {
                    installer = "";
                }
            }
            try
            {
                // Flags 0 request basic info only. The label is replaced only when non-empty, but
                // versionName is copied even when it is null. A null PackageInfo leaves the label
                // and version defaults and sets the code to Integer.MIN_VALUE.
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null)
                {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    if (!TextUtils.isEmpty(applicationLabel))
                    {
                        label = applicationLabel.toString();
                    }
                    version = packageInfo.versionName;
                    code = packageInfo.versionCode;
                }
                else
                {
                    code = Integer.MIN_VALUE;
                }
            }
            catch (PackageManager.NameNotFoundException e)
            {
                // An unknown package logs the package and current label and marks the code with
                // Integer.MIN_VALUE, the same marker as a missing PackageManager.
                AppMeasurement.requireInitialized(logger);
                LogWriter errorLogger = logger.errorLogger;
                LogEntry entry = AppLogger.wrapSensitive(packageName);
                int seed = HashSP800DRBG$1.split();
                errorLogger.logWithTwoArgs(HashSP800DRBG$1.split(seed * 5 % seed == 0
                        ? ""
                        : DVCSConstructionException$1.toString(90, ""), 3), entry, label);
                code = Integer.MIN_VALUE;
            }
        }
        // Fields are written only after every lookup, so each of them holds either a looked-up
        // value or its default.
        this.packageName = packageName;
        installerPackageName = installer;
        versionName = version;
        versionCode = code;
        appName = label;
        // Clearing the hash makes the next buildSnapshot recompute it for the freshly read
        // package.
        signatureHash = 0L;
        ConfigFlag inlineFlag = SettingsRegistry.inlineFlag;
        boolean useAppId;
        // useAppId is true only when the inline flag is off, the measurement has a non-empty app
        // id, and its origin equals the string built here. Any other case leaves the override
        // empty.
        if (!flags.evalBoolean(null, inlineFlag) && !TextUtils.isEmpty(measurement.getAppId()))
        {
            String origin = flags.evalBoolean(null, inlineFlag) ? null : measurement.origin;
            int seed = HashSP800DRBG$1.split();
            useAppId = HashSP800DRBG$1.split(seed * 4 % seed != 0
                    ? DVCSConstructionException$1.toString(107, "") : "", 2).equals(origin);
        }
        else
        {
            useAppId = false;
        }
        // Each known state logs at its own level: 0 verbose, 6 warn, and 1, 3, 4, 7 and 8 info.
        // Any other value, including 2 and 5, logs both an info and an error message. State 0 also
        // adds a verbose log of the resolved ids further down.
        int state = measurement.getMeasurementState();
        String appIdOverride = measurement.appIdOverride;
        switch (state)
        {
            case 0:
            {
                AppMeasurement.requireInitialized(logger);
                LogWriter verboseLogger = logger.verboseLogger;
                int seed = HashSP800DRBG$1.split();
                verboseLogger.log(HashSP800DRBG$1.split(seed * 3 % seed == 0 ? ""
                        : SecP192K1Field$1.endsWith("", 29, 113), 5));
                break;
            }
            case 1:
            {
                AppMeasurement.requireInitialized(logger);
                LogWriter infoLogger = logger.infoLogger;
                int seed = HashSP800DRBG$1.split();
                infoLogger.log(HashSP800DRBG$1.split(seed * 4 % seed == 0 ? ""
                        : DVCSConstructionException$1.toString(60, ""), 2));
                break;
            }
            case 3:
            {
                AppMeasurement.requireInitialized(logger);
                LogWriter infoLogger = logger.infoLogger;
                int seed = HashSP800DRBG$1.split();
                infoLogger.log(HashSP800DRBG$1.split(seed * 3 % seed == 0 ? ""
                        : BodyPartReference$1.startsWith(88, ""), 2));
                break;
            }
            case 4:
            {
                AppMeasurement.requireInitialized(logger);
                LogWriter infoLogger = logger.infoLogger;
                int seed = HashSP800DRBG$1.split();
                infoLogger.log(HashSP800DRBG$1.split(seed * 4 % seed == 0 ? ""
                        : BodyPartReference$1.startsWith(120, ""), 4));
                break;
            }
            case 6:
            {
                AppMeasurement.requireInitialized(logger);
                LogWriter warnLogger = logger.warnLogger;
                int seed = HashSP800DRBG$1.split();
                warnLogger.log(HashSP800DRBG$1.split(seed * 5 % seed != 0
                        ? DecryptingIdSource.decryptString(5, 108, "")
                        : "", 1));
                break;
            }
            case 7:
            {
                AppMeasurement.requireInitialized(logger);
                LogWriter infoLogger = logger.infoLogger;
                int seed = HashSP800DRBG$1.split();
                infoLogger.log(HashSP800DRBG$1.split(seed * 4 % seed == 0 ? ""
                        : XorStrings.decode("", 2, 22), 5));
                break;
            }
            case 8:
            {
                AppMeasurement.requireInitialized(logger);
                LogWriter infoLogger = logger.infoLogger;
                int seed = HashSP800DRBG$1.split();
                infoLogger.log(HashSP800DRBG$1.split(seed * 4 % seed != 0
                        ? BodyPartReference$1.startsWith(28, "")
                        : "", 2));
                break;
            }
            default:
            {
                AppMeasurement.requireInitialized(logger);
                LogWriter infoLogger = logger.infoLogger;
                int seed = HashSP800DRBG$1.split();
                infoLogger.log(HashSP800DRBG$1.split(seed * 5 % seed != 0
                        ? ConfigurationProcessor.xorChars(40, 20, "")
                        : "", 3));
                AppMeasurement.requireInitialized(logger);
                LogWriter alertLogger = logger.errorLogger;
                int alertSeed = HashSP800DRBG$1.split();
                alertLogger.log(HashSP800DRBG$1.split(alertSeed * 3 % alertSeed != 0
                        ? DVCSConstructionException$1.toString(43, "")
                        : "", 6));
                break;
            }
        }
        // Both ids are reset before resolution, so a resource failure leaves empty strings rather
        // than the values from an earlier run.
        appId = "";
        appInstanceIdOverride = "";
        if (useAppId)
        {
            appInstanceIdOverride = measurement.getAppId();
        }
        try
        {
            int seed = HashSP800DRBG$1.split();
            String resourceName = HashSP800DRBG$1.split(seed * 4 % seed != 0 ? AppConfigUtils.xorShiftText(11, 119, "") : "", 2);
            // A non-empty appIdOverride wins. Otherwise the id comes from a string resource in the
            // app's resource package, and an empty or null result becomes "".
            String resolvedAppId = !TextUtils.isEmpty(appIdOverride) ? appIdOverride
                    : ResourceUtils.getStringResource(resourceName, context.getResources(),
                    ResourceUtils.getResourcePackageName2(context));
            appId = !TextUtils.isEmpty(resolvedAppId) ? resolvedAppId : "";
            // With the inline flag off and an id resolved, the instance-id override is read from
            // another string resource. This replaces any value set from getAppId just above. The
            // resource package is the app id override when one is set, else the app's own resource
            // package.
            if (!flags.evalBoolean(null, inlineFlag) && !TextUtils.isEmpty(resolvedAppId))
            {
                Preconditions.checkNotNull(context);
                Resources resources = context.getResources();
                String resourcePackage = TextUtils.isEmpty(appIdOverride)
                        ? ResourceUtils.getResourcePackageName2(context) : appIdOverride;
                int resourceSeed = HashSP800DRBG$1.split();
                appInstanceIdOverride = ResourceUtils.getStringResource(HashSP800DRBG$1.split(resourceSeed * 3 % resourceSeed != 0
                        ? HashSP800DRBG$1.split("", 22)
                        : "", 1), resources, resourcePackage);
            }
            if (state == 0)
            {
                AppMeasurement.requireInitialized(logger);
                LogWriter verboseLogger = logger.verboseLogger;
                int logSeed = HashSP800DRBG$1.split();
                verboseLogger.logWithTwoArgs(HashSP800DRBG$1.split(logSeed * 3 % logSeed != 0
                        ? BodyPartReference$1.startsWith(82, "")
                        : "", 3), this.packageName,
                        TextUtils.isEmpty(appId) ? appInstanceIdOverride : appId);
            }
        }
        catch (IllegalStateException e)
        {
            AppMeasurement.requireInitialized(logger);
            LogWriter errorLogger = logger.errorLogger;
            LogEntry entry = AppLogger.wrapSensitive(packageName);
            int seed = HashSP800DRBG$1.split();
            errorLogger.logWithTwoArgs(HashSP800DRBG$1.split(seed * 3 % seed == 0
                    ? ""
                    : HashSP800DRBG$1.split("", 82), 3), entry, e);
        }
        // Cleared first so the list from an earlier run is dropped; it is set again only when the
        // checks below pass.
        resourceStringList = null;
        int listSeed = HashSP800DRBG$1.split();
        HashSP800DRBG$1.split(listSeed * 3 % listSeed == 0 ? ""
                : BodyPartReference$1.startsWith(64, ""), 2);
        AppMeasurement flagOwner = (AppMeasurement) flags.context;
        int keySeed = XorStrings.nextInt();
        String metadataKey = XorStrings.decode(keySeed * 5 % keySeed == 0
                ? ""
                : BodyPartReference$1.startsWith(44, ""), 1, 4);
        // The metadata key must be non-empty or checkNotEmpty throws before any lookup.
        Preconditions.checkNotEmpty(metadataKey);
        // A missing metadata bundle is logged as an error; a bundle without the key quietly yields
        // no resource id. When the key exists, getInt returns the stored int, or 0 when the value
        // is not an Integer.
        BaseBundle metadata = flags.getApplicationMetadata();
        Integer resourceId;
        if (metadata == null)
        {
            AppLogger ownerLogger = flagOwner.logger;
            AppMeasurement.requireInitialized(ownerLogger);
            LogWriter errorLogger = ownerLogger.errorLogger;
            int seed = XorStrings.nextInt();
            errorLogger.log(XorStrings.decode(seed * 2 % seed == 0
                    ? "" : StringCodec.decode(78, 85, ""), 47, 4));
            resourceId = null;
        }
        else if (metadata.containsKey(metadataKey))
        {
            resourceId = metadata.getInt(metadataKey);
        }
        else
        {
            resourceId = null;
        }
        List values;
        if (resourceId != null)
        {
            try
            {
                // The resource id names a string-array resource; a NotFoundException is logged and
                // treated like no list at all.
                String[] stringArray = flagOwner.context.getResources().getStringArray(resourceId);
                if (stringArray != null)
                {
                    values = Arrays.asList(stringArray);
                }
                else
                {
                    values = null;
                }
            }
            catch (Resources.NotFoundException e)
            {
                AppLogger ownerLogger = flagOwner.logger;
                AppMeasurement.requireInitialized(ownerLogger);
                LogWriter errorLogger = ownerLogger.errorLogger;
                int seed = XorStrings.nextInt();
                errorLogger.logWithArg(e, XorStrings.decode(seed * 4 % seed != 0
                        ? HashSP800DRBG$1.split("", 120)
                        : "", 70, 4));
                values = null;
            }
        }
        else
        {
            values = null;
        }
        // The list is kept only when it is absent or every entry is a valid name.
        boolean valid = true;
        if (values != null)
        {
            // An empty array counts as invalid and is warned about, so resourceStringList stays
            // null rather than holding an empty list.
            if (values.isEmpty())
            {
                AppMeasurement.requireInitialized(logger);
                LogWriter warnLogger = logger.warnLogger;
                int seed = HashSP800DRBG$1.split();
                warnLogger.log(HashSP800DRBG$1.split(seed * 5 % seed == 0
                        ? ""
                        : XorStrings.decode("", 61, 102), 5));
                valid = false;
            }
            else
            {
                // Each entry goes through helper.checkName; the first rejected entry stops the
                // loop and discards the whole list. For example, ["a", "bad", "c"] never checks
                // "c".
                Iterator iterator = values.iterator();
                while (iterator.hasNext())
                {
                    String value = (String) iterator.next();
                    MeasurementBundleHelper helper = measurement.configStore;
                    AppMeasurement.requireInitialized(helper);
                    int seed = HashSP800DRBG$1.split();
                    if (!helper.checkName(HashSP800DRBG$1.split(seed * 2 % seed == 0 ? ""
                            : DVCSConstructionException$1.toString(126, ""), 4), value))
                    {
                        valid = false;
                        break;
                    }
                }
            }
        }
        // When values is null, valid is still true, so the field is simply set to null again.
        if (valid)
        {
            resourceStringList = values;
        }
        // The instant-app check runs only when a PackageManager was available, and returns early
        // after setting the flag.
        if (packageManager != null)
        {
            instantAppFlag = InstantApps.isInstantApp(context) ? 1 : 0;
            return;
        }
        instantAppFlag = 0;
    }

    /**
     * Always reports true, whatever state the object is in.
     */
    @Override
    public final boolean isDisabled()
    {
        return true;
    }

    /**
     * Gathers the fields from onStart with live values from the shared components into one
     * AppMetadata2; instanceId is passed through unchanged. Each call may cache a signature hash,
     * a unique identifier and a refreshed instance id on this object.
     */
    public final AppMetadata2 buildSnapshot(String instanceId)
    {
        checkNotStarted();
        String packageName = getPackageName();
        String appId = getAppId();
        checkNotStarted();
        String versionName = this.versionName;
        checkNotStarted();
        long versionCode = this.versionCode;
        checkNotStarted();
        // Throws if the installer was never set, which is the case before onStart.
        Preconditions.checkNotNull(this.installerPackageName);
        String installerPackageName = this.installerPackageName;
        AppMeasurement measurement = (AppMeasurement) context;
        RemoteFlagReader flags = measurement.eventStore;
        AppLogger logger = measurement.logger;
        Context context = measurement.context;
        MeasurementBundleHelper helper = measurement.configStore;
        AppPrefs prefs = measurement.sessionTracker;
        // The result is discarded; only the call itself happens here.
        flags.getVersionCode();
        checkNotStarted();
        checkNotStarted();
        // Example: on a debug-signed build the first call stores 0, so every later call repeats
        // the debug check; a release build stores the digest and skips this block afterwards.
        long hash = signatureHash;
        if (hash == 0L)
        {
            // Hash of the first signing certificate; -1 when no digest or no signature is available.
            AppMeasurement.requireInitialized(helper);
            AppMeasurement helperOwner = (AppMeasurement) helper.context;
            String ownPackage = context.getPackageName();
            helper.requireActive();
            Preconditions.checkNotNull(context);
            Preconditions.checkNotEmpty(ownPackage);
            PackageManager packageManager = context.getPackageManager();
            // hash starts at -1, so a null digest logs an error and keeps -1 for good.
            MessageDigest digest = MeasurementBundleHelper.getDigest();
            hash = -1L;
            if (digest == null)
            {
                AppLogger ownerLogger = helperOwner.logger;
                AppMeasurement.requireInitialized(ownerLogger);
                LogWriter errorLogger = ownerLogger.errorLogger;
                int seed = HashSP800DRBG$1.split();
                errorLogger.log(HashSP800DRBG$1.split(seed * 3 % seed == 0 ? ""
                        : BodyPartReference$1.startsWith(54, ""), 3));
            }
            else if (packageManager != null)
            {
                try
                {
                    // Debug-signed packages get 0 instead of a certificate hash.
                    if (helper.isDebugSigned(context, ownPackage))
                    {
                        hash = 0L;
                    }
                    else
                    {
                        PackageManagerWrapper wrapper = Wrappers.packageManager(context);
                        String signedPackage = helperOwner.context.getPackageName();
                        // Flag 64 asks for signing information, which is why the signatures array
                        // is read from the result.
                        Signature[] signatures = wrapper.getPackageInfo(signedPackage, 64).signatures;
                        if (signatures != null && signatures.length > 0)
                        {
                            // Only the first signature is hashed, and helper.toLong turns the
                            // digest bytes into the stored long.
                            hash = MeasurementBundleHelper.toLong(digest.digest(signatures[0].toByteArray()));
                        }
                        else
                        {
                            // No signatures: the -1 from above is kept and only an info message is
                            // logged.
                            AppLogger ownerLogger = helperOwner.logger;
                            AppMeasurement.requireInitialized(ownerLogger);
                            LogWriter noticeLogger = ownerLogger.infoLogger;
                            int seed = HashSP800DRBG$1.split();
                            noticeLogger.log(HashSP800DRBG$1.split(seed * 4 % seed == 0 ? ""
                                    : SignerLocation$1.lastIndexOf("", 112), 3));
                        }
                    }
                }
                catch (PackageManager.NameNotFoundException e)
                {
                    AppLogger ownerLogger = helperOwner.logger;
                    AppMeasurement.requireInitialized(ownerLogger);
                    LogWriter errorLogger = ownerLogger.errorLogger;
                    int seed = HashSP800DRBG$1.split();
                    errorLogger.logWithArg(e, HashSP800DRBG$1.split(seed * 2 % seed == 0 ? ""
                            : DVCSConstructionException$1.toString(15, ""), 5));
                    // A failed lookup stores 0, so the hash is attempted again on the next
                    // snapshot.
                    hash = 0L;
                }
            }
            else
            {
                hash = 0L;
            }
            signatureHash = hash;
        }
        // notInitialized is the negation of prefs.initialized, read at snapshot time.
        boolean active = measurement.isMeasurementActive();
        AppMeasurement.requireInitialized(prefs);
        boolean notInitialized = !prefs.initialized;
        checkNotStarted();
        String consentString = null;
        // consentString is looked up only while measurement is active and the trace flag is off.
        // It comes from a class loaded by name, a static factory that takes a Context, and a
        // no-argument getter on the returned instance. A failure at any step is logged or ignored
        // and leaves it null.
        if (measurement.isMeasurementActive())
        {
            H6_2 flagValues = (H6_2) G6.b.a.a;
            if (flags.evalBoolean(null, SettingsRegistry.traceFlag))
            {
                AppMeasurement.requireInitialized(logger);
                LogWriter verboseLogger = logger.verboseLogger;
                int seed = HashSP800DRBG$1.split();
                verboseLogger.log(HashSP800DRBG$1.split(seed * 2 % seed != 0
                        ? BodyPartReference$1.startsWith(96, "")
                        : "", 1));
            }
            else
            {
                // Reads the value through a class that is looked up at run time.
                try
                {
                    ClassLoader classLoader = context.getClassLoader();
                    int classSeed = HashSP800DRBG$1.split();
                    String className = classSeed * 4 % classSeed != 0
                            ? DecryptingIdSource.decryptString(113, 67, "") : "";
                    // loadClass throws ClassNotFoundException when the class is absent; the outer
                    // catch turns that into a null result.
                    Class<?> loadedClass = classLoader.loadClass(HashSP800DRBG$1.split(className, 3));
                    if (loadedClass != null)
                    {
                        Object instance;
                        try
                        {
                            int methodSeed = HashSP800DRBG$1.split();
                            instance = loadedClass.getDeclaredMethod(HashSP800DRBG$1.split(methodSeed * 2 % methodSeed != 0
                                    ? HashSP800DRBG$1.split("", 103) : "", 4),
                                    Context.class).invoke(null, context);
                        }
                        catch (Exception e)
                        {
                            AppMeasurement.requireInitialized(logger);
                            LogWriter sensitiveLogger = logger.warnSensitiveLogger;
                            int seed = HashSP800DRBG$1.split();
                            sensitiveLogger.log(HashSP800DRBG$1.split(seed * 2 % seed != 0
                                    ? DecryptingIdSource.decryptString(126, 105, "")
                                    : "", 2));
                            instance = null;
                        }
                        // A factory that throws or returns null skips the getter, and the consent
                        // string stays null.
                        if (instance != null)
                        {
                            try
                            {
                                int getterSeed = HashSP800DRBG$1.split();
                                consentString = (String) loadedClass.getDeclaredMethod(HashSP800DRBG$1.split(getterSeed * 4 % getterSeed == 0
                                        ? "" : AppConfigUtils.xorShiftText(59, 25, ""),
                                        3), (Class<?>[]) null).invoke(instance, (Object[]) null);
                            }
                            catch (Exception e)
                            {
                                AppMeasurement.requireInitialized(logger);
                                LogWriter warnLogger = logger.warnLogger;
                                int seed = HashSP800DRBG$1.split();
                                warnLogger.log(HashSP800DRBG$1.split(seed * 4 % seed == 0
                                        ? ""
                                        : SignerLocation$1.lastIndexOf("", 78), 4));
                            }
                        }
                    }
                }
                catch (ClassNotFoundException e)
                {
                    consentString = null;
                }
            }
        }
        // The earlier of the measurement start time and the stored time is used, and a stored 0 is
        // ignored. For example, start 5000 with stored 3000 gives 3000, while stored 0 gives 5000.
        long firstOpenTime = measurement.startTimeMillis;
        AppMeasurement.requireInitialized(prefs);
        long storedTime = prefs.longSetting.getValue();
        if (storedTime != 0L)
        {
            firstOpenTime = Math.min(firstOpenTime, storedTime);
        }
        checkNotStarted();
        int instantApp = instantAppFlag;
        boolean fallbackEnabled = flags.isFallbackEnabled();
        AppMeasurement.requireInitialized(prefs);
        prefs.requireActive();
        SharedPreferences preferences = prefs.getPrefs();
        int prefSeed = HashSP800DRBG$1.split();
        String prefKey;
        if (prefSeed * 5 % prefSeed == 0)
        {
            prefKey = "";
        }
        else
        {
            prefKey = BodyPartReference$1.startsWith(49, "");
        }
        // The preference read defaults to false when the key is absent.
        boolean storedFlag = preferences.getBoolean(HashSP800DRBG$1.split(prefKey, 2), false);
        String override = getAppInstanceIdOverride();
        int consentSeed = HashSP800DRBG$1.split();
        // granted is true unless the flag source reports ConsentStatus2.DENIED, so an unset source
        // counts as granted.
        Boolean granted = flags.getFlagSource(HashSP800DRBG$1.split(consentSeed * 3 % consentSeed != 0
                ? BodyPartReference$1.startsWith(83, "")
                : "", 3), true) != ConsentStatus2.DENIED;
        List resources = resourceStringList;
        String locale = prefs.getStoredRecord().toSymbols();
        // Generated only on the first snapshot; later snapshots reuse the same identifier.
        if (uniqueIdentifier == null)
        {
            AppMeasurement.requireInitialized(helper);
            uniqueIdentifier = helper.randomId();
        }
        String uniqueId = uniqueIdentifier;
        String instanceIdValue;
        // When analytics storage is denied, the snapshot carries no instance id and nothing is
        // regenerated.
        if (!prefs.getStoredRecord().isAllowed(ConsentType.ANALYTICS_STORAGE))
        {
            instanceIdValue = null;
        }
        else
        {
            checkNotStarted();
            // An id older than 86400000 ms (24 hours) is regenerated unless a fallback is set. For
            // example, stamped at 1000 and read at 86402000, elapsed is 86401000, so a new id is
            // made.
            if (appInstanceIdTimestamp != 0L)
            {
                long elapsed = measurement.clock.currentTimeMillis() - appInstanceIdTimestamp;
                if (appInstanceId != null && elapsed > 86400000L && appInstanceIdFallback == null)
                {
                    refreshAppInstanceId();
                }
            }
            // Also covers a first call, and an earlier refresh that produced null.
            if (appInstanceId == null)
            {
                refreshAppInstanceId();
            }
            instanceIdValue = appInstanceId;
        }
        boolean measurementEnabled = flags.isEnabledOrUnset();
        AppMeasurement.requireInitialized(helper);
        AppMeasurement helperOwner = (AppMeasurement) helper.context;
        String targetPackage = getPackageName();
        long targetSdk;
        // The target SDK is 0 when there is no PackageManager, no ApplicationInfo, or the package
        // is unknown; the last case is logged at info level.
        if (helperOwner.context.getPackageManager() == null)
        {
            targetSdk = 0L;
        }
        else
        {
            int targetSdkVersion;
            try
            {
                ApplicationInfo applicationInfo = Wrappers.packageManager(helperOwner.context).getApplicationInfo(targetPackage, 0);
                if (applicationInfo != null)
                {
                    targetSdkVersion = applicationInfo.targetSdkVersion;
                }
                else
                {
                    targetSdkVersion = 0;
                }
            }
            catch (PackageManager.NameNotFoundException e)
            {
                AppLogger ownerLogger = helperOwner.logger;
                AppMeasurement.requireInitialized(ownerLogger);
                LogWriter infoLogger = ownerLogger.infoLogger;
                int seed = HashSP800DRBG$1.split();
                String messageText;
                if (seed * 3 % seed == 0)
                {
                    messageText = "";
                }
                else
                {
                    messageText = ConfigurationProcessor.xorChars(12, 1, "");
                }
                infoLogger.logWithArg(targetPackage, HashSP800DRBG$1.split(messageText, 2));
                targetSdkVersion = 0;
            }
            targetSdk = targetSdkVersion;
        }
        AppMeasurement.requireInitialized(prefs);
        // Both values come from what prefs has stored, read at snapshot time.
        int storedFlags = prefs.getStoredRecord().level;
        AppMeasurement.requireInitialized(prefs);
        String sessionId = prefs.getStoredSession().token;
        i6_2.b();
        ConfigFlag atomicFlag = SettingsRegistry.atomicFlag;
        int extensionVersion;
        // Nonzero only when the atomic flag is on, SDK_INT is at least 30, and SdkExtensionHelper2
        // reports a version above 3. Then the value comes from SdkExtensionHelper.
        if (flags.evalBoolean(null, atomicFlag))
        {
            AppMeasurement.requireInitialized(helper);
            String[] reserved = MeasurementBundleHelper.reservedPrefixes;
            extensionVersion = Build.VERSION.SDK_INT >= 30 && SdkExtensionHelper2.getExtensionVersion() > 3
                    ? SdkExtensionHelper.getSdkExtensionVersion() : 0;
        }
        else
        {
            extensionVersion = 0;
        }
        i6_2.b();
        long measurementFlags;
        // Read from the helper only while the atomic flag is on, otherwise 0.
        if (flags.evalBoolean(null, atomicFlag))
        {
            AppMeasurement.requireInitialized(helper);
            measurementFlags = helper.measurementStatus();
        }
        else
        {
            measurementFlags = 0L;
        }
        String cached = flags.cachedValue;
        int symbolSeed = HashSP800DRBG$1.split();
        String consentSymbol = String.valueOf(PermissionStateMap.symbolOf(flags.getFlagSource(HashSP800DRBG$1.split(symbolSeed * 4 % symbolSeed != 0
                ? DVCSConstructionException$1.toString(77, "")
                : "", 5), true)));
        long startTime = measurement.startTimeMillis;
        int storageState;
        // With the sync flag on, the storage's upload status is stored as its enum ordinal;
        // otherwise 0.
        if (flags.evalBoolean(null, SettingsRegistry.syncFlag))
        {
            AppMeasurement.requireInitialized(measurement.measurementStorage);
            storageState = measurement.measurementStorage.getUploadStatus().ordinal();
        }
        else
        {
            storageState = 0;
        }
        long start = this.startTimestamp;
        // The arguments are positional and must follow AppMetadata2's constructor order; 119002L
        // and the null argument are passed as fixed values.
        return new AppMetadata2(packageName, appId, versionName, versionCode, installerPackageName, 119002L, hash,
                instanceId, active, notInitialized, consentString, firstOpenTime, instantApp, fallbackEnabled, storedFlag,
                override, granted, start, resources, null, locale, uniqueId, instanceIdValue, measurementEnabled,
                targetSdk, storedFlags, sessionId, extensionVersion, measurementFlags, cached, consentSymbol, startTime,
                storageState);
    }

    /**
     * Returns null whenever the inline flag is on, even when onStart stored a value.
     */
    public final String getAppInstanceIdOverride()
    {
        checkNotStarted();
        if (((AppMeasurement) context).eventStore.evalBoolean(null, SettingsRegistry.inlineFlag))
            return null;
        return appInstanceIdOverride;
    }

    /**
     * Throws NullPointerException before onStart, because packageName is only assigned there.
     */
    public final String getPackageName()
    {
        checkNotStarted();
        Preconditions.checkNotNull(packageName);
        return packageName;
    }

    /**
     * appId is null until onStart reaches its reset, so calling this earlier throws.
     */
    public final String getAppId()
    {
        checkNotStarted();
        checkNotStarted();
        Preconditions.checkNotNull(appId);
        return appId;
    }

    /**
     * Stores either a new random id or null when analytics storage is denied. The timestamp is
     * updated in both cases, so buildSnapshot retries a null id only through its null check, not
     * through expiry.
     */
    public final void refreshAppInstanceId()
    {
        checkNotStarted();
        AppMeasurement measurement = (AppMeasurement) context;
        AppPrefs prefs = measurement.sessionTracker;
        AppLogger logger = measurement.logger;
        AppMeasurement.requireInitialized(prefs);
        String generated;
        if (!prefs.getStoredRecord().isAllowed(ConsentType.ANALYTICS_STORAGE))
        {
            AppMeasurement.requireInitialized(logger);
            LogWriter debugLogger = logger.debugLogger;
            int seed = HashSP800DRBG$1.split();
            debugLogger.log(HashSP800DRBG$1.split(seed * 3 % seed == 0 ? ""
                    : DVCSConstructionException$1.toString(8, ""), 4));
            generated = null;
        }
        else
        {
            // 128 random bits formatted as text.
            Object[] args = new Object[1];
            // 16 random bytes give 128 bits. BigInteger with signum 1 reads them as non-negative,
            // from 0 to 2^128-1, and Locale.US keeps the formatting independent of the device
            // locale.
            byte[] bytes = new byte[16];
            MeasurementBundleHelper helper = measurement.configStore;
            AppMeasurement.requireInitialized(helper);
            helper.getSecureRandom().nextBytes(bytes);
            Locale locale = Locale.US;
            args[0] = new BigInteger(1, bytes);
            int seed = HashSP800DRBG$1.split();
            generated = String.format(locale,
                    HashSP800DRBG$1.split(seed * 5 % seed != 0
                    ? XorStrings.decode("", 23, 95) : "", 3), args);
        }
        AppMeasurement.requireInitialized(logger);
        LogWriter debugLogger = logger.debugLogger;
        String status;
        // The debug message only reports whether an id was produced, not the id itself.
        if (generated == null)
        {
            int seed = HashSP800DRBG$1.split();
            status = HashSP800DRBG$1.split(seed * 3 % seed != 0 ? BodyPartReference$1.startsWith(111, "")
                    : "", 2);
        }
        else
        {
            int seed = HashSP800DRBG$1.split();
            status = HashSP800DRBG$1.split(seed * 3 % seed == 0 ? ""
                    : DVCSConstructionException$1.toString(31, ""), 2);
        }
        Object[] formatArgs = {status};
        int formatSeed = HashSP800DRBG$1.split();
        debugLogger.log(String.format(HashSP800DRBG$1.split(formatSeed * 4 % formatSeed == 0 ? ""
                : ConfigurationProcessor.xorChars(103, 34, ""), 3), formatArgs));
        // The id and its timestamp are updated together, and buildSnapshot measures the id's age
        // against this timestamp.
        appInstanceId = generated;
        appInstanceIdTimestamp = measurement.clock.currentTimeMillis();
    }
}
