package app.measurement;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.D5_2;
import com.google.android.gms.internal.measurement.E5_2;
import com.google.android.gms.internal.measurement.i6_2;
import java.math.BigInteger;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class AppContext2 implements ServiceContext {
    public final AppContext appContext;
    public final HashMap callbacks;
    public final EventHandler2 handler = new EventHandler2(this);
    public final ConfigStore appStore;
    public final EventStore eventStore2;
    public NetworkChangeReceiver callback;
    public MeasurementStore database;
    public EventFilterEvaluator listener;
    public final HashMap cache = new HashMap();
    public FileLock fileLock;
    public AppIdentityCache advertisingIdManager;
    public TaskExecutor taskExecutor;

    @Override
    public final Context getContext() {
        return appContext.context;
    }

    // True when no backoff is pending for the key or its time has passed.
    public final boolean isCooldownOver(String str, String key) {
        MeasurementStore databaseHelper = database;
        assertInitialized(databaseHelper);
        CachedRow appRecord = databaseHelper.readAppRecord(str);
        HashMap map = cache;
        if (appRecord != null && getUtils().hasAppIdOrOrigin(str, appRecord.getAppInstanceId())) {
            map.remove(key);
            return true;
        }
        UploadBackoff backoff = (UploadBackoff) map.get(key);
        return backoff == null || backoff.context.getClock().currentTimeMillis() >= backoff.expiresAt;
    }

    @Override
    public final Clock getClock() {
        return Preconditions.checkNotNull(appContext).clock;
    }

    public final Bundle getAppBundle(String str) {
        ServiceGuard.verify(this);
        ConfigStore configStore = appStore;
        assertInitialized(configStore);
        if (configStore.getRootConfig(str) == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        PermissionStateMap consentSettings = getConsentSettings(str);
        Bundle consentBundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) consentSettings.states.entrySet()) {
            String status = PermissionStateMap.describe((ConsentStatus2) entry.getValue());
            if (status != null) {
                consentBundle.putString(((ServiceFlags) entry.getKey()).key, status);
            }
        }
        bundle.putAll(consentBundle);
        StoredSession resolvedSettings = resolveSettings(str, getSettings(str), consentSettings, new StateMap());
        Bundle settingsBundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) resolvedSettings.states.entrySet()) {
            String status = PermissionStateMap.describe((ConsentStatus2) entry.getValue());
            if (status != null) {
                settingsBundle.putString(((ServiceFlags) entry.getKey()).key, status);
            }
        }
        Boolean enabled = resolvedSettings.enabled;
        if (enabled != null) {
            int seed = SignerLocation$1.lastIndexOf();
            settingsBundle.putString(SignerLocation$1.lastIndexOf(seed * 2 % seed != 0
                    ? app.codec6.DecryptingIdSource.decryptString(14, 65, "") : "", 5),
                    enabled.toString());
        }
        String detail = resolvedSettings.detail;
        if (detail != null) {
            int seed = SignerLocation$1.lastIndexOf();
            settingsBundle.putString(SignerLocation$1.lastIndexOf(seed * 5 % seed == 0 ? ""
                    : app.codec6.DecryptingIdSource.decryptString(111, 87, ""), 3), detail);
        }
        bundle.putAll(settingsBundle);
        MeasurementStore databaseHelper = database;
        assertInitialized(databaseHelper);
        int attributeSeed = ConstantTable.seed();
        RawUserAttribute attribute = databaseHelper.readRecord(str,
                ConstantTable.decode(1, 78,
                attributeSeed * 3 % attributeSeed != 0
                ? XorStrings.valueOf("", 51, 75) : ""));
        String value;
        if (1 != (attribute != null ? attribute.value.equals(Long.valueOf(1L)) ? 1 : 0 : resolveConsentState(str, new StateMap()))) {
            int valueSeed = ConstantTable.seed();
            value = ConstantTable.decode(3, 40,
                    valueSeed * 5 % valueSeed != 0
                    ? SignerLocation$1.lastIndexOf("", 27) : "");
        } else {
            int valueSeed = ConstantTable.seed();
            value = ConstantTable.decode(5, 26,
                    valueSeed * 3 % valueSeed != 0 ? SignerLocation$1.lastIndexOf("", 100) : "");
        }
        int keySeed = ConstantTable.seed();
        bundle.putString(ConstantTable.decode(3, 57,
                keySeed * 2 % keySeed != 0 ? SignerLocation$1.lastIndexOf("", 59) : ""), value);
        return bundle;
    }

    @Override
    public final TaskExecutor2 getStore() {
        TaskExecutor2 scheduler = Preconditions.checkNotNull(appContext).scheduler;
        AppContext.checkInitialized(scheduler);
        return scheduler;
    }

    public final Bundle buildCounterBundle(EventParcel parcel, String str) {
        Bundle bundle = new Bundle();
        BundleWrapper wrapper = parcel.params;
        int seed = SignerLocation$1.lastIndexOf();
        String counterKey = SignerLocation$1.lastIndexOf(seed * 3 % seed == 0 ? ""
                : StringDecoder.decode(97, 94, ""), 3);
        long count = wrapper.bundle.getLong(counterKey);
        int countSeed = SignerLocation$1.lastIndexOf();
        bundle.putLong(SignerLocation$1.lastIndexOf(countSeed * 4 % countSeed == 0 ? ""
                : StringDecoder.decode(116, 98, ""), 1), count);
        int attributeSeed = SignerLocation$1.lastIndexOf();
        String attributeName = SignerLocation$1.lastIndexOf(attributeSeed * 2 % attributeSeed != 0
                ? DVCSConstructionException$1.toString(70, "") : "", 2);
        MeasurementStore databaseHelper = database;
        assertInitialized(databaseHelper);
        RawUserAttribute attribute = databaseHelper.readRecord(str, attributeName);
        if (attribute != null) {
            Object value = attribute.value;
            if (value instanceof Long) {
                long longValue = (Long) value;
                int valueSeed = SignerLocation$1.lastIndexOf();
                bundle.putLong(SignerLocation$1.lastIndexOf(valueSeed * 5 % valueSeed == 0 ? ""
                        : DVCSConstructionException$1.toString(93, ""), 4), longValue);
            }
        }
        return bundle;
    }

    public final EventStore getEventStore() {
        EventStore eventStore = this.eventStore2;
        assertInitialized(eventStore);
        return eventStore;
    }

    public final CachedRow upsertAppRecord(AppMetadata2 metadata) {
        getStore().disconnect();
        ensureInitialized();
        Preconditions.checkNotNull(metadata);
        String appId = metadata.appId;
        boolean adTrackingEnabled = metadata.adTrackingEnabled;
        Preconditions.checkNotEmpty(appId);
        String sessionTag = metadata.sessionTag;
        if (!sessionTag.isEmpty()) {
            TimestampedName pendingName = new TimestampedName(this, sessionTag);
            callbacks.put(appId, pendingName);
        }
        MeasurementStore databaseHelper = database;
        assertInitialized(databaseHelper);
        CachedRow appRecord = databaseHelper.readAppRecord(appId);
        PermissionStateMap consent = getConsentSettings(appId).intersect(PermissionStateMap.fromString(100, metadata.consentString));
        ServiceFlags adIdFlag = ServiceFlags.AD_ID;
        String hashedAppId;
        if (consent.isAllowed(adIdFlag)) {
            hashedAppId = this.advertisingIdManager.getHashedAppId(appId, adTrackingEnabled);
        } else {
            hashedAppId = "";
        }
        boolean saveFlag = true;
        boolean noChange = false;
        boolean forceUpdate;
        // Leaving keepFlag directly keeps forceUpdate; every other path clears it.
        keepFlag: {
            clearFlag: {
                if (appRecord == null) {
                    appRecord = new CachedRow(this.appContext, appId);
                    if (consent.isAllowed(ServiceFlags.APP_INSTANCE_ID)) {
                        appRecord.setRandomId(generateRandomId(consent));
                    }
                    if (consent.isAllowed(adIdFlag)) {
                        appRecord.setHashedAppId(hashedAppId);
                    }
                } else {
                    AppContext existingContext = appRecord.context;
                    if (consent.isAllowed(adIdFlag) && hashedAppId != null) {
                        TaskExecutor2 scheduler = existingContext.scheduler;
                        AppContext.checkInitialized(scheduler);
                        scheduler.disconnect();
                        if (!hashedAppId.equals(appRecord.hashedAppId)) {
                            TaskExecutor2 recordScheduler = existingContext.scheduler;
                            AppContext.checkInitialized(recordScheduler);
                            recordScheduler.disconnect();
                            boolean empty = TextUtils.isEmpty(appRecord.hashedAppId);
                            appRecord.setHashedAppId(hashedAppId);
                            if (adTrackingEnabled) {
                                AppIdentityCache identityCache = this.advertisingIdManager;
                                Object first = (consent.isAllowed(adIdFlag) ? identityCache.getAdIdInfo(appId) : new Pair<>("", Boolean.FALSE)).first;
                                int seed = XorStrings.valueOf();
                                if (!XorStrings.valueOf(seed * 3
                                        % seed == 0 ? ""
                                        : BodyPartReference$1.startsWith(69, ""),
                                        24, 5).equals(first) && !empty) {
                                    if (consent.isAllowed(ServiceFlags.APP_INSTANCE_ID)) {
                                        appRecord.setRandomId(generateRandomId(consent));
                                        forceUpdate = false;
                                    } else {
                                        forceUpdate = true;
                                    }
                                    MeasurementStore attributeStore = database;
                                    assertInitialized(attributeStore);
                                    int firstSeed = XorStrings.valueOf();
                                    if (attributeStore.readRecord(appId,
                                            XorStrings.valueOf(firstSeed
                                            * 3 % firstSeed != 0
                                            ? codec.TextCodec.decode(40, 125, "") : "",
                                            108, 6)) != null) {
                                        MeasurementStore markerStore = database;
                                        assertInitialized(markerStore);
                                        int secondSeed = XorStrings.valueOf();
                                        if (markerStore.readRecord(appId,
                                                XorStrings.valueOf(secondSeed
                                                * 3 % secondSeed == 0 ? "" : StringDecoder.decode(20, 66, ""), 84,
                                                5)) == null) {
                                            long currentTimeMillis = getClock().currentTimeMillis();
                                            int originSeed = XorStrings.valueOf();
                                            String origin = XorStrings.valueOf(originSeed
                                                    * 4 % originSeed == 0 ? ""
                                                    : app.codec6.DecryptingIdSource.decryptString(13, 35, ""), 56, 1);
                                            int nameSeed = XorStrings.valueOf();
                                            String name = XorStrings.valueOf(nameSeed
                                                    * 5 % nameSeed == 0 ? ""
                                                    : SignerLocation$1.lastIndexOf("", 18), 26, 4);
                                            RawUserAttribute marker = new RawUserAttribute(appId, origin, name, currentTimeMillis, 1L);
                                            MeasurementStore insertStore = database;
                                            assertInitialized(insertStore);
                                            insertStore.insertCappedRecord(marker);
                                        }
                                    }
                                    break keepFlag;
                                }
                            }
                            if (TextUtils.isEmpty(appRecord.getRandomId()) && consent.isAllowed(ServiceFlags.APP_INSTANCE_ID)) {
                                appRecord.setRandomId(generateRandomId(consent));
                            }
                            break clearFlag;
                        }
                    }
                    if (TextUtils.isEmpty(appRecord.getRandomId()) && consent.isAllowed(ServiceFlags.APP_INSTANCE_ID)) {
                        appRecord.setRandomId(generateRandomId(consent));
                    }
                }
            }
            forceUpdate = false;
        }
        AppContext recordContext = appRecord.context;
        appRecord.setVersionName(metadata.versionName);
        appRecord.setVersionCode(metadata.versionCode);
        String installerName = metadata.installerName;
        if (!TextUtils.isEmpty(installerName)) {
            appRecord.setInstallerName(installerName);
        }
        long installTime = metadata.installTime;
        if (installTime != 0L) {
            appRecord.setInstallTime(installTime);
        }
        String sourceId = metadata.sourceId;
        if (!TextUtils.isEmpty(sourceId)) {
            appRecord.setSourceId(sourceId);
        }
        appRecord.setSdkVersion(metadata.sdkVersion);
        String externalId = metadata.externalId;
        if (externalId != null) {
            appRecord.setExternalId(externalId);
        }
        appRecord.setSignatureHash(metadata.signatureHash);
        appRecord.setCollectionSetting(metadata.collectionSetting);
        String configVersion = metadata.configVersion;
        if (!TextUtils.isEmpty(configVersion)) {
            appRecord.setConfigVersion(configVersion);
        }
        TaskExecutor2 trackingScheduler = recordContext.scheduler;
        AppContext.checkInitialized(trackingScheduler);
        trackingScheduler.disconnect();
        appRecord.dirty |= appRecord.adTrackingEnabled != adTrackingEnabled;
        appRecord.adTrackingEnabled = adTrackingEnabled;
        Boolean analyticsEnabled = metadata.analyticsEnabled;
        TaskExecutor2 analyticsScheduler = recordContext.scheduler;
        AppContext.checkInitialized(analyticsScheduler);
        analyticsScheduler.disconnect();
        appRecord.dirty |= !Objects.equals(appRecord.analyticsEnabled, analyticsEnabled);
        appRecord.analyticsEnabled = analyticsEnabled;
        appRecord.setEventSettings(metadata.eventSettings);
        String linkToken = metadata.linkToken;
        TaskExecutor2 tokenScheduler = recordContext.scheduler;
        AppContext.checkInitialized(tokenScheduler);
        tokenScheduler.disconnect();
        appRecord.dirty |= !Objects.equals(appRecord.linkToken, linkToken);
        appRecord.linkToken = linkToken;
        D5_2 flagSource = D5_2.b;
        E5_2 flags = (E5_2) flagSource.a.a;
        if (getFlags().isEnabled(null, SettingsRegistry.RESTRICTIONS_ENABLED)) {
            appRecord.setRestrictions(metadata.restrictions);
        } else {
            E5_2 fallbackFlags = (E5_2) flagSource.a.a;
            if (getFlags().isEnabled(null, SettingsRegistry.RESTRICTIONS_CLEARED)) {
                appRecord.setRestrictions(null);
            }
        }
        boolean serverTaggingEnabled = metadata.serverTaggingEnabled;
        TaskExecutor2 taggingScheduler = recordContext.scheduler;
        AppContext.checkInitialized(taggingScheduler);
        taggingScheduler.disconnect();
        appRecord.dirty |= appRecord.serverTaggingEnabled != serverTaggingEnabled;
        appRecord.serverTaggingEnabled = serverTaggingEnabled;
        String uploadEndpoint = metadata.uploadEndpoint;
        TaskExecutor2 endpointScheduler = recordContext.scheduler;
        AppContext.checkInitialized(endpointScheduler);
        endpointScheduler.disconnect();
        appRecord.dirty |= appRecord.uploadEndpoint != uploadEndpoint;
        appRecord.uploadEndpoint = uploadEndpoint;
        i6_2.b();
        if (getFlags().isEnabled(null, SettingsRegistry.CONSENT_SOURCE_ENABLED)) {
            int consentSource = metadata.consentSource;
            TaskExecutor2 sourceScheduler = recordContext.scheduler;
            AppContext.checkInitialized(sourceScheduler);
            sourceScheduler.disconnect();
            appRecord.dirty |= appRecord.consentSource != consentSource;
            appRecord.consentSource = consentSource;
        }
        appRecord.setTargetVersion(metadata.targetVersion);
        String consentDiagnostics = metadata.consentDiagnostics;
        TaskExecutor2 diagnosticsScheduler = recordContext.scheduler;
        AppContext.checkInitialized(diagnosticsScheduler);
        diagnosticsScheduler.disconnect();
        appRecord.dirty |= appRecord.consentDiagnostics != consentDiagnostics;
        appRecord.consentDiagnostics = consentDiagnostics;
        if (getFlags().isEnabled(null, SettingsRegistry.AD_SERVICES_VERSION_ENABLED)) {
            int adServicesVersion = metadata.adServicesVersion;
            TaskExecutor2 versionScheduler = recordContext.scheduler;
            AppContext.checkInitialized(versionScheduler);
            versionScheduler.disconnect();
            appRecord.dirty |= appRecord.adServicesVersion != adServicesVersion ? true : noChange;
            appRecord.adServicesVersion = adServicesVersion;
        }
        if (!appRecord.isDirty()) {
            if (!forceUpdate) {
                return appRecord;
            }
        } else {
            saveFlag = forceUpdate;
        }
        MeasurementStore store = database;
        assertInitialized(store);
        store.upsertApp(appRecord, saveFlag);
        return appRecord;
    }

    public final MeasurementUtils getUtils() {
        MeasurementUtils utils = Preconditions.checkNotNull(this.appContext).configStore;
        AppContext.checkComponent(utils);
        return utils;
    }

    public final EventFilterEvaluator getFilterEvaluator() {
        EventFilterEvaluator evaluator = this.listener;
        assertInitialized(evaluator);
        return evaluator;
    }

    // Random 128-bit id, only when the consent allows an app instance id.
    public final String generateRandomId(PermissionStateMap permissionStateMap) {
        if (permissionStateMap.isAllowed(ServiceFlags.APP_INSTANCE_ID)) {
            Object[] args = new Object[1];
            byte[] randomBytes = new byte[16];
            getUtils().getSecureRandom().nextBytes(randomBytes);
            Locale locale = Locale.US;
            args[0] = new BigInteger(1, randomBytes);
            int seed = XorStrings.valueOf();
            return String.format(locale,
                    XorStrings.valueOf(seed * 5 % seed != 0
                    ? SignerLocation$1.lastIndexOf("", 66) : "", 126,
                    2), args);
        }
        return null;
    }

    public final RemoteFlagReader getFlags() {
        return Preconditions.checkNotNull(appContext).eventStore;
    }
}
