package app.measurement;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.C2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageText;
import java.nio.channels.FileLock;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import tables.CharTable;
import text.TextSource;

public final class AppContext2 implements ServiceContext {
    public MeasurementStore measurementStore;
    public AlarmJobScheduler alarmScheduler;
    public JobMonitor jobMonitor;
    public boolean uploading;
    public boolean scheduled;
    public FileLock fileLock;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final LinkedList pendingAppIds = new LinkedList<>();
    public final AppInfoCallback appInfoCallback = new AppInfoCallback(this);
    public final EventHandler2 eventHandler;
    public final MeasurementUtils measurementUtils;
    public final ConfigStore configStore;
    public final HashMap consentCache;

    public final void applyConsent(MeasurementRecord measurementRecord, l2_2 bundleBuilder) {
        ServiceChecks.checkReady(this);
        String consentString = ((m2_2) bundleBuilder.b).z();
        EnumMap enumMap = new EnumMap<>(ConsentType.class);
        StateMap stateMap;
        if (consentString.length() >= ConsentType.values().length && consentString.charAt(0) == '1') {
            ConsentType[] consentTypes = ConsentType.values();
            int i = 1;
            for (ConsentType consentType : consentTypes) {
                int next = i + 1;
                char charAt = consentString.charAt(i);
                ConsentValue[] consentValues = ConsentValue.values();
                int length = consentValues.length;
                int j = 0;
                ConsentValue consentValue;
                while (true) {
                    if (j >= length) {
                        consentValue = ConsentValue.UNSET;
                        break;
                    }
                    consentValue = consentValues[j];
                    if (consentValue.code == charAt) {
                        break;
                    }
                    j++;
                }
                enumMap.put(consentType, consentValue);
                i = next;
            }
            stateMap = new StateMap(enumMap);
        } else {
            stateMap = new StateMap();
        }
        String packageKey = measurementRecord.getPackageKey();
        getStore().checkThread();
        ensureInitialized();
        PermissionStateMap consentSettings = getConsentSettings(packageKey);
        EnumMap states = consentSettings.states;
        ConsentStatus2 unsetStatus = ConsentStatus2.UNSET;
        ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
        ConsentStatus2 storedStatus = (ConsentStatus2) states.get(analyticsStorage);
        ConsentStatus2 analyticsStatus = storedStatus == null ? ConsentStatus2.UNSET : storedStatus;
        int level = consentSettings.level;
        int ordinal = analyticsStatus.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                stateMap.putState(analyticsStorage, ConsentValue.DENIED);
            } else {
                stateMap.setLevel(analyticsStorage, level);
            }
        } else {
            stateMap.putState(analyticsStorage, ConsentValue.GRANTED);
        }
        ConsentType adStorage = ConsentType.AD_STORAGE;
        ConsentStatus2 adStatus = (ConsentStatus2) states.get(adStorage);
        int ordinal2 = (adStatus == null ? ConsentStatus2.UNSET : adStatus).ordinal();
        if (ordinal2 != 1) {
            if (ordinal2 != 2 && ordinal2 != 3) {
                stateMap.putState(adStorage, ConsentValue.DENIED);
            } else {
                stateMap.setLevel(adStorage, level);
            }
        } else {
            stateMap.putState(adStorage, ConsentValue.GRANTED);
        }
        String packageKey2 = measurementRecord.getPackageKey();
        getStore().checkThread();
        ensureInitialized();
        StoredSession resolvedSettings = resolveSettings(packageKey2, getSettings(packageKey2), getConsentSettings(packageKey2), stateMap);
        String identifier = resolvedSettings.identifier;
        boolean booleanValue = Preconditions.checkNotNull(resolvedSettings.enabled).booleanValue();
        bundleBuilder.n();
        m2_2.q0((m2_2) bundleBuilder.b, booleanValue);
        if (!TextUtils.isEmpty(identifier)) {
            bundleBuilder.n();
            m2_2.b0((m2_2) bundleBuilder.b, identifier);
        }
        ServiceChecks.checkReady(this);
        Iterator iterator = Collections.unmodifiableList(((m2_2) bundleBuilder.b).O()).iterator();
        C2_2 matchedProperty;
        String propertyName;
        int seed;
        do {
            if (!iterator.hasNext()) {
                matchedProperty = null;
                break;
            }
            matchedProperty = (C2_2) iterator.next();
            propertyName = matchedProperty.w();
            seed = DVCSConstructionException$1.toString_2();
        } while (!DVCSConstructionException$1.toString(2,
                seed * 2 % seed != 0 ? TextTable.lookup(76, 58, "")
                : "").equals(propertyName));
        if (matchedProperty != null) {
            ConsentType adUserData = ConsentType.AD_USER_DATA;
            ConsentValue currentValue = (ConsentValue) ((EnumMap) stateMap.states).get(adUserData);
            if ((currentValue == null ? ConsentValue.UNSET : currentValue) == ConsentValue.UNSET) {
                MeasurementStore store = measurementStore;
                assertInitialized(store);
                String appId = measurementRecord.getPackageKey();
                int seed1 = DVCSConstructionException$1.toString_2();
                StoredProperty storedProperty = store.queryRecord(appId,
                        DVCSConstructionException$1.toString(4,
                        seed1 * 3 % seed1 != 0 ? SignerLocation$1.lastIndexOf("", 30)
                        : ""));
                if (storedProperty != null) {
                    int seed2 = DVCSConstructionException$1.toString_2();
                    String matchedOrigin = DVCSConstructionException$1.toString(5,
                            seed2 * 4 % seed2 == 0 ? ""
                            : TextSource.lookup(89, 51, ""));
                    String origin = storedProperty.origin;
                    if (matchedOrigin.equals(origin)) {
                        stateMap.putState(adUserData, ConsentValue.MATCHED);
                    } else {
                        int seed3 = DVCSConstructionException$1.toString_2();
                        if (DVCSConstructionException$1.toString(5,
                                seed3 * 2 % seed3 != 0 ? StringTable.lookup(76, 65, "") : "").equals(origin)) {
                            stateMap.putState(adUserData, ConsentValue.MISMATCHED);
                        } else {
                            stateMap.putState(adUserData, ConsentValue.PENDING);
                        }
                    }
                } else {
                    Boolean trackingEnabled = measurementRecord.getTrackingEnabled();
                    if (trackingEnabled != null && (!trackingEnabled || matchedProperty.t() == 1L) && (trackingEnabled || matchedProperty.t() == 0L)) {
                        stateMap.putState(adUserData, ConsentValue.PENDING);
                    } else {
                        stateMap.putState(adUserData, ConsentValue.MISMATCHED);
                    }
                }
            }
        } else {
            int permission = checkUploadPermission(measurementRecord.getPackageKey(), stateMap);
            W3_2 propertyBuilder = C2_2.v();
            int seed1 = DVCSConstructionException$1.toString_2();
            String newPropertyName = DVCSConstructionException$1.toString(1,
                    seed1 * 4 % seed1 == 0 ? ""
                    : BodyPartReference$1.startsWith(35, ""));
            propertyBuilder.n();
            C2_2.D((C2_2) propertyBuilder.b, newPropertyName);
            long currentTimeMillis = getClock().currentTimeMillis();
            propertyBuilder.n();
            C2_2.E((C2_2) propertyBuilder.b, currentTimeMillis);
            propertyBuilder.n();
            C2_2.C((C2_2) propertyBuilder.b, permission);
            C2_2 newProperty = (C2_2) propertyBuilder.l();
            bundleBuilder.n();
            m2_2.v0((m2_2) bundleBuilder.b, newProperty);
            LogWriter verboseLog = getDiagnostics().verboseLog;
            Integer permissionValue = permission;
            int seed2 = DVCSConstructionException$1.toString_2();
            String message = DVCSConstructionException$1.toString(5,
                    seed2 * 3 % seed2 != 0
                    ? StringTable.lookup(52, 44, "")
                    : "");
            int seed3 = DVCSConstructionException$1.toString_2();
            verboseLog.logWithTwoArgs(message, DVCSConstructionException$1.toString(2,
                    seed3 * 5 % seed3 == 0 ? ""
                    : DVCSConstructionException$1.toString(31, "")), permissionValue);
        }
        String consentState = stateMap.toString();
        bundleBuilder.n();
        m2_2.Z((m2_2) bundleBuilder.b, consentState);
        String appId = measurementRecord.getPackageKey();
        ConfigStore store = configStore;
        store.checkThread();
        store.ensureLoaded(appId);
        x1_2 rootConfig = store.getRootConfig(appId);
        int rewriteEnabled = rootConfig == null || !rootConfig.x() || rootConfig.w() ? 1 : 0;
        List events = bundleBuilder.M();
        for (int eventIndex = 0; eventIndex < events.size(); eventIndex++) {
            String eventName = ((b2_2) events.get(eventIndex)).x();
            int seed1 = DVCSConstructionException$1.toString_2();
            if (DVCSConstructionException$1.toString(5,
                    seed1 * 5 % seed1 == 0 ? ""
                    : BodyPartReference$1.startsWith(115, "")).equals(eventName)) {
                a2_2 eventBuilder = (a2_2) ((b2_2) events.get(eventIndex)).i();
                List params = eventBuilder.w();
                int paramIndex = 0;
                while (paramIndex < params.size()) {
                    String paramName = ((f2_2) params.get(paramIndex)).w();
                    int seed2 = DVCSConstructionException$1.toString_2();
                    if (!DVCSConstructionException$1.toString(3,
                            seed2 * 4 % seed2 == 0 ? ""
                            : CharTable.lookup(106, 106, "")).equals(paramName)) {
                        paramIndex++;
                        continue;
                    }
                    String paramValue = ((f2_2) params.get(paramIndex)).x();
                    if (rewriteEnabled != 0 && paramValue.length() > 4) {
                        // Replace the character at index 4 by the odd entry of its pair in the lookup table.
                        char[] chars = paramValue.toCharArray();
                        int position = 1;
                        while (true) {
                            if (position >= 64) {
                                position = 0;
                                break;
                            }
                            char current = chars[4];
                            int seed3 = DVCSConstructionException$1.toString_2();
                            if (current == DVCSConstructionException$1.toString(5,
                                    seed3 * 5 % seed3 != 0
                                    ? MessageText.valueOf("", 14, 105)
                                    : "")
                                    .charAt(position)) {
                                break;
                            }
                            position++;
                        }
                        int replacementPosition = position | 1;
                        int seed4 = DVCSConstructionException$1.toString_2();
                        chars[4] = DVCSConstructionException$1.toString(6,
                                seed4 * 2 % seed4 == 0
                                ? ""
                                : DVCSConstructionException$1.toString(109, ""))
                                .charAt(replacementPosition);
                        paramValue = String.valueOf(chars);
                    }
                    e2_2 paramBuilder = f2_2.v();
                    int seed5 = DVCSConstructionException$1.toString_2();
                    paramBuilder.p(DVCSConstructionException$1.toString(2,
                            seed5 * 5 % seed5 != 0
                            ? BodyPartReference$1.startsWith(106, "")
                            : ""));
                    paramBuilder.q(paramValue);
                    eventBuilder.n();
                    b2_2.E((b2_2) eventBuilder.b, paramIndex, (f2_2) paramBuilder.l());
                    break;
                }
                bundleBuilder.O(eventIndex, eventBuilder);
                return;
            }
        }
    }

    // Returns the cached consent settings of an app, loading and persisting them on first use.
    public final PermissionStateMap getConsentSettings(String appId) {
        PermissionStateMap defaultSettings = PermissionStateMap.DEFAULT;
        ServiceChecks.checkReady(this);
        HashMap cache = consentCache;
        PermissionStateMap settings = (PermissionStateMap) cache.get(appId);
        if (settings == null) {
            MeasurementStore store = measurementStore;
            assertInitialized(store);
            settings = store.loadConsentSettings(appId);
            if (settings == null) {
                settings = PermissionStateMap.DEFAULT;
            }
            getStore().checkThread();
            ensureInitialized();
            cache.put(appId, settings);
            MeasurementStore store2 = measurementStore;
            assertInitialized(store2);
            store2.saveConsentSettings(appId, settings);
        }
        return settings;
    }

    public final void handleTriggerEvents(l2_2 bundleBuilder, EventBatcher eventBatcher) {
        for (int i = 0; i < bundleBuilder.g0(); i++) {
            a2_2 eventBuilder = (a2_2) ((m2_2) bundleBuilder.b)
                    .n2(i).i();
            for (f2_2 param : (List<f2_2>) eventBuilder.w()) {
                String paramName = param.w();
                int seed = SecP192K1Field$1.endsWith();
                if (!SecP192K1Field$1.endsWith(seed * 3 % seed != 0
                        ? StringTable.lookup(74, 26, "") : "", 2, 79).equals(paramName)) {
                    continue;
                }
                if (eventBatcher.batch.Q() >= getFlags().evalInt(eventBatcher.batch.v(), SettingsRegistry.sevenLimit)) {
                    int limit = getFlags().evalInt(eventBatcher.batch.v(), SettingsRegistry.oneThousandCap);
                    LinkedList appIds = this.pendingAppIds;
                    EventHandler2 handler = this.eventHandler;
                    if (limit > 0) {
                        MeasurementStore store = measurementStore;
                        assertInitialized(store);
                        if (store.queryDailyCounts(getRotationDay(), eventBatcher.batch.v(), false, false, false, true).eventCount > limit) {
                            e2_2 paramBuilder = f2_2.v();
                            int seed1 = SecP192K1Field$1.endsWith();
                            paramBuilder.p(SecP192K1Field$1.endsWith(seed1 * 3 % seed1 != 0
                                    ? SignerLocation$1.lastIndexOf("", 10) : "", 3, 73));
                            paramBuilder.o(1L);
                            eventBuilder.s((f2_2) paramBuilder.l());
                        } else {
                            String randomId;
                            if (getFlags().evalBoolean(eventBatcher.batch.v(), SettingsRegistry.strictModeFlag)) {
                                randomId = getUtils().generateRandomId();
                                e2_2 paramBuilder = f2_2.v();
                                int seed1 = SecP192K1Field$1.endsWith();
                                paramBuilder.p(SecP192K1Field$1.endsWith(seed1 * 5 % seed1 != 0
                                        ? StringTable.lookup(29, 82, "") : "", 3, 24));
                                paramBuilder.q(randomId);
                                eventBuilder.s((f2_2) paramBuilder.l());
                            } else {
                                randomId = null;
                            }
                            e2_2 paramBuilder = f2_2.v();
                            int seed1 = SecP192K1Field$1.endsWith();
                            paramBuilder.p(SecP192K1Field$1.endsWith(seed1 * 5 % seed1 == 0 ? ""
                                    : HashSP800DRBG$1.split("", 25), 4, 66));
                            paramBuilder.o(1L);
                            eventBuilder.s((f2_2) paramBuilder.l());
                            assertInitialized(handler);
                            TriggerInfo trigger = handler.createTrigger(eventBatcher.batch.v(), bundleBuilder, eventBuilder, randomId);
                            if (trigger != null) {
                                LogWriter verboseLog = getDiagnostics().verboseLog;
                                String appId = eventBatcher.batch.v();
                                String triggerName = trigger.name;
                                int seed2 = SecP192K1Field$1.endsWith();
                                verboseLog.logWithTwoArgs(SecP192K1Field$1.endsWith(seed2 * 3 % seed2 == 0
                                        ? ""
                                        : DVCSConstructionException$1.toString(2, ""), 5, 93), appId, triggerName);
                                MeasurementStore store2 = measurementStore;
                                assertInitialized(store2);
                                store2.saveTrigger(eventBatcher.batch.v(), trigger);
                                if (!appIds.contains(eventBatcher.batch.v())) {
                                    appIds.add(eventBatcher.batch.v());
                                }
                            }
                        }
                    } else {
                        String randomId;
                        if (getFlags().evalBoolean(eventBatcher.batch.v(), SettingsRegistry.strictModeFlag)) {
                            randomId = getUtils().generateRandomId();
                            e2_2 paramBuilder = f2_2.v();
                            int seed1 = SecP192K1Field$1.endsWith();
                            paramBuilder.p(SecP192K1Field$1.endsWith(seed1 * 4 % seed1 != 0
                                    ? DVCSConstructionException$1.toString(113, "") : "", 4, 8));
                            paramBuilder.q(randomId);
                            eventBuilder.s((f2_2) paramBuilder.l());
                        } else {
                            randomId = null;
                        }
                        e2_2 paramBuilder = f2_2.v();
                        int seed1 = SecP192K1Field$1.endsWith();
                        paramBuilder.p(SecP192K1Field$1.endsWith(seed1 * 3 % seed1 != 0
                                ? CharTable.lookup(75, 124, "") : "", 2, 97));
                        paramBuilder.o(1L);
                        eventBuilder.s((f2_2) paramBuilder.l());
                        assertInitialized(handler);
                        TriggerInfo trigger = handler.createTrigger(eventBatcher.batch.v(), bundleBuilder, eventBuilder, randomId);
                        if (trigger != null) {
                            LogWriter verboseLog = getDiagnostics().verboseLog;
                            String appId = eventBatcher.batch.v();
                            String triggerName = trigger.name;
                            int seed2 = SecP192K1Field$1.endsWith();
                            verboseLog.logWithTwoArgs(SecP192K1Field$1.endsWith(seed2 * 2 % seed2 != 0 ? StringTable.lookup(45, 75, "")
                                    : "", 2, 93), appId, triggerName);
                            MeasurementStore store = measurementStore;
                            assertInitialized(store);
                            store.saveTrigger(eventBatcher.batch.v(), trigger);
                            if (!appIds.contains(eventBatcher.batch.v())) {
                                appIds.add(eventBatcher.batch.v());
                            }
                        }
                    }
                }
                b2_2 event = (b2_2) eventBuilder.l();
                bundleBuilder.n();
                m2_2.k0((m2_2) bundleBuilder.b, i, event);
                break;
            }
        }
    }
}
