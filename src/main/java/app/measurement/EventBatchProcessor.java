/*
 * Processes one app's metadata record on the store thread and writes the resulting user
 * properties, app record and first-run event through a single database transaction. After checking
 * the app id, it clears the stored config when a client id arrives for a record that has none.
 * Disabled metadata only saves the app record. Otherwise the transaction reconciles a
 * consent-style user property, records the last-upload time and upserts the app record. It then
 * reads a stats record chosen by source type; when none exists it stores an hour-rounded property,
 * may bind a service, builds a Bundle of install facts and dispatches an event through
 * loadAndDispatch.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;

import app.security.AppConfigUtils;
import app.codec6.TextCodecs;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.common.wrappers.Wrappers;
import java.util.LinkedList;
import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class EventBatchProcessor implements ServiceContext {
    /**
     * Shared singleton reference; volatile makes a write from one thread visible to other threads
     * that read it without a lock.
     */
    public static volatile EventBatchProcessor instance;

    public long lastEnabledTimestampMs;
    public MeasurementComponent component;
    public BatchSender batchSender;
    public final LinkedList pendingQueue = new LinkedList<>();
    public final h5_2 executor;
    public final AppMeasurement appContext;
    public final MeasurementUtils eventStore2;

    /**
     * Must run on the thread that getStore().checkThread() accepts, after ensureInitialized. A
     * null metadata object or an empty app id makes the Preconditions calls throw before any store
     * access. Work beyond that happens only when hasIdentity accepts the metadata.
     */
    public final void uploadEvent(AppMetadata2 appMetadata2) {
        getStore().checkThread();
        ensureInitialized();
        // checkNotNull throws NullPointerException here, before the first field read on the next
        // line.
        Preconditions.checkNotNull(appMetadata2);
        String appId = appMetadata2.appId;
        // Read once here; later it adds one extra entry, set to 1, to whichever first-run bundle
        // is built.
        boolean tagged = appMetadata2.tagged;
        // checkNotEmpty throws IllegalArgumentException for a null or empty app id, so the rest of
        // the method can use appId freely.
        Preconditions.checkNotEmpty(appId);
        // When hasIdentity rejects the metadata the method returns without saving anything, not
        // even the app record.
        if (hasIdentity(appMetadata2)) {
            MeasurementRecord readAppRecord = getDatabaseHelper().readAppRecord(appId);
            // True only when a stored record exists, its ad client id is empty and the incoming
            // client id is non-empty. In that case the config fetch time is reset to 0 and the
            // config held for this app is removed. A record that already has an ad client id is
            // left as it is.
            if (!(readAppRecord == null || !TextUtils.isEmpty(readAppRecord.getAdClientId()) || TextUtils.isEmpty(appMetadata2.clientId))) {
                readAppRecord.setConfigFetchTime(0L);
                getDatabaseHelper().upsertApp(readAppRecord, false);
                getStore2().removeConfig(appId);
            }
            // Disabled metadata only upserts the app record and returns, so no transaction,
            // property or event work is done.
            if (!appMetadata2.enabled) {
                upsertAppRecord(appMetadata2);
                return;
            }
            long timestampMs = appMetadata2.timestampMs;
            // A timestamp of 0 means none was supplied, so the clock's current time is used. Every
            // property and event created below uses this value.
            if (timestampMs == 0) {
                timestampMs = getClock().currentTimeMillis();
            }
            AppMeasurement appMeasurement = this.appContext;
            // The event manager must pass checkInitialized before any source-type handling or
            // database work begins.
            appMeasurement.getEventManager().checkInitialized();
            int sourceType = appMetadata2.sourceType;
            // Only 0 and 1 are accepted. Any other value is logged with the app id wrapped as
            // sensitive and then treated as 0. For example, 7 is logged and becomes 0, which sends
            // it down the type-0 stats lookup and the service-binding path.
            if (!(sourceType == 0 || sourceType == 1)) {
                AppLogger warnLogger = getDiagnostics().getWarnLogger();
                LogEntry sensitive = Diagnostics.wrapSensitive(appId);
                int seed = BodyPartReference$1.startsWith();
                warnLogger.logWithTwoArgs(BodyPartReference$1.startsWith(5, seed * 4 % seed != 0 ? AppConfigUtils.xorShiftText(72, 36, "") : ""), sensitive, Integer.valueOf(sourceType));
                sourceType = 0;
            }
            // The transaction opened here is committed only at the end of the try block, so an
            // exception thrown in between skips commitTransaction. The finally block still calls
            // finishTransaction.
            getDatabaseHelper().beginTransaction2();
            try {
                EventStats readEventStats;
                int recordKind;
                MeasurementStore databaseHelper = getDatabaseHelper();
                int seed2 = BodyPartReference$1.startsWith();
                // Reads the existing user property stored for this app under a fixed name; null
                // means none is stored yet.
                UserProperty2 queryRecord = databaseHelper.queryRecord(appId, BodyPartReference$1.startsWith(2, seed2 * 3 % seed2 != 0 ? HashSP800DRBG$1.split("", 34) : ""));
                // A null result means no flag value is available for this metadata. That case is
                // handled separately below.
                Boolean consentFlag = resolveConsentFlag(appMetadata2);
                // an existing record from another origin is left untouched
                boolean updateConsent = true;
                if (queryRecord != null) {
                    int seedOrigin = BodyPartReference$1.startsWith();
                    // With a stored record, updates proceed only when the record's origin equals a
                    // fixed origin string; without one, updateConsent stays true.
                    updateConsent = BodyPartReference$1.startsWith(4, seedOrigin * 4 % seedOrigin == 0 ? "" : DVCSConstructionException$1.toString(119, "")).equals(queryRecord.origin);
                }
                if (updateConsent) {
                    if (consentFlag != null) {
                        int seed3 = BodyPartReference$1.startsWith();
                        String decode = BodyPartReference$1.startsWith(4, seed3 * 4 % seed3 != 0 ? StringDecoder.decode(118, 45, "") : "");
                        // Maps the flag to 1 for true and 0 for false, the numeric form in which
                        // the property is stored.
                        Long valueOf = true != consentFlag.booleanValue() ? Long.valueOf(0) : Long.valueOf(1);
                        int seed4 = BodyPartReference$1.startsWith();
                        UserProperty userProperty = new UserProperty(timestampMs, valueOf, decode, BodyPartReference$1.startsWith(1, seed4 * 3 % seed4 == 0 ? "" : ConfigurationProcessor.xorChars(25, 53, "")));
                        // Writes only when nothing is stored or the stored value differs. For
                        // example, a stored 1 with a flag of true causes no write.
                        if (queryRecord == null || !queryRecord.value.equals(userProperty.value)) {
                            storeUserAttribute(userProperty, appMetadata2);
                        }
                    } else if (queryRecord != null) {
                        int seed5 = BodyPartReference$1.startsWith();
                        setUserProperty(BodyPartReference$1.startsWith(2, seed5 * 5 % seed5 == 0 ? "" : SignerLocation$1.lastIndexOf("", 113)), appMetadata2);
                    }
                }
                // The flag decides which time becomes the last-upload time: the metadata's
                // referenceTimeMs when it is on, otherwise the resolved timestampMs.
                if (getFlags().evalBoolean(null, SettingsRegistry.signedFlag)) {
                    updateLastUpload(appMetadata2, appMetadata2.referenceTimeMs);
                } else {
                    updateLastUpload(appMetadata2, timestampMs);
                }
                // The app record is upserted after the last-upload update and before the stats
                // lookup, inside the same transaction.
                upsertAppRecord(appMetadata2);
                // The source type selects which stats key is read. recordKind keeps the same
                // choice for the branch below, since sourceType itself is not read again.
                if (sourceType == 0) {
                    MeasurementStore databaseHelper2 = getDatabaseHelper();
                    int seed7 = BodyPartReference$1.startsWith();
                    readEventStats = databaseHelper2.getRecordByKey(appId, BodyPartReference$1.startsWith(1, seed7 * 4 % seed7 == 0 ? "" : HashSP800DRBG$1.split("", 9)));
                    recordKind = 0;
                } else {
                    MeasurementStore databaseHelper3 = getDatabaseHelper();
                    int seed8 = BodyPartReference$1.startsWith();
                    readEventStats = databaseHelper3.getRecordByKey(appId, BodyPartReference$1.startsWith(5, seed8 * 5 % seed8 != 0 ? TextCodecs.decryptString(108, 78, "") : ""));
                    recordKind = 1;
                }
                // First-run work happens only when no stats record exists. When one exists, an
                // event is sent only if sendOnExisting is set; otherwise the transaction just
                // commits.
                if (readEventStats == null) {
                    // start of the next full hour
                    long nextHourMs = ((timestampMs / 3600000) + 1) * 3600000;
                    if (recordKind == 0) {
                        int seed9 = BodyPartReference$1.startsWith();
                        String decode2 = BodyPartReference$1.startsWith(5, seed9 * 4 % seed9 != 0 ? BodyPartReference$1.startsWith(122, "") : "");
                        Long valueOf2 = Long.valueOf(nextHourMs);
                        int seed10 = BodyPartReference$1.startsWith();
                        storeUserAttribute(new UserProperty(timestampMs, valueOf2, decode2, BodyPartReference$1.startsWith(2, seed10 * 5 % seed10 == 0 ? "" : StringDecoder.decode(49, 52, ""))), appMetadata2);
                        getStore().checkThread();
                        // Throws if no BatchSender has been set, so the sender must be assigned
                        // before a type-0 first run.
                        BatchSender sender = Preconditions.checkNotNull(this.batchSender);
                        if (appId == null || appId.isEmpty()) {
                            AppLogger warnLogger = sender.components.getDiagnostics().warnSensitiveLogger;
                            int seed11 = BodyPartReference$1.startsWith();
                            warnLogger.log(BodyPartReference$1.startsWith(1, seed11 * 3 % seed11 != 0 ? AppConfigUtils.xorShiftText(120, 110, "") : ""));
                        } else {
                            AppMeasurement appMeasurement2 = sender.components;
                            appMeasurement2.getStore().checkThread();
                            // Below the minimum version nothing is bound; an info message is
                            // logged and the bundle work below still runs.
                            if (!sender.hasMinimumVersion()) {
                                AppLogger infoLogger = appMeasurement2.getDiagnostics().infoLogger;
                                int seed12 = BodyPartReference$1.startsWith();
                                infoLogger.log(BodyPartReference$1.startsWith(4, seed12 * 5 % seed12 != 0 ? ConfigurationProcessor.xorChars(93, 1, "") : ""));
                            } else {
                                // The connection handler receives the sender and app id. It is
                                // created before the intent so the bind call can hand it over.
                                ServiceConnectionHandler2 connection = new ServiceConnectionHandler2(sender, appId);
                                appMeasurement2.getStore().checkThread();
                                int seed13 = BodyPartReference$1.startsWith();
                                // The intent is made explicit by setting both an action and a
                                // component name.
                                Intent intent = new Intent(BodyPartReference$1.startsWith(5, seed13 * 4 % seed13 != 0 ? StringDecoder.decode(5, 32, "") : ""));
                                int seed14 = BodyPartReference$1.startsWith();
                                String decode3 = BodyPartReference$1.startsWith(3, seed14 * 3 % seed14 != 0 ? DVCSConstructionException$1.toString(54, "") : "");
                                int seed15 = BodyPartReference$1.startsWith();
                                intent.setComponent(new ComponentName(decode3, BodyPartReference$1.startsWith(4, seed15 * 2 % seed15 == 0 ? "" : DVCSConstructionException$1.toString(23, ""))));
                                PackageManager packageManager = appMeasurement2.getContext().getPackageManager();
                                // Without a package manager the service cannot be resolved, so a
                                // warning is logged and binding is skipped.
                                if (packageManager == null) {
                                    AppLogger warnSensitiveLogger = appMeasurement2.getDiagnostics().warnSensitiveLogger;
                                    int seed16 = BodyPartReference$1.startsWith();
                                    warnSensitiveLogger.log(BodyPartReference$1.startsWith(3, seed16 * 4 % seed16 != 0 ? StringDecoder.decode(79, 95, "") : ""));
                                } else {
                                    // Flags 0 means no extra resolve options. A null or empty
                                    // result is logged at info level and binding is skipped.
                                    List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
                                    if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                                        AppLogger infoLogger2 = appMeasurement2.getDiagnostics().infoLogger;
                                        int seed17 = BodyPartReference$1.startsWith();
                                        infoLogger2.log(BodyPartReference$1.startsWith(4, seed17 * 3 % seed17 == 0 ? "" : StringDecoder.decode(125, 25, "")));
                                    } else {
                                        // Only the first resolved service is examined; any further
                                        // matches are ignored.
                                        ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                                        if (serviceInfo != null) {
                                            String packageName = serviceInfo.packageName;
                                            if (serviceInfo.name != null) {
                                                int seed18 = BodyPartReference$1.startsWith();
                                                // Binding happens only when the resolved package
                                                // equals a fixed package name and hasMinimumVersion
                                                // still returns true.
                                                if (BodyPartReference$1.startsWith(1, seed18 * 4 % seed18 != 0 ? SignerLocation$1.lastIndexOf("", 109) : "").equals(packageName) && sender.hasMinimumVersion()) {
                                                    // A copy of the resolved intent is what gets bound.
                                                    Intent intent2 = new Intent(intent);
                                                    try {
                                                        // A flag value of 1 is Context.BIND_AUTO_CREATE. The
                                                        // boolean result only selects which of two verbose
                                                        // messages is logged.
                                                        boolean bindService = ConnectionTracker.getInstance().bindService(appMeasurement2.getContext(), intent2, connection, 1);
                                                        AppLogger verboseLogger = appMeasurement2.getDiagnostics().getVerboseLogger();
                                                        int seed19 = BodyPartReference$1.startsWith();
                                                        String decode4 = BodyPartReference$1.startsWith(3, seed19 * 4 % seed19 != 0 ? StringDecoder.decode(32, 4, "") : "");
                                                        int seed20 = BodyPartReference$1.startsWith();
                                                        verboseLogger.logWithArg(bindService ? BodyPartReference$1.startsWith(3, seed20 * 5 % seed20 != 0 ? SignerLocation$1.lastIndexOf("", 6) : "") : BodyPartReference$1.startsWith(2, seed20 * 4 % seed20 == 0 ? "" : SecP192K1Field$1.endsWith("", 75, 14)), decode4);
                                                    } catch (RuntimeException e) {
                                                        AppLogger errorLogger = sender.components.getDiagnostics().getErrorLogger();
                                                        int seed21 = BodyPartReference$1.startsWith();
                                                        errorLogger.logWithArg(e.getMessage(), BodyPartReference$1.startsWith(5, seed21 * 3 % seed21 != 0 ? SignerLocation$1.lastIndexOf("", 57) : ""));
                                                    }
                                                } else {
                                                    // Reached when the package name does not match or
                                                    // the version check now fails.
                                                    AppLogger warnLogger2 = appMeasurement2.getDiagnostics().getWarnLogger();
                                                    int seed22 = BodyPartReference$1.startsWith();
                                                    warnLogger2.log(BodyPartReference$1.startsWith(2, seed22 * 3 % seed22 != 0 ? HashSP800DRBG$1.split("", 3) : ""));
                                                }
                                            } else {
                                                // A resolved service with no class name gets the
                                                // same warning as a package mismatch.
                                                AppLogger warnLogger3 = appMeasurement2.getDiagnostics().getWarnLogger();
                                                int seed23 = BodyPartReference$1.startsWith();
                                                warnLogger3.log(BodyPartReference$1.startsWith(2, seed23 * 3 % seed23 != 0 ? HashSP800DRBG$1.split("", 3) : ""));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // After the binding attempt, the thread and initialization checks run
                        // again before the event bundle is built.
                        getStore().checkThread();
                        ensureInitialized();
                        // The type-0 bundle starts with seven fixed long entries, holding 1, 1, 0,
                        // 0, 0, 0 and 1 in that order. The tagged flag and the install checks
                        // below add to it.
                        Bundle bundle = new Bundle();
                        int seed24 = BodyPartReference$1.startsWith();
                        bundle.putLong(BodyPartReference$1.startsWith(3, seed24 * 5 % seed24 != 0 ? TextCodecs.decryptString(101, 109, "") : ""), 1);
                        int seed25 = BodyPartReference$1.startsWith();
                        bundle.putLong(BodyPartReference$1.startsWith(3, seed25 * 3 % seed25 == 0 ? "" : SecP192K1Field$1.endsWith("", 101, 102)), 1);
                        int seed26 = BodyPartReference$1.startsWith();
                        bundle.putLong(BodyPartReference$1.startsWith(5, seed26 * 2 % seed26 != 0 ? HashSP800DRBG$1.split("", 40) : ""), 0);
                        int seed27 = BodyPartReference$1.startsWith();
                        bundle.putLong(BodyPartReference$1.startsWith(3, seed27 * 3 % seed27 == 0 ? "" : TextCodecs.decryptString(33, 53, "")), 0);
                        int seed28 = BodyPartReference$1.startsWith();
                        bundle.putLong(BodyPartReference$1.startsWith(6, seed28 * 2 % seed28 == 0 ? "" : XorStrings.valueOf("", 20, 55)), 0);
                        int seed29 = BodyPartReference$1.startsWith();
                        bundle.putLong(BodyPartReference$1.startsWith(3, seed29 * 2 % seed29 != 0 ? AppConfigUtils.xorShiftText(25, 102, "") : ""), 0);
                        int seed30 = BodyPartReference$1.startsWith();
                        bundle.putLong(BodyPartReference$1.startsWith(2, seed30 * 2 % seed30 == 0 ? "" : DVCSConstructionException$1.toString(125, "")), 1);
                        if (tagged) {
                            int seed31 = BodyPartReference$1.startsWith();
                            bundle.putLong(BodyPartReference$1.startsWith(2, seed31 * 5 % seed31 == 0 ? "" : StringDecoder.decode(118, 87, "")), 1);
                        }
                        // The app id is read again from the metadata and checked before the store
                        // calls that follow.
                        String targetAppId = Preconditions.checkNotNull(appMetadata2.appId);
                        MeasurementStore databaseHelper4 = getDatabaseHelper();
                        Preconditions.checkNotEmpty(targetAppId);
                        // disconnect2 and then refresh are called on the store before upsertCount
                        // reads the count for this app.
                        databaseHelper4.disconnect2();
                        databaseHelper4.refresh();
                        int seed32 = BodyPartReference$1.startsWith();
                        BodyPartReference$1.startsWith(5, seed32 * 3 % seed32 == 0 ? "" : ConfigurationProcessor.xorChars(61, 60, ""));
                        // A negative count is kept out of the bundle by the check near the end;
                        // zero and positive counts are added.
                        long upsertCount = databaseHelper4.upsertCount(targetAppId);
                        // Without a package manager the package and application lookups are
                        // skipped; the error log carries the app id wrapped as sensitive.
                        if (this.appContext.getContext().getPackageManager() == null) {
                            AppLogger errorLogger = getDiagnostics().getErrorLogger();
                            int seed33 = BodyPartReference$1.startsWith();
                            errorLogger.logWithArg(Diagnostics.wrapSensitive(targetAppId), BodyPartReference$1.startsWith(1, seed33 * 2 % seed33 == 0 ? "" : XorStrings.valueOf("", 72, 45)));
                        } else {
                            PackageInfo packageInfo;
                            try {
                                // A NameNotFoundException is logged with the sensitive-wrapped app
                                // id and leaves packageInfo null, which skips the install
                                // property.
                                packageInfo = Wrappers.packageManager(this.appContext.getContext()).getPackageInfo(targetAppId, 0);
                            } catch (PackageManager.NameNotFoundException e2) {
                                AppLogger errorLogger2 = getDiagnostics().getErrorLogger();
                                int seed34 = BodyPartReference$1.startsWith();
                                errorLogger2.logWithTwoArgs(BodyPartReference$1.startsWith(4, seed34 * 2 % seed34 != 0 ? AppConfigUtils.xorShiftText(26, 85, "") : ""), Diagnostics.wrapSensitive(targetAppId), e2);
                                packageInfo = null;
                            }
                            if (packageInfo != null) {
                                long firstInstallTime = packageInfo.firstInstallTime;
                                // A firstInstallTime of 0 skips the install property entirely.
                                if (firstInstallTime != 0) {
                                    int isFirstInstall;
                                    // Different install and update times mean the package has been
                                    // updated since install, so isFirstInstall is 0. With the
                                    // cache flag on, the extra entry is added only when the count
                                    // is 0; with it off, the entry is always added. Example:
                                    // install 1000, update 5000, count 0, flag on gives the entry
                                    // 1 and a property value of 0.
                                    if (firstInstallTime != packageInfo.lastUpdateTime) {
                                        if (getFlags().evalBoolean(null, SettingsRegistry.cacheFlag)) {
                                            if (upsertCount == 0) {
                                                int seed35 = BodyPartReference$1.startsWith();
                                                bundle.putLong(BodyPartReference$1.startsWith(1, seed35 * 5 % seed35 != 0 ? XorStrings.valueOf("", 105, 64) : ""), 1);
                                                upsertCount = 0;
                                            }
                                        } else {
                                            int seed36 = BodyPartReference$1.startsWith();
                                            bundle.putLong(BodyPartReference$1.startsWith(5, seed36 * 4 % seed36 == 0 ? "" : SignerLocation$1.lastIndexOf("", 87)), 1);
                                        }
                                        isFirstInstall = 0;
                                    } else {
                                        isFirstInstall = 1;
                                    }
                                    int seed37 = BodyPartReference$1.startsWith();
                                    String decode5 = BodyPartReference$1.startsWith(4, seed37 * 2 % seed37 != 0 ? BodyPartReference$1.startsWith(124, "") : "");
                                    // Stores 1 when install and update times match and 0
                                    // otherwise, under the shared timestampMs.
                                    Long valueOf3 = 1 != isFirstInstall ? Long.valueOf(0) : Long.valueOf(1);
                                    int seed38 = BodyPartReference$1.startsWith();
                                    storeUserAttribute(new UserProperty(timestampMs, valueOf3, decode5, BodyPartReference$1.startsWith(4, seed38 * 5 % seed38 != 0 ? BodyPartReference$1.startsWith(120, "") : "")), appMetadata2);
                                }
                            }
                            ApplicationInfo applicationInfo;
                            try {
                                // A NameNotFoundException is logged with the sensitive-wrapped app
                                // id and leaves applicationInfo null, which skips both flag
                                // entries.
                                applicationInfo = Wrappers.packageManager(this.appContext.getContext()).getApplicationInfo(targetAppId, 0);
                            } catch (PackageManager.NameNotFoundException e3) {
                                AppLogger errorLogger3 = getDiagnostics().getErrorLogger();
                                int seed39 = BodyPartReference$1.startsWith();
                                errorLogger3.logWithTwoArgs(BodyPartReference$1.startsWith(2, seed39 * 3 % seed39 != 0 ? TextCodecs.decryptString(37, 122, "") : ""), Diagnostics.wrapSensitive(targetAppId), e3);
                                applicationInfo = null;
                            }
                            if (applicationInfo != null) {
                                // Bit 1 is ApplicationInfo.FLAG_SYSTEM; when set, one more entry
                                // with value 1 is added.
                                if ((applicationInfo.flags & 1) != 0) {
                                    int seed40 = BodyPartReference$1.startsWith();
                                    bundle.putLong(BodyPartReference$1.startsWith(2, seed40 * 3 % seed40 != 0 ? ConfigurationProcessor.xorChars(98, 81, "") : ""), 1);
                                }
                                // Bit 128 is ApplicationInfo.FLAG_UPDATED_SYSTEM_APP; when set,
                                // another entry with value 1 is added.
                                if ((applicationInfo.flags & 128) != 0) {
                                    int seed41 = BodyPartReference$1.startsWith();
                                    bundle.putLong(BodyPartReference$1.startsWith(2, seed41 * 2 % seed41 != 0 ? AppConfigUtils.xorShiftText(62, 109, "") : ""), 1);
                                }
                            }
                        }
                        // A count of 0 is added as 0; only a negative count is left out.
                        if (upsertCount >= 0) {
                            int seed42 = BodyPartReference$1.startsWith();
                            bundle.putLong(BodyPartReference$1.startsWith(2, seed42 * 2 % seed42 == 0 ? "" : TextCodecs.decryptString(73, 25, "")), upsertCount);
                        }
                        int seed43 = BodyPartReference$1.startsWith();
                        String decode6 = BodyPartReference$1.startsWith(1, seed43 * 2 % seed43 == 0 ? "" : HashSP800DRBG$1.split("", 38));
                        BundleWrapper bundleWrapper = new BundleWrapper(bundle);
                        int seed44 = BodyPartReference$1.startsWith();
                        // The event carries a name string, the wrapped bundle, a second string and
                        // the resolved timestamp. loadAndDispatch receives the event together with
                        // the metadata it belongs to.
                        loadAndDispatch(new EventParcel(decode6, bundleWrapper, BodyPartReference$1.startsWith(4, seed44 * 5 % seed44 == 0 ? "" : DVCSConstructionException$1.toString(103, "")), timestampMs), appMetadata2);
                    } else {
                        // For source type 1, the hour-rounded property is stored under a different
                        // name. No service binding, package lookup or count is done here.
                        int seed50 = BodyPartReference$1.startsWith();
                        String decode7 = BodyPartReference$1.startsWith(3, seed50 * 3 % seed50 != 0 ? HashSP800DRBG$1.split("", 65) : "");
                        Long valueOf4 = Long.valueOf(nextHourMs);
                        int seed51 = BodyPartReference$1.startsWith();
                        storeUserAttribute(new UserProperty(timestampMs, valueOf4, decode7, BodyPartReference$1.startsWith(5, seed51 * 3 % seed51 != 0 ? TextCodecs.decryptString(90, 23, "") : "")), appMetadata2);
                        getStore().checkThread();
                        ensureInitialized();
                        // The type-1 bundle holds three long entries set to 1, plus one more set
                        // to 1 when the metadata is tagged.
                        Bundle bundle2 = new Bundle();
                        int seed52 = BodyPartReference$1.startsWith();
                        bundle2.putLong(BodyPartReference$1.startsWith(3, seed52 * 3 % seed52 != 0 ? XorStrings.valueOf("", 120, 73) : ""), 1);
                        int seed53 = BodyPartReference$1.startsWith();
                        bundle2.putLong(BodyPartReference$1.startsWith(5, seed53 * 3 % seed53 != 0 ? SecP192K1Field$1.endsWith("", 73, 63) : ""), 1);
                        int seed54 = BodyPartReference$1.startsWith();
                        bundle2.putLong(BodyPartReference$1.startsWith(5, seed54 * 5 % seed54 != 0 ? BodyPartReference$1.startsWith(30, "") : ""), 1);
                        if (tagged) {
                            int seed55 = BodyPartReference$1.startsWith();
                            bundle2.putLong(BodyPartReference$1.startsWith(5, seed55 * 4 % seed55 != 0 ? SecP192K1Field$1.endsWith("", 113, 99) : ""), 1);
                        }
                        int seed56 = BodyPartReference$1.startsWith();
                        String decode8 = BodyPartReference$1.startsWith(2, seed56 * 2 % seed56 == 0 ? "" : BodyPartReference$1.startsWith(89, ""));
                        BundleWrapper bundleWrapper2 = new BundleWrapper(bundle2);
                        int seed57 = BodyPartReference$1.startsWith();
                        loadAndDispatch(new EventParcel(decode8, bundleWrapper2, BodyPartReference$1.startsWith(3, seed57 * 2 % seed57 != 0 ? StringDecoder.decode(28, 26, "") : ""), timestampMs), appMetadata2);
                    }
                } else if (appMetadata2.sendOnExisting) {
                    Bundle bundle3 = new Bundle();
                    int seed58 = BodyPartReference$1.startsWith();
                    String decode9 = BodyPartReference$1.startsWith(3, seed58 * 4 % seed58 == 0 ? "" : AppConfigUtils.xorShiftText(6, 116, ""));
                    BundleWrapper bundleWrapper3 = new BundleWrapper(bundle3);
                    int seed59 = BodyPartReference$1.startsWith();
                    loadAndDispatch(new EventParcel(decode9, bundleWrapper3, BodyPartReference$1.startsWith(3, seed59 * 3 % seed59 != 0 ? DVCSConstructionException$1.toString(18, "") : ""), timestampMs), appMetadata2);
                }
                // Reached only when every step above finished without throwing; this is the single
                // commit point.
                getDatabaseHelper().commitTransaction();
            } finally {
                // Always runs, ending the transaction whether it was committed or an exception
                // skipped the commit.
                getDatabaseHelper().finishTransaction();
            }
        }
    }
}
