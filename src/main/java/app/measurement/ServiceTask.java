/*
 * Runs one of two deferred jobs, picked by the kind given at construction. Kind 0 performs the
 * startup sequence for an AppMeasurement owner. It builds and starts its helper components and
 * registers a broadcast receiver when a reset or upload is due. It then settles consent state from
 * remote flags, stored records and the launch bundle, resets stored preferences when the app
 * identity has changed, and schedules uploads and follow-up work. Any other kind treats the owner
 * as an EventSink and the payload as a Bundle, and turns that bundle into a conditional user
 * property sent through the remote service.
 */
package app.measurement;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.x2_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import androidx.core.content.ContextCompat;
import strings.CharCodec;
import app.hashing.HashUtil;
import app.codec6.ShiftCodec;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ServiceTask implements Runnable {
    /**
     * Selects the branch in run: 0 runs startup, and every other value runs the
     * conditional-user-property path.
     */
    public final int kind;
    /**
     * For kind 0 this must be an AppMetadata3 carrying server time and optional launch metadata;
     * for any other kind it must be a non-null Bundle of property fields.
     */
    public final Object payload;
    /**
     * Stored as Object even though the constructor only accepts a ServiceContext; run casts it to
     * AppMeasurement or EventSink according to kind, so pairing a kind with the wrong owner type
     * ends in a ClassCastException.
     */
    public final Object owner;

    /**
     * Stores the three values as given; nothing here checks that kind, owner and payload belong
     * together, so the caller must pair them correctly.
     */
    public ServiceTask(ServiceContext owner, Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Startup branch. Every later step reads and writes fields of this one
                // AppMeasurement, so the order of the steps below decides which helpers already
                // exist when a later step uses them.
                AppMeasurement appMeasurementImpl = (AppMeasurement) this.owner;
                AppLogger appLogger = appMeasurementImpl.logger;
                AppPrefs sessionTracker = appMeasurementImpl.sessionTracker;
                MeasurementBundleHelper configStore = appMeasurementImpl.configStore;
                AppMetadata3 appMetadata3 = (AppMetadata3) this.payload;
                TaskExecutor2 taskExecutor2 = appMeasurementImpl.workerPool;
                // Startup must run on the worker pool's own thread, and the pool must be
                // initialized first; both are checked before any component is created.
                AppMeasurement.requireInitialized(taskExecutor2);
                taskExecutor2.checkThread();
                RemoteFlagReader remoteFlagReader = appMeasurementImpl.eventStore;
                // The returned string is discarded.
                remoteFlagReader.getDefaultString();
                // The DeviceInfo helper is started before it is stored on eventManager, so the
                // field is only set once the helper has been through startConditionally.
                DeviceInfo eventHelper = new DeviceInfo(appMeasurementImpl);
                eventHelper.startConditionally();
                appMeasurementImpl.eventManager = eventHelper;
                m0_2 initParams = appMetadata3.metadata;
                long initValue;
                // Launch metadata is optional; without it the initial value passed to AppMetadata
                // is 0 instead of field a.
                if (initParams == null) {
                    initValue = 0L;
                } else {
                    initValue = initParams.a;
                }
                long serverTime = appMetadata3.serverTime;
                // The metadata helper is built from the server time in the payload and the launch
                // value chosen above, for example serverTime and 0 when no launch metadata came
                // with the task.
                AppMetadata appMetadata = new AppMetadata(appMeasurementImpl, serverTime, initValue);
                appMetadata.start();
                appMeasurementImpl.metadataHelper = appMetadata;
                // Each new component is started and then published on the owner, in this order:
                // database cache, remote service client, then configStore and the session tracker
                // check.
                DatabaseCache database = new DatabaseCache(appMeasurementImpl);
                database.start();
                appMeasurementImpl.configs = database;
                AppMeasurementServiceClient appMeasurementServiceClient = new AppMeasurementServiceClient(appMeasurementImpl);
                appMeasurementServiceClient.start();
                appMeasurementImpl.remoteService = appMeasurementServiceClient;
                configStore.start();
                // Fails if the session tracker is not active, stopping startup before any consent
                // or identity work reads from it.
                sessionTracker.requireActive();
                appMeasurementImpl.metadataHelper.start();
                UploadJobScheduler uploadJobScheduler = new UploadJobScheduler(appMeasurementImpl);
                uploadJobScheduler.start();
                appMeasurementImpl.measurementStorage = uploadJobScheduler;
                uploadJobScheduler.start();
                AppMeasurement.requireInitialized(appLogger);
                LogWriter logWriter = appLogger.infoLogger;
                remoteFlagReader.getVersionCode();
                int seed1 = BodyPartReference$1.startsWith();
                String versionMessage = BodyPartReference$1.startsWith(3,
                        seed1 * 4 % seed1 == 0 ? ""
                        : SignerLocation$1.lastIndexOf("", 33));
                // Logs an info message with the numeric argument passed here.
                logWriter.logWithArg(119002L, versionMessage);
                AppMeasurement.requireInitialized(appLogger);
                int seed2 = BodyPartReference$1.startsWith();
                logWriter.log(BodyPartReference$1.startsWith(4,
                        seed2 * 3 % seed2 == 0
                        ? ""
                        : CharCodec.decode(99, 24, "")));
                // The package name comes from the metadata helper and is only used by the app-id
                // check below.
                String packageName = appMetadata.getPackageName();
                // The two messages below are logged only when the owner has no app id. configStore
                // decides which one by checking the package against the flag reader's cached
                // value. The second message has the package name appended, and String.valueOf
                // turns a null name into the text "null".
                if (TextUtils.isEmpty(appMeasurementImpl.appId)) {
                    if (configStore.isConfiguredApp(packageName, remoteFlagReader.cachedValue)) {
                        AppMeasurement.requireInitialized(appLogger);
                        int seed3 = BodyPartReference$1.startsWith();
                        logWriter.log(BodyPartReference$1.startsWith(3,
                                seed3 * 4 % seed3 != 0
                                ? XorStrings.valueOf("", 45, 51)
                                : ""));
                    } else {
                        AppMeasurement.requireInitialized(appLogger);
                        String packageText = String.valueOf(packageName);
                        int seed3 = BodyPartReference$1.startsWith();
                        logWriter.log(BodyPartReference$1.startsWith(3,
                                seed3 * 5 % seed3 == 0
                                ? ""
                                : SecP192K1Field$1.endsWith("", 104, 84)).concat(packageText));
                    }
                }
                AppMeasurement.requireInitialized(appLogger);
                LogWriter debugLogger = appLogger.debugLogger;
                int seed4 = BodyPartReference$1.startsWith();
                debugLogger.log(BodyPartReference$1.startsWith(2,
                        seed4 * 3 % seed4 != 0
                        ? CharCodec.decode(112, 114, "")
                        : ""));
                // failureCount is compared with the live atomic activeCount. When they differ,
                // both numbers are logged as an error, and startup carries on either way.
                int failureCount = appMeasurementImpl.failureCount;
                AtomicInteger atomicInteger = appMeasurementImpl.activeCount;
                if (failureCount != atomicInteger.get()) {
                    AppMeasurement.requireInitialized(appLogger);
                    LogWriter errorLogger = appLogger.errorLogger;
                    Integer expectedCount = appMeasurementImpl.failureCount;
                    Integer actualCount = atomicInteger.get();
                    int seed5 = BodyPartReference$1.startsWith();
                    errorLogger.logWithTwoArgs(BodyPartReference$1.startsWith(4,
                            seed5 * 2 % seed5 == 0 ? ""
                            : BodyPartReference$1.startsWith(10, "")), expectedCount, actualCount);
                }
                // The owner is marked initialized here, before consent, identity and scheduling
                // run, so the steps below run against an owner that already reports itself
                // initialized.
                appMeasurementImpl.initialized = true;
                m0_2 launchParams = appMetadata3.metadata;
                // The start time is read once; it later seeds the first-open preference and is
                // written again when an identity change wipes preferences.
                long startTimeMillis = appMeasurementImpl.startTimeMillis;
                EventSink eventSink = appMeasurementImpl.eventProcessor;
                AppMeasurement.requireInitialized(taskExecutor2);
                taskExecutor2.checkThread();
                ConfigFlag configFlag = SettingsRegistry.syncFlag;
                boolean uploadPending;
                // uploadPending is true only when syncFlag evaluates true and measurement storage
                // reports status x2_2.c; with the flag off, storage is not consulted at all.
                if (remoteFlagReader.evalBoolean(null, configFlag)) {
                    AppMeasurement.requireInitialized(appMeasurementImpl.measurementStorage);
                    uploadPending = appMeasurementImpl.measurementStorage.getUploadStatus() == x2_2.c;
                } else {
                    uploadPending = false;
                }
                i6_2.b();
                // The receiver is registered when a reset is due or an upload is pending
                boolean resetPending = false;
                // resetPending is true only when atomicFlag is on and configStore reports a
                // measurement status of exactly 1.
                if (remoteFlagReader.evalBoolean(null, SettingsRegistry.atomicFlag)) {
                    AppMeasurement.requireInitialized(configStore);
                    configStore.requireActive();
                    resetPending = configStore.measurementStatus() == 1L;
                }
                if (resetPending || uploadPending) {
                    AppMeasurement.requireInitialized(configStore);
                    AppMeasurement appMeasurementImpl2 = (AppMeasurement) configStore.context;
                    configStore.requireActive();
                    // The filter always gets its first action; the second is added only when
                    // syncFlag is also true for configStore's own owner.
                    IntentFilter intentFilter = new IntentFilter();
                    int seed6 = CharCodec.seed();
                    intentFilter.addAction(CharCodec.decode(27, 4,
                            seed6 * 3 % seed6 != 0 ? ShiftCodec.decode(14, 4, "")
                            : ""));
                    if (appMeasurementImpl2.eventStore.evalBoolean(null, configFlag)) {
                        int seed7 = CharCodec.seed();
                        intentFilter.addAction(CharCodec.decode(63, 1,
                                seed7 * 3 % seed7 != 0
                                ? BodyPartReference$1.startsWith(20, "")
                                : ""));
                    }
                    AppActionReceiver appActionReceiver = new AppActionReceiver(appMeasurementImpl2);
                    // The receiver is registered with RECEIVER_EXPORTED, the flag ContextCompat
                    // requires on newer platform versions to state that broadcasts from other apps
                    // may be delivered to it.
                    ContextCompat.registerReceiver(appMeasurementImpl2.context, appActionReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
                    AppLogger appLogger2 = appMeasurementImpl2.logger;
                    AppMeasurement.requireInitialized(appLogger2);
                    LogWriter debugLogger2 = appLogger2.debugLogger;
                    int seed8 = CharCodec.seed();
                    debugLogger2.log(CharCodec.decode(48, 6,
                            seed8 * 2 % seed8 == 0 ? "" : OffsetCodec.decode(45, 47, "")));
                    // An upload is scheduled only when one was pending; a due reset by itself only
                    // registers the receiver. The delay is the connectTimeout setting resolved as
                    // a Long.
                    if (uploadPending) {
                        AppMeasurement.requireInitialized(appMeasurementImpl.measurementStorage);
                        appMeasurementImpl.measurementStorage.scheduleUpload((Long) SettingsRegistry.connectTimeout.resolve(null));
                    }
                }
                // Consent resolution starts here: the stored record supplies the fallback map and
                // its level decides whether fresh defaults may replace it.
                AppMeasurement.requireInitialized(sessionTracker);
                StringPreference idSetting = sessionTracker.tokenSetting;
                PermissionStateMap storedRecord = sessionTracker.getStoredRecord();
                int storedPriority = storedRecord.level;
                int seed9 = CharCodec.seed();
                // Two consent values are read from the flag reader, the first stored as AD_STORAGE
                // and the second as ANALYTICS_STORAGE further down; UNINITIALIZED means the flag
                // was not set.
                ConsentStatus2 consentStatus23 = remoteFlagReader.getFlagSource(CharCodec.decode(74, 3,
                        seed9 * 4 % seed9 == 0 ? ""
                        : ShiftCodec.decode(32, 69, "")), false);
                int seed10 = CharCodec.seed();
                ConsentStatus2 consentStatus24 = remoteFlagReader.getFlagSource(CharCodec.decode(18, 2,
                        seed10 * 4 % seed10 == 0
                        ? ""
                        : CharCodec.decode(52, 65, "")), false);
                ConsentStatus2 unset = ConsentStatus2.UNINITIALIZED;
                PermissionStateMap consentStatus = null;
                // The else branch runs only when at least one remote value is set and the tracker
                // accepts level -10. Otherwise, with an app id and a stored level of 0, 10, 30 or
                // 40, an empty level -10 map is applied at once with false as its second argument.
                // Failing that, when inlineFlag is off, there is no app id and launch metadata
                // exists, a level 30 map is read from the launch bundle and kept only if at least
                // one entry is not UNINITIALIZED.
                if (consentStatus23 == unset && consentStatus24 == unset || !sessionTracker.isStoredValue(-10)) {
                    if (!TextUtils.isEmpty(appMeasurementImpl.getMetadataHelper().getAppId())
                            && (storedPriority == 0 || storedPriority == 30 || storedPriority == 10 || storedPriority == 30 || storedPriority == 30 || storedPriority == 40)) {
                        AppMeasurement.requireInitialized(eventSink);
                        eventSink.applyConsentSettings(new PermissionStateMap(-10), false);
                    } else if (!remoteFlagReader.evalBoolean(null, SettingsRegistry.inlineFlag)
                            && TextUtils.isEmpty(appMeasurementImpl.getMetadataHelper().getAppId()) && launchParams != null) {
                        Bundle defaults = launchParams.g;
                        if (defaults != null && sessionTracker.isStoredValue(30)) {
                            PermissionStateMap fromBundle = PermissionStateMap.fromBundle(30, defaults);
                            Iterator iterator = fromBundle.states.values().iterator();
                            while (iterator.hasNext()) {
                                if ((ConsentStatus2) iterator.next() != ConsentStatus2.UNINITIALIZED) {
                                    consentStatus = fromBundle;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // Example: a remote GRANTED for the first value and UNINITIALIZED for the
                    // second gives a level -10 map holding both entries, including the unset one.
                    EnumMap enumMap2 = new EnumMap<>(ConsentType.class);
                    enumMap2.put(ConsentType.AD_STORAGE, consentStatus23);
                    enumMap2.put(ConsentType.ANALYTICS_STORAGE, consentStatus24);
                    consentStatus = new PermissionStateMap(enumMap2, -10);
                }
                // A freshly built map is applied with true as its second argument. Without one the
                // stored record is used instead, so updateConsent receives a non-null map, since
                // storedRecord was already dereferenced above.
                if (consentStatus != null) {
                    AppMeasurement.requireInitialized(eventSink);
                    eventSink.applyConsentSettings(consentStatus, true);
                } else {
                    consentStatus = storedRecord;
                }
                AppMeasurement.requireInitialized(eventSink);
                AppMeasurement appMeasurementImpl3 = (AppMeasurement) eventSink.context;
                eventSink.updateConsent(consentStatus);
                // The stored session's level drives the AD_USER_DATA choice below in the same way
                // the record level drove storage consent.
                int sessionPriority = sessionTracker.getStoredSession().level;
                int seed11 = CharCodec.seed();
                String fallbackKey;
                if (seed11 * 2 % seed11 == 0) {
                    fallbackKey = "";
                } else {
                    fallbackKey = CharCodec.decode(80, 93, "");
                }
                // A third consent value is read with true as the second argument and only logged
                // here when it is set.
                ConsentStatus2 consentStatus25 = remoteFlagReader.getFlagSource(CharCodec.decode(126, 1, fallbackKey), true);
                if (consentStatus25 != unset) {
                    AppMeasurement.requireInitialized(appLogger);
                    LogWriter verboseLogger = appLogger.verboseLogger;
                    int seed12 = CharCodec.seed();
                    String consentMessage;
                    if (seed12 * 4 % seed12 == 0) {
                        consentMessage = "";
                    } else {
                        consentMessage = BodyPartReference$1.startsWith(21, "");
                    }
                    verboseLogger.logWithArg(consentStatus25, CharCodec.decode(55, 2, consentMessage));
                }
                int seed13 = CharCodec.seed();
                ConsentStatus2 consentStatus26 = remoteFlagReader.getFlagSource(CharCodec.decode(29, 3,
                        seed13 * 5 % seed13 == 0 ? ""
                        : SecP192K1Field$1.endsWith("", 69, 29)), true);
                // There are three exclusive outcomes. A set remote AD_USER_DATA value is
                // dispatched only if level -10 is compatible with the session level. Otherwise,
                // with an app id and a session level of 0 or 30, an all-null level -10 session is
                // dispatched. Otherwise launch-bundle defaults may apply.
                if (consentStatus26 != unset && PermissionStateMap.isCompatible(-10, sessionPriority)) {
                    AppMeasurement.requireInitialized(eventSink);
                    EnumMap enumMap3 = new EnumMap<>(ConsentType.class);
                    enumMap3.put(ConsentType.AD_USER_DATA, consentStatus26);
                    eventSink.dispatchCallback(new StoredSession(enumMap3, -10, null, null), true);
                } else if (!TextUtils.isEmpty(appMeasurementImpl.getMetadataHelper().getAppId()) && (sessionPriority == 0 || sessionPriority == 30)) {
                    AppMeasurement.requireInitialized(eventSink);
                    eventSink.dispatchCallback(new StoredSession((Boolean) null, -10, (Boolean) null, (String) null), true);
                } else {
                    if (TextUtils.isEmpty(appMeasurementImpl.getMetadataHelper().getAppId()) && launchParams != null) {
                        Bundle defaults = launchParams.g;
                        // The bundle-derived session is dispatched only when level 30 is
                        // compatible with the current session level and at least one of its
                        // entries is not UNINITIALIZED; the loop stops at the first such entry.
                        if (defaults != null && PermissionStateMap.isCompatible(30, sessionPriority)) {
                            StoredSession fromBundle2 = StoredSession.fromBundle(30, defaults);
                            Iterator it2 = fromBundle2.states.values().iterator();
                            while (it2.hasNext()) {
                                if ((ConsentStatus2) it2.next() != ConsentStatus2.UNINITIALIZED) {
                                    AppMeasurement.requireInitialized(eventSink);
                                    eventSink.dispatchCallback(fromBundle2, true);
                                    break;
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(appMeasurementImpl.getMetadataHelper().getAppId()) && launchParams != null) {
                        Bundle defaults = launchParams.g;
                        // A user property is written from the launch bundle only while the
                        // tracker's string setting is still null and the bundle yields a non-null
                        // flag. It uses the launch origin field e and the current clock time, and
                        // the flag is stored in its string form.
                        if (defaults != null && sessionTracker.stringSetting.getValue() == null) {
                            Boolean readFlag = StoredSession.readFlag(defaults);
                            if (readFlag != null) {
                                AppMeasurement.requireInitialized(eventSink);
                                String origin = launchParams.e;
                                int seed14 = CharCodec.seed();
                                eventSink.setUserProperty(origin, CharCodec.decode(121, 2,
                                        seed14 * 3 % seed14 != 0
                                        ? SignerLocation$1.lastIndexOf("",
                                        110) : ""), readFlag.toString(), false,
                                        appMeasurementImpl3.clock.currentTimeMillis());
                            }
                        }
                    }
                }
                int seed15 = CharCodec.seed();
                // A missing boolean is treated like true, so the listener setup below runs unless
                // the value is explicitly false.
                Boolean enabledSetting = remoteFlagReader.getBooleanValue(CharCodec.decode(32, 5,
                        seed15 * 3 % seed15 == 0 ? ""
                        : MaskCodec.decode(121, 65, "")));
                if (enabledSetting == null || enabledSetting) {
                    AppMeasurement.requireInitialized(appLogger);
                    int seed16 = CharCodec.seed();
                    appLogger.debugLogger.log(CharCodec.decode(57, 3,
                            seed16 * 2 % seed16 != 0
                            ? XorStrings.valueOf("", 75, 123) : ""));
                    AppMeasurement.requireInitialized(eventSink);
                    eventSink.checkNotStarted();
                    AppLogger appLogger3 = appMeasurementImpl3.logger;
                    AppMeasurement.requireInitialized(appLogger3);
                    LogWriter debugLogger3 = appLogger3.debugLogger;
                    int seed17 = DVCSConstructionException$1.toString_2();
                    debugLogger3.log(DVCSConstructionException$1.toString(5,
                            seed17 * 4 % seed17 != 0 ? HashSP800DRBG$1.split("", 98)
                            : ""));
                    // The two trackers are created together and only when triggerTracker is null,
                    // so later startups reuse the same pair instead of building new listeners.
                    if (eventSink.triggerTracker == null) {
                        eventSink.activityTracker = new ConnectionTask(eventSink, appMeasurementImpl3);
                        eventSink.triggerTracker = new PreferenceChangeListener(eventSink);
                    }
                    AppPrefs settingsStore2 = appMeasurementImpl3.sessionTracker;
                    AppMeasurement.requireInitialized(settingsStore2);
                    // The trigger tracker is registered on the package preferences, so later
                    // preference changes reach the event sink.
                    settingsStore2.getPackagePrefs().registerOnSharedPreferenceChangeListener(eventSink.triggerTracker);
                    AppMeasurement.requireInitialized(eventSink);
                    eventSink.loadUserProperties();
                }
                LongPreference longPreference = sessionTracker.longSetting;
                // The first-open time is written only while the stored value is still 0. On a
                // fresh install it becomes startTimeMillis, and later startups leave it alone
                // unless an identity reset below writes it again.
                if (longPreference.getValue() == 0L) {
                    AppMeasurement.requireInitialized(appLogger);
                    LogWriter verboseLogger = appLogger.verboseLogger;
                    int seed18 = CharCodec.seed();
                    String firstOpenMessage = CharCodec.decode(105, 2,
                            seed18 * 2 % seed18 == 0 ? ""
                            : CharCodec.decode(117, 37, ""));
                    verboseLogger.logWithArg(startTimeMillis, firstOpenMessage);
                    longPreference.setValue(startTimeMillis);
                }
                AppMeasurement.requireInitialized(eventSink);
                ReferrerHelper referrerHelper = eventSink.scheduler;
                // A stored referrer that has expired is cleared through the referrer helper's own
                // app instance, before any upload can use it.
                if (referrerHelper.hasReferrer() && referrerHelper.isReferrerExpired()) {
                    AppPrefs referrerStore = referrerHelper.appInstance.sessionTracker;
                    AppMeasurement.requireInitialized(referrerStore);
                    referrerStore.stringFallback.setValue(null);
                }
                // When measurement is not enabled but still active, only diagnostics follow: one
                // error per missing permission, receiver or service, and then a closing error that
                // is always logged in this branch.
                if (!appMeasurementImpl.isMeasurementEnabled()) {
                    if (appMeasurementImpl.isMeasurementActive()) {
                        AppMeasurement.requireInitialized(configStore);
                        int seed19 = CharCodec.seed();
                        if (!configStore.hasPermission(CharCodec.decode(22, 6,
                                seed19 * 2 % seed19 != 0 ? SignerLocation$1.lastIndexOf("", 41)
                                : ""))) {
                            AppMeasurement.requireInitialized(appLogger);
                            int seed20 = CharCodec.seed();
                            appLogger.errorLogger.log(CharCodec.decode(17, 2,
                                    seed20 * 2 % seed20 != 0
                                    ? BodyPartReference$1.startsWith(7, "")
                                    : ""));
                        }
                        int seed21 = CharCodec.seed();
                        if (!configStore.hasPermission(CharCodec.decode(63, 3,
                                seed21 * 4 % seed21 != 0
                                ? SignerLocation$1.lastIndexOf("", 9)
                                : ""))) {
                            AppMeasurement.requireInitialized(appLogger);
                            int seed22 = CharCodec.seed();
                            appLogger.errorLogger.log(CharCodec.decode(19, 2,
                                    seed22 * 2 % seed22 == 0
                                    ? ""
                                    : SignerLocation$1.lastIndexOf("", 121)));
                        }
                        Context context2 = appMeasurementImpl.context;
                        // The receiver and service checks are skipped for instant apps and when
                        // the flag reader's cached enabled state is true.
                        if (!Wrappers.packageManager(context2).isCallerInstantApp() && !remoteFlagReader.isCachedEnabled()) {
                            if (!MeasurementBundleHelper.isReceiverEnabled(context2)) {
                                AppMeasurement.requireInitialized(appLogger);
                                int seed23 = CharCodec.seed();
                                appLogger.errorLogger.log(CharCodec.decode(52, 5,
                                        seed23 * 3 % seed23 != 0
                                        ? ShiftCodec.decode(4, 107, "")
                                        : ""));
                            }
                            if (!MeasurementBundleHelper.isServiceEnabled(context2)) {
                                AppMeasurement.requireInitialized(appLogger);
                                int seed24 = CharCodec.seed();
                                appLogger.errorLogger.log(CharCodec.decode(124, 2,
                                        seed24 * 2 % seed24 != 0 ? MaskCodec.decode(28, 20, "")
                                        : ""));
                            }
                        }
                        AppMeasurement.requireInitialized(appLogger);
                        int seed25 = CharCodec.seed();
                        appLogger.errorLogger.log(CharCodec.decode(3, 6,
                                seed25 * 5 % seed25 == 0 ? ""
                                : SecP192K1Field$1.endsWith("", 67, 89)));
                    }
                } else {
                    // Because && binds tighter than ||, this runs when there is an app id, or when
                    // inlineFlag is off and an app instance id override is present.
                    if (!TextUtils.isEmpty(appMeasurementImpl.getMetadataHelper().getAppId())
                            || !remoteFlagReader.evalBoolean(null, SettingsRegistry.inlineFlag)
                            && !TextUtils.isEmpty(appMeasurementImpl.getMetadataHelper().getAppInstanceIdOverride())) {
                        ConfigFlag inlineFlag = SettingsRegistry.inlineFlag;
                        boolean isDifferentIdentity;
                        // With inlineFlag on, identity counts as changed only when both strings
                        // are non-empty and unequal; for example, app id and stored token of "a"
                        // and "b" give true, while an empty app id gives false.
                        if (remoteFlagReader.evalBoolean(null, inlineFlag)) {
                            AppMeasurement.requireInitialized(configStore);
                            String appId = appMeasurementImpl.getMetadataHelper().getAppId();
                            String storedToken = sessionTracker.getStoredToken();
                            boolean appIdEmpty = TextUtils.isEmpty(appId);
                            boolean tokenEmpty = TextUtils.isEmpty(storedToken);
                            if (!appIdEmpty && !tokenEmpty) {
                                Preconditions.checkNotNull(appId);
                                isDifferentIdentity = !appId.equals(storedToken);
                            } else {
                                isDifferentIdentity = false;
                            }
                        } else {
                            // With inlineFlag off, configStore makes the decision from the app id,
                            // stored token, instance id override and a string previously kept in
                            // the tracker's preferences.
                            AppMeasurement.requireInitialized(configStore);
                            String appId = appMeasurementImpl.getMetadataHelper().getAppId();
                            String storedToken = sessionTracker.getStoredToken();
                            String instanceIdOverride = appMeasurementImpl.getMetadataHelper().getAppInstanceIdOverride();
                            sessionTracker.checkOnWorkerThread();
                            SharedPreferences preferences = sessionTracker.getPrefs();
                            int seed26 = CharCodec.seed();
                            String storedKey;
                            if (seed26 * 5 % seed26 == 0) {
                                storedKey = "";
                            } else {
                                storedKey = CharCodec.decode(50, 25, "");
                            }
                            isDifferentIdentity = configStore.appIdsChanged(appId, storedToken, instanceIdOverride,
                                    preferences.getString(CharCodec.decode(41, 5, storedKey), null));
                        }
                        // On an identity change every preference is cleared. The stored flag is
                        // read before the clear and written back after, so it is the only value
                        // kept. Config entries are then emptied, the remote service reconnected,
                        // the first-open time reset to this start time, and the instance id
                        // cleared.
                        if (isDifferentIdentity) {
                            AppMeasurement.requireInitialized(appLogger);
                            int seed27 = CharCodec.seed();
                            appLogger.infoLogger.log(CharCodec.decode(96, 4,
                                    seed27 * 5 % seed27 != 0 ? OffsetCodec.decode(99, 52, "")
                                    : ""));
                            sessionTracker.checkOnWorkerThread();
                            Boolean storedFlag = sessionTracker.getStoredFlag();
                            SharedPreferences.Editor edit = sessionTracker.getPrefs().edit();
                            edit.clear();
                            edit.apply();
                            if (storedFlag != null) {
                                sessionTracker.setStoredFlag(storedFlag);
                            }
                            appMeasurementImpl.getConfigs().clearEntries();
                            appMeasurementImpl.remoteService.disconnectService();
                            appMeasurementImpl.remoteService.connectToService();
                            longPreference.setValue(startTimeMillis);
                            idSetting.setValue(null);
                        }
                        // The current app id is saved after every identity check, whether or not
                        // it changed, so the next startup compares against it.
                        String currentAppId = appMeasurementImpl.getMetadataHelper().getAppId();
                        sessionTracker.checkOnWorkerThread();
                        SharedPreferences.Editor edit2 = sessionTracker.getPrefs().edit();
                        int seed28 = CharCodec.seed();
                        edit2.putString(CharCodec.decode(22, 3,
                                seed28 * 5 % seed28 != 0
                                ? XorStrings.valueOf("", 70, 125) : ""), currentAppId);
                        edit2.apply();
                        // The stored token ends up null with inlineFlag on and holds the instance
                        // id override with it off, matching what each comparison path above reads.
                        if (remoteFlagReader.evalBoolean(null, inlineFlag)) {
                            sessionTracker.setStoredToken(null);
                        } else {
                            sessionTracker.setStoredToken(appMeasurementImpl.getMetadataHelper().getAppInstanceIdOverride());
                        }
                    }
                    // The stored instance id is cleared whenever the stored record does not allow
                    // analytics storage, even if no identity change happened.
                    if (!sessionTracker.getStoredRecord().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                        idSetting.setValue(null);
                    }
                    AppMeasurement.requireInitialized(eventSink);
                    String instanceId = idSetting.getValue();
                    // The event sink's latestResult is set to the instance id that survived the
                    // checks above, which may be null.
                    eventSink.latestResult.set(instanceId);
                    AppMeasurement.requireInitialized(configStore);
                    // Only a failed class load has an effect: the tracker's string override is
                    // then cleared, with a warning when it held a value. A successful load changes
                    // nothing.
                    try {
                        ClassLoader classLoader = ((AppMeasurement) configStore.context).context.getClassLoader();
                        int seed29 = CharCodec.seed();
                        classLoader.loadClass(CharCodec.decode(39, 4,
                                seed29 * 3 % seed29 != 0 ? MaskCodec.decode(8, 10, "")
                                : ""));
                    } catch (ClassNotFoundException e) {
                        StringPreference stringOverride = sessionTracker.stringOverride;
                        if (!TextUtils.isEmpty(stringOverride.getValue())) {
                            AppMeasurement.requireInitialized(appLogger);
                            int seed30 = CharCodec.seed();
                            appLogger.warnLogger.log(CharCodec.decode(86, 2,
                                    seed30 * 2 % seed30 == 0 ? ""
                                    : BodyPartReference$1.startsWith(7, "")));
                            stringOverride.setValue(null);
                        }
                    }
                    if (!TextUtils.isEmpty(appMeasurementImpl.getMetadataHelper().getAppId())
                            || !remoteFlagReader.evalBoolean(null, SettingsRegistry.inlineFlag)
                            && !TextUtils.isEmpty(appMeasurementImpl.getMetadataHelper().getAppInstanceIdOverride())) {
                        // Same condition as the identity branch above, re-evaluated after
                        // preferences may have been wiped.
                        boolean isMeasurementActive = appMeasurementImpl.isMeasurementActive();
                        SharedPreferences prefs = sessionTracker.prefs;
                        boolean hasStoredKey;
                        if (prefs == null) {
                            hasStoredKey = false;
                        } else {
                            int seed31 = BodyPartReference$1.startsWith();
                            hasStoredKey = prefs.contains(BodyPartReference$1.startsWith(4,
                                    seed31 * 5 % seed31 != 0
                                    ? BodyPartReference$1.startsWith(30, "")
                                    : ""));
                        }
                        // The enabled flag is written only when its preference key is absent and
                        // the flag reader does not report an explicit enable; it stores the
                        // negation of isMeasurementActive.
                        if (!hasStoredKey && !remoteFlagReader.isExplicitlyEnabled()) {
                            sessionTracker.storeEnabledFlag(!isMeasurementActive);
                        }
                        if (isMeasurementActive) {
                            AppMeasurement.requireInitialized(eventSink);
                            eventSink.scheduleUpload();
                        }
                        MeasurementTimers measurementTimers = appMeasurementImpl.uploadHelper;
                        AppMeasurement.requireInitialized(measurementTimers);
                        // The referrer timer is cancelled before the remote service is asked for
                        // the app instance id with a fresh, empty reference and given the cached
                        // event bundle.
                        measurementTimers.referrerTimer.cancel();
                        appMeasurementImpl.getRemoteService().fetchAppInstanceId(new AtomicReference<>());
                        appMeasurementImpl.getRemoteService().handleEventBundle(sessionTracker.bundleCache.get());
                    }
                }
                i6_2.b();
                if (remoteFlagReader.evalBoolean(null, SettingsRegistry.atomicFlag)) {
                    AppMeasurement.requireInitialized(configStore);
                    configStore.requireActive();
                    if (configStore.measurementStatus() == 1L) {
                        // The delay is max(500, limit * 1000 + HashUtil.jitter(5000) -
                        // elapsedRealtime) in milliseconds, computed in long arithmetic. For
                        // example, a limit of 90, a jitter of 2000 and 60000 ms of elapsed time
                        // give 32000. Once elapsed time exceeds the sum, the result is clamped to
                        // 500.
                        long max = Math.max(500L,
                                ((Integer) SettingsRegistry.ninetyLimit.resolve(null)).intValue() * 1000L + HashUtil.jitter(5000)
                                - appMeasurementImpl.clock.elapsedRealtime());
                        // Only delays above the 500 ms floor are logged; the task is scheduled in
                        // both cases.
                        if (max > 500L) {
                            AppMeasurement.requireInitialized(appLogger);
                            LogWriter verboseLogger = appLogger.verboseLogger;
                            int seed32 = CharCodec.seed();
                            String scheduleMessage = CharCodec.decode(21, 4,
                                    seed32 * 3 % seed32 != 0 ? ShiftCodec.decode(74, 63, "")
                                    : "");
                            verboseLogger.logWithArg(max, scheduleMessage);
                        }
                        AppMeasurement.requireInitialized(eventSink);
                        eventSink.checkNotStarted();
                        // The ThreadStarter is created once and reused, so repeated startups
                        // reschedule the same helper with the new delay.
                        if (eventSink.configHelper == null) {
                            eventSink.configHelper = new ThreadStarter(eventSink, appMeasurementImpl3);
                        }
                        eventSink.configHelper.schedule(max);
                    }
                }
                // flagSetting is set to true only at the end of the startup branch; an exception
                // at an earlier step leaves it unset.
                sessionTracker.flagSetting.setValue(true);
                return;
            }
            default: {
                // Conditional user property path: the owner is the event sink, and its context is
                // the AppMeasurement whose services are used below.
                EventSink eventSink2 = (EventSink) this.owner;
                eventSink2.checkNotStarted();
                AppMeasurement appMeasurementImpl6 = (AppMeasurement) eventSink2.context;
                // The sink must not be started yet and the call must be on its worker thread; both
                // checks come before the payload is read.
                eventSink2.checkOnWorkerThread();
                Bundle bundle2 = (Bundle) this.payload;
                // The payload must be non-null and must carry a non-empty property name; otherwise
                // the checks throw and nothing is sent.
                Preconditions.checkNotNull(bundle2);
                int seed1 = HashSP800DRBG$1.split();
                String propertyName = Preconditions.checkNotEmpty(bundle2.getString(HashSP800DRBG$1.split(seed1 * 2 % seed1 == 0
                        ? "" : BodyPartReference$1.startsWith(93, ""), 6)));
                // When measurement is inactive, the request is only logged and then dropped,
                // without reading the remaining fields.
                if (!appMeasurementImpl6.isMeasurementActive()) {
                    AppLogger logger2 = appMeasurementImpl6.logger;
                    AppMeasurement.requireInitialized(logger2);
                    LogWriter verboseLogger2 = logger2.verboseLogger;
                    int seed2 = HashSP800DRBG$1.split();
                    verboseLogger2.log(HashSP800DRBG$1.split(seed2 * 3 % seed2 != 0
                            ? BodyPartReference$1.startsWith(55, "")
                            : "", 3));
                } else {
                    // The user property carries only its name, with timestamp 0, a null value and
                    // an empty origin.
                    UserProperty userProperty = new UserProperty(0L, null, propertyName, "");
                    EventParcel eventParcel;
                    // If createEvent throws IllegalArgumentException for the event name,
                    // parameters or timestamp read from the bundle, the whole request is dropped
                    // silently with no parcel sent.
                    try {
                        MeasurementBundleHelper bundleHelper = appMeasurementImpl6.configStore;
                        AppMeasurement.requireInitialized(bundleHelper);
                        int seed2 = HashSP800DRBG$1.split();
                        // This value is read and discarded.
                        bundle2.getString(HashSP800DRBG$1.split(seed2 * 2 % seed2 == 0 ? ""
                                : OffsetCodec.decode(81, 65, ""), 4));
                        int seed3 = HashSP800DRBG$1.split();
                        String eventName = bundle2.getString(HashSP800DRBG$1.split(seed3 * 5 % seed3 == 0
                                ? ""
                                : SignerLocation$1.lastIndexOf("",
                                118), 2));
                        int seed4 = HashSP800DRBG$1.split();
                        Bundle eventParams = bundle2.getBundle(HashSP800DRBG$1.split(seed4 * 5 % seed4 == 0
                                ? ""
                                : DVCSConstructionException$1.toString(81, ""), 5));
                        int seed5 = HashSP800DRBG$1.split();
                        eventParcel = bundleHelper.createEvent(eventName, eventParams, "",
                                bundle2.getLong(HashSP800DRBG$1.split(seed5 * 5 % seed5 != 0
                                ? CharCodec.decode(27, 81, "") : "",
                                2)), true);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // The remaining fields are read with Bundle defaults, so a missing key yields
                    // null, 0 or false instead of failing.
                    int seed6 = HashSP800DRBG$1.split();
                    String sourceName = bundle2.getString(HashSP800DRBG$1.split(seed6 * 4 % seed6 == 0 ? ""
                            : ShiftCodec.decode(40, 11, ""), 2));
                    int seed7 = HashSP800DRBG$1.split();
                    long createdAt = bundle2.getLong(HashSP800DRBG$1.split(seed7 * 5 % seed7 != 0
                            ? XorStrings.valueOf("", 42, 63) : "", 3));
                    int seed8 = HashSP800DRBG$1.split();
                    boolean flag = bundle2.getBoolean(HashSP800DRBG$1.split(seed8 * 2 % seed8 == 0 ? ""
                            : DVCSConstructionException$1.toString(32, ""), 3));
                    int seed9 = HashSP800DRBG$1.split();
                    String triggerName = bundle2.getString(HashSP800DRBG$1.split(seed9 * 5 % seed9 != 0
                            ? OffsetCodec.decode(77, 96, "") : "", 4));
                    int seed10 = HashSP800DRBG$1.split();
                    long timeout = bundle2.getLong(HashSP800DRBG$1.split(seed10 * 2 % seed10 == 0 ? ""
                            : CharCodec.decode(116, 84, ""), 1));
                    int seed11 = HashSP800DRBG$1.split();
                    long lifetime = bundle2.getLong(HashSP800DRBG$1.split(seed11 * 3 % seed11 == 0 ? ""
                            : XorStrings.valueOf("", 16, 76), 4));
                    // The parcel combines the source name, an empty origin, the user property, the
                    // creation time, the flag, the trigger name, timeout, lifetime and the event
                    // built above, and is handed to the remote service in one call.
                    ConditionalUserPropertyParcel conditionalUserPropertyParcel = new ConditionalUserPropertyParcel(sourceName, "",
                            userProperty, createdAt, flag, triggerName, null, timeout, null, lifetime, eventParcel);
                    appMeasurementImpl6.getRemoteService().sendConditionalUserProperty(conditionalUserPropertyParcel);
                }
                return;
            }
        }
    }
}
