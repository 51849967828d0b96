package measurement;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.gms.internal.measurement.s6_2;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppContext2 implements ServiceContext {
    public ArrayList batches;
    public ScreenInfo currentScreen;
    public String appId;
    public MeasurementStore database;
    public NetworkChangeReceiver callback;
    public JobScheduler2 eventStore2;
    public ImageCallback listener;
    public BackoffState advertisingIdManager;
    public boolean initialized;
    public long lastUploadTime;
    public ArrayList pendingTasks;
    public int retryCount;
    public int retryCount2;
    public boolean appDisabled;
    public FileLock fileLock;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final UploadRunnable2 handler = new UploadRunnable2(this);
    public final AppContext appContext;
    public final EventStore eventStore;
    public final Preferences executor;

    public final void processBatch(ConfigItem conditionalUserProperty, AppInfo app) {
        try {
            Preconditions.checkNotNull(app);
            String appId = app.packageName;
            Preconditions.checkNotEmpty(appId);
            getStore().disconnect();
            ensureInitialized();
            long timestamp = conditionalUserProperty.timestamp;
            EventRecord record = EventRecord.fromEvent(conditionalUserProperty);
            getStore().disconnect();
            String screenAppId;
            ScreenInfo screen;
            if (currentScreen != null && (screenAppId = this.appId) != null && screenAppId.equals(appId)) {
                screen = currentScreen;
            } else {
                screen = null;
            }
            BundleHelper.putConditionalFields(screen, record.params, false);
            ConfigItem event = record.toEvent();
            getEventStore();
            Preconditions.checkNotNull(event);
            Preconditions.checkNotNull(app);
            if (TextUtils.isEmpty(app.gmpAppId) && TextUtils.isEmpty(app.adMobAppId)) {
                return;
            }
            if (!app.measurementEnabled) {
                upsertAppRecord(app);
                return;
            }
            List allowedEvents = app.allowedEvents;
            if (allowedEvents != null) {
                String name = event.name;
                if (!allowedEvents.contains(name)) {
                    LogEntry debugLog = getDiagnostics().debug;
                    String eventName = event.name;
                    String origin = event.origin;
                    int seed = SignerLocation$1.lastIndexOf();
                    debugLog.logTriple(SignerLocation$1.lastIndexOf(seed * 3 % seed != 0
                            ? BodyPartReference$1.startsWith(22, "")
                            : "", 4), appId, eventName, origin);
                    return;
                }
                Bundle bundle = event.params.toBundle();
                int seed = SignerLocation$1.lastIndexOf();
                bundle.putLong(SignerLocation$1.lastIndexOf(seed * 4 % seed != 0
                        ? SecP192K1Field$1.endsWith("", 69, 47) : "", 2), 1L);
                event = new ConfigItem(name, new BundleWrapper(bundle), event.origin, event.timestamp);
            }
            String eventName = event.name;
            MeasurementStore transactionStore = database;
            assertInitialized(transactionStore);
            transactionStore.beginTransaction2();
            try {
                s6_2 flags = (s6_2) r6_2.b.a.a;
                // Records the counter event only when the flag is on and the event matches
                storeCounter: {
                    if (getFlags().isEnabled(null, SettingsRegistry.lockedFlag)) {
                        int seed = SignerLocation$1.lastIndexOf();
                        int check = seed * 3 % seed;
                        if (SignerLocation$1.lastIndexOf(check == 0 ? ""
                                : SignerLocation$1.lastIndexOf("", 22), 5).equals(eventName)) {
                            MeasurementStore store2 = database;
                            assertInitialized(store2);
                            int seed1 = SignerLocation$1.lastIndexOf();
                            if (!store2.hasRecord(appId,
                                    SignerLocation$1.lastIndexOf(seed1 * 5 % seed1 != 0
                                    ? TextDecoder.decode(95, 32, "") : "", 5))) {
                                BundleWrapper bundleWrapper = event.params;
                                int seed2 = SignerLocation$1.lastIndexOf();
                                String paramKey = SignerLocation$1.lastIndexOf(seed2 * 4 % seed2 != 0
                                        ? codec.ShiftDecoder.decode(85, 117, "") : "", 2);
                                if (bundleWrapper.bundle.getLong(paramKey) != 0L) {
                                    MeasurementStore store3 = database;
                                    assertInitialized(store3);
                                    int seed3 = SignerLocation$1.lastIndexOf();
                                    if (!store3.hasRecord(appId,
                                            SignerLocation$1.lastIndexOf(seed3 * 3 % seed3 == 0 ? ""
                                            : cipher.XorDecoder.decode(2, 92, ""), 3))) {
                                        MeasurementStore store4 = database;
                                        assertInitialized(store4);
                                        int seed4 = SignerLocation$1.lastIndexOf();
                                        if (!store4.hasRecord(appId,
                                                SignerLocation$1.lastIndexOf(seed4 * 2 % seed4 != 0
                                                ? cipher.XorDecoder.decode(47, 5, "")
                                                : "", 4))) {
                                            MeasurementStore store5 = database;
                                            assertInitialized(store5);
                                            Long startTime = getClock().currentTimeMillis() + -15000L;
                                            int seed5 = SignerLocation$1.lastIndexOf();
                                            store5.storeEvent(appId, startTime,
                                                    SignerLocation$1.lastIndexOf(seed5 * 2 % seed5 != 0
                                                    ? TextDecoder.decode(126, 114, "") : "", 1),
                                                    buildCounterBundle(event, appId));
                                            break storeCounter;
                                        }
                                    }
                                    MeasurementStore store6 = database;
                                    assertInitialized(store6);
                                    int seed6 = SignerLocation$1.lastIndexOf();
                                    store6.storeEvent(appId, null,
                                            SignerLocation$1.lastIndexOf(seed6 * 3 % seed6 != 0
                                            ? codec.ShiftDecoder.decode(75, 119, "") : "", 4),
                                            buildCounterBundle(event, appId));
                                }
                            }
                        }
                    }
                }
                MeasurementStore store7 = database;
                assertInitialized(store7);
                Preconditions.checkNotEmpty(appId);
                store7.checkThread();
                store7.checkReady();
                List timedOutList;
                if (timestamp < 0L) {
                    LoggerHolder logger = ((AppContext) store7.context).logger;
                    AppContext.checkInitialized(logger);
                    LogEntry warningLog = logger.warning;
                    int seed = SignerLocation$1.lastIndexOf();
                    warningLog.logPair(SignerLocation$1.lastIndexOf(seed * 2 % seed != 0
                            ? HashSP800DRBG$1.split("", 100)
                            : "", 4), LoggerHolder.toLoggable(appId),
                            timestamp);
                    timedOutList = Collections.EMPTY_LIST;
                } else {
                    int seed = SignerLocation$1.lastIndexOf();
                    timedOutList = store7.queryMessages(SignerLocation$1.lastIndexOf(seed * 3 % seed != 0
                            ? SecP192K1Field$1.endsWith("", 5, 50)
                            : "",
                            5), new String[]{appId, String.valueOf(timestamp)});
                }
                for (ConditionalEvent conditionalEvent : (List<ConditionalEvent>) timedOutList) {
                    if (conditionalEvent != null) {
                        LogEntry verboseLog = getDiagnostics().verbose;
                        int seed = SignerLocation$1.lastIndexOf();
                        verboseLog.logTriple(SignerLocation$1.lastIndexOf(seed * 5 % seed == 0
                                ? "" : TextDecoder.decode(14, 48, ""),
                                2), conditionalEvent.appId,
                                this.appContext.nameFormatter.formatPropertyName(conditionalEvent.property.name),
                                conditionalEvent.property.getValue());
                        ConfigItem timedOutEvent = conditionalEvent.timedOutEvent;
                        if (timedOutEvent != null) {
                            processEventBundle(new ConfigItem(timedOutEvent, timestamp), app);
                        }
                        MeasurementStore store8 = database;
                        assertInitialized(store8);
                        store8.deleteEntry2(appId, conditionalEvent.property.name);
                    }
                }
                MeasurementStore store9 = database;
                assertInitialized(store9);
                Preconditions.checkNotEmpty(appId);
                store9.checkThread();
                store9.checkReady();
                List expiredList;
                if (timestamp < 0L) {
                    LoggerHolder logger = ((AppContext) store9.context).logger;
                    AppContext.checkInitialized(logger);
                    LogEntry warningLog = logger.warning;
                    int seed = SignerLocation$1.lastIndexOf();
                    warningLog.logPair(SignerLocation$1.lastIndexOf(seed * 3 % seed == 0
                            ? ""
                            : DVCSConstructionException$1.toString(69,
                            ""), 4),
                            LoggerHolder.toLoggable(appId), timestamp);
                    expiredList = Collections.EMPTY_LIST;
                } else {
                    int seed = SignerLocation$1.lastIndexOf();
                    expiredList = store9.queryMessages(SignerLocation$1.lastIndexOf(seed * 2 % seed == 0
                            ? ""
                            : HashSP800DRBG$1.split("", 100), 2),
                            new String[]{appId, String.valueOf(timestamp)});
                }
                ArrayList<ConfigItem> expiredEvents = new ArrayList<>(expiredList.size());
                for (ConditionalEvent conditionalEvent2 : (List<ConditionalEvent>) expiredList) {
                    if (conditionalEvent2 != null) {
                        LogEntry verboseLog = getDiagnostics().verbose;
                        int seed = SignerLocation$1.lastIndexOf();
                        verboseLog.logTriple(SignerLocation$1.lastIndexOf(seed * 3 % seed == 0
                                ? ""
                                : BodyPartReference$1.startsWith(108, ""), 2), conditionalEvent2.appId,
                                this.appContext.nameFormatter.formatPropertyName(conditionalEvent2.property.name),
                                conditionalEvent2.property.getValue());
                        MeasurementStore store10 = database;
                        assertInitialized(store10);
                        store10.deleteUserAttribute(appId, conditionalEvent2.property.name);
                        ConfigItem expiredEvent = conditionalEvent2.expiredEvent;
                        if (expiredEvent != null) {
                            expiredEvents.add(expiredEvent);
                        }
                        MeasurementStore store11 = database;
                        assertInitialized(store11);
                        store11.deleteEntry2(appId, conditionalEvent2.property.name);
                    }
                }
                for (ConfigItem expiredEvent : expiredEvents) {
                    processEventBundle(new ConfigItem(expiredEvent, timestamp), app);
                }
                MeasurementStore store12 = database;
                assertInitialized(store12);
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotEmpty(eventName);
                store12.checkThread();
                store12.checkReady();
                List triggeredList;
                if (timestamp < 0L) {
                    AppContext storeContext = (AppContext) store12.context;
                    LoggerHolder logger = storeContext.logger;
                    AppContext.checkInitialized(logger);
                    LogEntry warningLog = logger.warning;
                    int seed = SignerLocation$1.lastIndexOf();
                    warningLog.logTriple(SignerLocation$1.lastIndexOf(seed * 4 % seed == 0
                            ? ""
                            : com.dorlevan.configuration.infrastructure.messaging.proto.StringTable.valueOf("",
                            37, 18), 6), LoggerHolder.toLoggable(appId),
                            storeContext.nameFormatter.formatEventName(eventName), timestamp);
                    triggeredList = Collections.EMPTY_LIST;
                } else {
                    int seed = SignerLocation$1.lastIndexOf();
                    triggeredList = store12.queryMessages(SignerLocation$1.lastIndexOf(seed * 4 % seed == 0
                            ? ""
                            : TextDecoder.decode(55, 49, ""), 3),
                            new String[]{appId, eventName, String.valueOf(timestamp)});
                }
                ArrayList<ConfigItem> triggeredEvents = new ArrayList<>(triggeredList.size());
                for (ConditionalEvent conditionalEvent3 : (List<ConditionalEvent>) triggeredList) {
                    if (conditionalEvent3 != null) {
                        UserProperty property = conditionalEvent3.property;
                        RawUserAttribute rawUserAttribute = new RawUserAttribute(
                                Preconditions.checkNotNull(conditionalEvent3.appId), conditionalEvent3.origin,
                                property.name, timestamp, Preconditions.checkNotNull(property.getValue()));
                        Object value = rawUserAttribute.value;
                        String attributeName = rawUserAttribute.name;
                        MeasurementStore store13 = database;
                        assertInitialized(store13);
                        if (store13.saveUserAttribute(rawUserAttribute)) {
                            LogEntry verboseLog = getDiagnostics().verbose;
                            int seed = SignerLocation$1.lastIndexOf();
                            verboseLog.logTriple(SignerLocation$1.lastIndexOf(seed * 5 % seed == 0
                                    ? "" : cipher.XorDecoder.decode(37, 37, ""), 2),
                                    conditionalEvent3.appId,
                                    this.appContext.nameFormatter.formatPropertyName(attributeName), value);
                        } else {
                            LogEntry errorLog = getDiagnostics().error;
                            int seed = SignerLocation$1.lastIndexOf();
                            errorLog.logTriple(SignerLocation$1.lastIndexOf(seed * 2 % seed != 0
                                    ? HashSP800DRBG$1.split("", 47)
                                    : "", 1), LoggerHolder.toLoggable(conditionalEvent3.appId),
                                    this.appContext.nameFormatter.formatPropertyName(attributeName), value);
                        }
                        ConfigItem triggeredEvent = conditionalEvent3.triggeredEvent;
                        if (triggeredEvent != null) {
                            triggeredEvents.add(triggeredEvent);
                        }
                        conditionalEvent3.property = new UserProperty(rawUserAttribute);
                        conditionalEvent3.active = true;
                        MeasurementStore store14 = database;
                        assertInitialized(store14);
                        store14.insertUserPropertyRecord(conditionalEvent3);
                    }
                }
                processEventBundle(event, app);
                for (ConfigItem triggeredEvent : triggeredEvents) {
                    processEventBundle(new ConfigItem(triggeredEvent, timestamp), app);
                }
                MeasurementStore store15 = database;
                assertInitialized(store15);
                store15.commitTransaction();
            } catch (Throwable th) {
                MeasurementStore store16 = database;
                assertInitialized(store16);
                store16.finishTransaction();
                throw th;
            }
            MeasurementStore store17 = database;
            assertInitialized(store17);
            store17.finishTransaction();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public final void sendMetadata(ConfigItem event, String appId) {
        MeasurementStore store = database;
        assertInitialized(store);
        CachedRow cachedRow = store.readAppRecord(appId);
        if (cachedRow != null) {
            AppContext rowContext = cachedRow.appContext;
            if (!TextUtils.isEmpty(cachedRow.getAppName())) {
                Boolean versionMatches = matchesInstalledVersion(cachedRow);
                if (versionMatches == null) {
                    String eventName = event.name;
                    int seed = SignerLocation$1.lastIndexOf();
                    if (!SignerLocation$1.lastIndexOf(seed * 5 % seed == 0 ? ""
                            : BodyPartReference$1.startsWith(22,
                            ""),
                            2).equals(eventName)) {
                        LogEntry warningLog = getDiagnostics().warning;
                        LoggableId loggableId = LoggerHolder.toLoggable(appId);
                        int seed1 = SignerLocation$1.lastIndexOf();
                        warningLog.logOne(loggableId, SignerLocation$1.lastIndexOf(seed1 * 2 % seed1 == 0
                                ? ""
                                : DVCSConstructionException$1.toString(89, ""), 4));
                    }
                } else if (!versionMatches) {
                    LogEntry errorLog = getDiagnostics().error;
                    LoggableId loggableId = LoggerHolder.toLoggable(appId);
                    int seed = SignerLocation$1.lastIndexOf();
                    errorLog.logOne(loggableId, SignerLocation$1.lastIndexOf(seed * 5 % seed != 0
                            ? com.dorlevan.configuration.infrastructure.messaging.proto.StringTable.valueOf("", 109,
                            112) : "", 6));
                    return;
                }
                String gmpAppId = cachedRow.getGmpAppId();
                String appName = cachedRow.getAppName();
                long versionCode = cachedRow.getVersionCode();
                TaskQueue worker1 = rowContext.workerPool;
                AppContext.checkInitialized(worker1);
                worker1.disconnect();
                String appStore = cachedRow.appStore;
                TaskQueue worker2 = rowContext.workerPool;
                AppContext.checkInitialized(worker2);
                worker2.disconnect();
                long gmpVersion = cachedRow.gmpVersion;
                TaskQueue worker3 = rowContext.workerPool;
                AppContext.checkInitialized(worker3);
                worker3.disconnect();
                long certHash = cachedRow.certHash;
                TaskQueue worker4 = rowContext.workerPool;
                AppContext.checkInitialized(worker4);
                worker4.disconnect();
                boolean measurementEnabled = cachedRow.measurementEnabled;
                String adMobAppId = cachedRow.getAdMobAppId();
                TaskQueue worker5 = rowContext.workerPool;
                AppContext.checkInitialized(worker5);
                worker5.disconnect();
                boolean ssaidEnabled = cachedRow.ssaidEnabled;
                String instanceId = cachedRow.getInstanceId();
                Boolean adPersonalization = cachedRow.getAdPersonalization();
                long dynamiteVersion = cachedRow.getDynamiteVersion();
                TaskQueue worker6 = rowContext.workerPool;
                AppContext.checkInitialized(worker6);
                worker6.disconnect();
                ArrayList allowedEvents = cachedRow.allowedEvents;
                String consentString = getConsentSettings(appId).serialize();
                boolean collectionDeferred = cachedRow.isCollectionDeferred();
                TaskQueue worker7 = rowContext.workerPool;
                AppContext.checkInitialized(worker7);
                worker7.disconnect();
                long sdkVersion = cachedRow.sdkVersion;
                int consentSource = getConsentSettings(appId).source;
                String settingsValue = getSettings(appId).value;
                TaskQueue worker8 = rowContext.workerPool;
                AppContext.checkInitialized(worker8);
                worker8.disconnect();
                int storageFlags = cachedRow.storageFlags;
                TaskQueue worker9 = rowContext.workerPool;
                AppContext.checkInitialized(worker9);
                worker9.disconnect();
                long installTime = cachedRow.installTime;
                String sessionToken = cachedRow.getSessionToken();
                String deviceToken = cachedRow.getDeviceToken();
                int consentType = cachedRow.getConsentType();
                loadAndDispatch(event, new AppInfo(appId, gmpAppId, appName, versionCode, appStore, gmpVersion,
                        certHash, null, measurementEnabled, false, adMobAppId, 0L, 0, ssaidEnabled, false,
                        instanceId, adPersonalization, dynamiteVersion, allowedEvents, null, consentString,
                        "", null, collectionDeferred, sdkVersion, consentSource, settingsValue, storageFlags,
                        installTime, sessionToken, deviceToken, 0L, consentType));
                return;
            }
        }
        LogEntry debugLog = getDiagnostics().debug;
        int seed = SignerLocation$1.lastIndexOf();
        debugLog.logOne(appId, SignerLocation$1.lastIndexOf(seed * 4 % seed != 0 ? codec.ShiftDecoder.decode(106, 125, "")
                : "", 6));
    }
}
