package measurement;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.TextUtils;

import cipher.StringCipher;
import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import scramble.CharShifter;

public final class AppContext2 implements ServiceContext {
    public static volatile AppContext2 instance;
    public ArrayList batches;
    public long lastBatchTime;
    public MeasurementStore database;
    public AppContext executor;
    public BackoffState advertisingIdManager;
    public EventFilterEvaluator listener;
    public FileCallback callback;
    public boolean busy;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final EventHandler2 handler = new EventHandler2(this);
    public final AppMeasurement appContext;
    public final MeasurementUtils eventStore2;
    public final AlarmJobScheduler executor2;
    public final HashMap appStates;
    public final HashMap appSettings;

    public final void handleRequest(ConditionalUserPropertyParcel property, AppMetadata2 metadata) {
        try {
            Preconditions.checkNotNull(property);
            Preconditions.checkNotEmpty(property.origin);
            Preconditions.checkNotNull(property.value);
            Preconditions.checkNotEmpty(property.value.name);
            getStore().disconnect();
            ensureInitialized();
            if (!hasIdentity(metadata)) {
                return;
            }
            if (!metadata.analyticsEnabled) {
                upsertAppRecord(metadata);
                return;
            }
            MeasurementStore store = database;
            assertInitialized(store);
            store.beginTransaction2();
            String appId;
            ConditionalUserPropertyParcel stored;
            try {
                upsertAppRecord(metadata);
                appId = Preconditions.checkNotNull(property.origin);
                MeasurementStore lookupStore = database;
                assertInitialized(lookupStore);
                stored = lookupStore.findRecord(appId, property.value.name);
            } catch (Throwable e) {
                MeasurementStore failedStore = database;
                assertInitialized(failedStore);
                failedStore.finishTransaction();
                throw e;
            }
            AppMeasurement measurement = this.appContext;
            try {
                if (stored != null) {
                    LogWriter debug = getDiagnostics().debugLogger;
                    int seed = DVCSConstructionException$1.toString_2();
                    debug.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                            seed * 2 % seed == 0 ? ""
                            : StringFolder.fold(32, 32, "")), property.origin,
                            measurement.dispatcher.formatName(property.value.name));
                    MeasurementStore deleteStore = database;
                    assertInitialized(deleteStore);
                    deleteStore.deleteEntry2(appId, property.value.name);
                    if (stored.active) {
                        MeasurementStore activeStore = database;
                        assertInitialized(activeStore);
                        activeStore.deleteEntry(appId, property.value.name);
                    }
                    EventParcel expired = property.expiredEvent;
                    if (expired != null) {
                        EventParams params = expired.params;
                        Bundle bundle = params != null ? params.toBundle() : null;
                        processEventBundle(Preconditions.checkNotNull(getUtils().createEvent(
                                Preconditions.checkNotNull(expired).name, bundle, stored.name, expired.timestamp, true)),
                                metadata);
                    }
                } else {
                    LogWriter warn = getDiagnostics().warnLogger;
                    int seed = DVCSConstructionException$1.toString_2();
                    warn.logWithTwoArgs(DVCSConstructionException$1.toString(1,
                            seed * 4 % seed != 0
                            ? SignerLocation$1.lastIndexOf("",
                            4) : ""), AppLogger.wrapSensitive(property.origin),
                            measurement.dispatcher.formatName(property.value.name));
                }
                MeasurementStore commitStore = database;
                assertInitialized(commitStore);
                commitStore.commitTransaction();
            } catch (Throwable e) {
                MeasurementStore failedStore = database;
                assertInitialized(failedStore);
                failedStore.finishTransaction();
                throw e;
            }
            MeasurementStore finishStore = database;
            assertInitialized(finishStore);
            finishStore.finishTransaction();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void setUserProperty(String propertyName, AppMetadata2 metadata) {
        getStore().disconnect();
        ensureInitialized();
        boolean hasIdentity = hasIdentity(metadata);
        String packageName = metadata.packageName;
        if (!hasIdentity) {
            return;
        }
        if (!metadata.analyticsEnabled) {
            upsertAppRecord(metadata);
            return;
        }
        Boolean consent = resolveConsentFlag(metadata);
        int seed = HashSP800DRBG$1.split();
        if (HashSP800DRBG$1.split(seed * 3 % seed == 0 ? "" : CharShifter.shift(3, 26, ""), 4).equals(propertyName)
                && consent != null) {
            LogWriter debug = getDiagnostics().debugLogger;
            int logSeed = HashSP800DRBG$1.split();
            debug.log(HashSP800DRBG$1.split(logSeed * 4 % logSeed == 0
                    ? ""
                    : CharMixer.mix(10, 26, ""), 1));
            long currentTimeMillis = getClock().currentTimeMillis();
            Long flagValue = consent.booleanValue() ? 1L : 0L;
            int originSeed = HashSP800DRBG$1.split();
            String origin = HashSP800DRBG$1.split(originSeed * 4 % originSeed != 0 ? SecP192K1Field$1.endsWith("", 126, 99)
                    : "", 3);
            int nameSeed = HashSP800DRBG$1.split();
            String name = HashSP800DRBG$1.split(nameSeed * 3 % nameSeed != 0
                    ? SecP192K1Field$1.endsWith("", 118, 33) : "", 1);
            storeUserAttribute(new UserProperty(currentTimeMillis, flagValue, name, origin), metadata);
            return;
        }
        LogWriter debug = getDiagnostics().debugLogger;
        AppMeasurement measurement = this.appContext;
        String formattedName = measurement.dispatcher.formatName(propertyName);
        int removeSeed = HashSP800DRBG$1.split();
        debug.logWithArg(formattedName, HashSP800DRBG$1.split(removeSeed * 4 % removeSeed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 39), 5));
        MeasurementStore store = database;
        assertInitialized(store);
        store.beginTransaction2();
        try {
            upsertAppRecord(metadata);
            int idSeed = HashSP800DRBG$1.split();
            if (HashSP800DRBG$1.split(idSeed * 2 % idSeed == 0 ? ""
                    : DVCSConstructionException$1.toString(101,
                    ""), 1).equals(propertyName)) {
                MeasurementStore extraStore = database;
                assertInitialized(extraStore);
                String appId = Preconditions.checkNotNull(packageName);
                int extraSeed = HashSP800DRBG$1.split();
                extraStore.deleteEntry(appId, HashSP800DRBG$1.split(extraSeed * 2 % extraSeed != 0 ? CharShifter.shift(36, 81, "")
                        : "", 5));
            }
            MeasurementStore deleteStore = database;
            assertInitialized(deleteStore);
            deleteStore.deleteEntry(Preconditions.checkNotNull(packageName), propertyName);
            MeasurementStore commitStore = database;
            assertInitialized(commitStore);
            commitStore.commitTransaction();
            LogWriter removedLogger = getDiagnostics().debugLogger;
            int removedSeed = HashSP800DRBG$1.split();
            String removedMessage = HashSP800DRBG$1.split(removedSeed * 2 % removedSeed != 0
                    ? SignerLocation$1.lastIndexOf("", 30)
                    : "", 5);
            removedLogger.logWithArg(measurement.dispatcher.formatName(propertyName), removedMessage);
        } finally {
            MeasurementStore finishStore = database;
            assertInitialized(finishStore);
            finishStore.finishTransaction();
        }
    }

    public final void recordAppIdentity(AppMetadata2 metadata) {
        ServiceGuard.verify(this);
        String appId = metadata.packageName;
        Preconditions.checkNotEmpty(appId);
        StoredSession session = StoredSession.parse(metadata.consentConfig);
        LogWriter verbose = getDiagnostics().verboseLogger;
        int settingSeed = SignerLocation$1.lastIndexOf();
        verbose.logWithTwoArgs(SignerLocation$1.lastIndexOf(settingSeed * 5 % settingSeed != 0
                ? DVCSConstructionException$1.toString(38, "")
                : "", 6), appId, session);
        getStore().disconnect();
        ensureInitialized();
        ConsentStatus2 previousStatus = StoredSession.fromBundle(100, getAppBundle(appId)).getStatus();
        appSettings.put(appId, session);
        MeasurementStore store = database;
        assertInitialized(store);
        Preconditions.checkNotNull(appId);
        Preconditions.checkNotNull(session);
        store.checkThread();
        store.checkInitialized();
        PermissionStateMap currentState = store.findFirst(appId);
        PermissionStateMap defaultState = PermissionStateMap.DEFAULT;
        if (currentState == defaultState) {
            store.updateRecord(appId, defaultState);
        }
        ContentValues values = new ContentValues();
        int appIdSeed = DVCSConstructionException$1.toString_2();
        values.put(DVCSConstructionException$1.toString(2,
                appIdSeed * 5 % appIdSeed != 0 ? StringCipher.transform(105, 80, "") : ""),
                appId);
        String serialized = session.serialized;
        int serializedSeed = DVCSConstructionException$1.toString_2();
        values.put(DVCSConstructionException$1.toString(2,
                serializedSeed * 3 % serializedSeed != 0 ? CharMixer.mix(84, 63, "") : ""), serialized);
        int unusedSeed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(2,
                unusedSeed * 5 % unusedSeed != 0
                ? HashSP800DRBG$1.split("", 80) : "");
        int otherUnusedSeed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(5,
                otherUnusedSeed * 5 % otherUnusedSeed == 0 ? ""
                : StringCipher.transform(16, 77, ""));
        store.upsertValues(values);
        ConsentStatus2 newStatus = StoredSession.fromBundle(100, getAppBundle(appId)).getStatus();
        ServiceGuard.verify(this);
        ConsentStatus2 denied = ConsentStatus2.DENIED;
        boolean becameGranted = previousStatus == denied && newStatus == ConsentStatus2.GRANTED;
        boolean becameDenied = previousStatus == ConsentStatus2.GRANTED && newStatus == denied;
        if (!becameGranted && !becameDenied) {
            return;
        }
        LogWriter changeLogger = getDiagnostics().verboseLogger;
        int changeSeed = SignerLocation$1.lastIndexOf();
        changeLogger.logWithArg(appId, SignerLocation$1.lastIndexOf(changeSeed * 2 % changeSeed != 0 ? CharMixer.mix(38, 24, "")
                : "", 5));
        Bundle bundle = new Bundle();
        MeasurementStore countStore = database;
        assertInitialized(countStore);
        // Only flag the event while the daily count is below the configured limit
        if (countStore.findRecordById(getRotationDay(), appId, false, false, false, false).count
                < getFlags().evalInt(appId, SettingsRegistry.oneLimit)) {
            int flagSeed = SignerLocation$1.lastIndexOf();
            bundle.putLong(SignerLocation$1.lastIndexOf(flagSeed * 5 % flagSeed != 0
                    ? HashSP800DRBG$1.split("", 117) : "", 5), 1L);
            MeasurementStore rowStore = database;
            assertInitialized(rowStore);
            CounterRow row = rowStore.findRecordById(getRotationDay(), appId, false, false, true, false);
            LogWriter countLogger = getDiagnostics().verboseLogger;
            Long count = row.count;
            int countSeed = SignerLocation$1.lastIndexOf();
            countLogger.logWithTwoArgs(SignerLocation$1.lastIndexOf(countSeed * 4 % countSeed == 0 ? ""
                    : CharMixer.mix(52, 90, ""), 2), appId, count);
        }
        int eventSeed = SignerLocation$1.lastIndexOf();
        String eventName = SignerLocation$1.lastIndexOf(eventSeed * 3 % eventSeed != 0
                ? SecP192K1Field$1.endsWith("", 126, 34) : "", 1);
        handler.onEvent(appId, eventName, bundle);
    }

    public final void setAppInfo(AppMetadata2 metadata) {
        ServiceGuard.verify(this);
        String appId = metadata.packageName;
        Preconditions.checkNotEmpty(appId);
        PermissionStateMap state = PermissionStateMap.of(metadata.sampleRate, metadata.storeName);
        getConsentSettings(appId);
        LogWriter verbose = getDiagnostics().verboseLogger;
        int seed = DVCSConstructionException$1.toString_2();
        verbose.logWithTwoArgs(DVCSConstructionException$1.toString(2,
                seed * 4 % seed != 0 ? StringCipher.transform(96, 57, "")
                : ""), appId, state);
        getStore().disconnect();
        ensureInitialized();
        appStates.put(appId, state);
        MeasurementStore store = database;
        assertInitialized(store);
        store.updateRecord(appId, state);
    }

    public final void setEventList(ArrayList list) {
        Preconditions.checkArgument(!list.isEmpty());
        if (batches != null) {
            LogWriter error = getDiagnostics().errorLogger;
            int seed = SignerLocation$1.lastIndexOf();
            error.log(SignerLocation$1.lastIndexOf(seed * 4 % seed == 0
                    ? ""
                    : CharMixer.mix(68, 78, ""), 1));
            return;
        }
        batches = new ArrayList<>(list);
    }

    public final void updateConditionalProperty(ConditionalUserPropertyParcel property, AppMetadata2 metadata) {
        try {
            Preconditions.checkNotNull(property);
            Preconditions.checkNotEmpty(property.origin);
            Preconditions.checkNotNull(property.name);
            Preconditions.checkNotNull(property.value);
            Preconditions.checkNotEmpty(property.value.name);
            getStore().disconnect();
            ensureInitialized();
            if (!hasIdentity(metadata)) {
                return;
            }
            if (!metadata.analyticsEnabled) {
                upsertAppRecord(metadata);
                return;
            }
            ConditionalUserPropertyParcel updated = new ConditionalUserPropertyParcel(property);
            boolean triggerNow = false;
            updated.active = false;
            MeasurementStore store = database;
            assertInitialized(store);
            store.beginTransaction2();
            ConditionalUserPropertyParcel existing;
            try {
                MeasurementStore lookupStore = database;
                assertInitialized(lookupStore);
                existing = lookupStore.findRecord(Preconditions.checkNotNull(updated.origin), updated.value.name);
            } catch (Throwable e) {
                MeasurementStore failedStore = database;
                assertInitialized(failedStore);
                failedStore.finishTransaction();
                throw e;
            }
            AppMeasurement measurement = this.appContext;
            try {
                if (existing != null && !existing.name.equals(updated.name)) {
                    LogWriter warn = getDiagnostics().warnLogger;
                    int seed = StringCipher.key();
                    warn.logWithThreeArgs(StringCipher.transform(91, 1,
                            seed * 2 % seed != 0 ? CharShifter.shift(93, 38, "")
                            : ""),
                            measurement.dispatcher.formatName(updated.value.name), updated.name, existing.name);
                }
                if (existing != null && existing.active) {
                    updated.name = existing.name;
                    updated.timestamp = existing.timestamp;
                    updated.timeToLive = existing.timeToLive;
                    updated.triggerEventName = existing.triggerEventName;
                    updated.triggeredEvent = existing.triggeredEvent;
                    updated.active = true;
                    UserProperty value = updated.value;
                    String name = value.name;
                    long timestamp = existing.value.timestamp;
                    Object propertyValue = value.getValue();
                    String origin = existing.value.origin;
                    updated.value = new UserProperty(timestamp, propertyValue, name, origin);
                } else if (TextUtils.isEmpty(updated.triggerEventName)) {
                    UserProperty value = updated.value;
                    String name = value.name;
                    long timestamp = updated.timestamp;
                    Object propertyValue = value.getValue();
                    String origin = updated.value.origin;
                    updated.value = new UserProperty(timestamp, propertyValue, name, origin);
                    updated.active = true;
                    triggerNow = true;
                }
                if (updated.active) {
                    UserProperty value = updated.value;
                    String appId = Preconditions.checkNotNull(updated.origin);
                    String name = updated.name;
                    String valueName = value.name;
                    long timestamp = value.timestamp;
                    Object propertyValue = Preconditions.checkNotNull(value.getValue());
                    RawUserAttribute attribute = new RawUserAttribute(appId, name, valueName, timestamp, propertyValue);
                    Object attributeValue = attribute.value;
                    String attributeName = attribute.name;
                    MeasurementStore attributeStore = database;
                    assertInitialized(attributeStore);
                    if (attributeStore.insertCappedRecord(attribute)) {
                        LogWriter debug = getDiagnostics().debugLogger;
                        int seed = StringCipher.key();
                        debug.logWithThreeArgs(StringCipher.transform(97, 4,
                                seed * 4 % seed != 0 ? CharShifter.shift(1, 1, "")
                                : ""), updated.origin, measurement.dispatcher.formatName(attributeName), attributeValue);
                    } else {
                        LogWriter error = getDiagnostics().errorLogger;
                        int seed = StringCipher.key();
                        error.logWithThreeArgs(StringCipher.transform(44, 1,
                                seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 52)
                                : ""), AppLogger.wrapSensitive(updated.origin),
                                measurement.dispatcher.formatName(attributeName), attributeValue);
                    }
                    if (triggerNow) {
                        EventParcel triggered = updated.triggeredEvent;
                        if (triggered != null) {
                            long timestamp2 = updated.timestamp;
                            processEventBundle(new EventParcel(triggered, timestamp2), metadata);
                        }
                    }
                }
                MeasurementStore propertyStore = database;
                assertInitialized(propertyStore);
                if (propertyStore.insertUserPropertyRecord(updated)) {
                    LogWriter debug = getDiagnostics().debugLogger;
                    int seed = StringCipher.key();
                    debug.logWithThreeArgs(StringCipher.transform(7, 4,
                            seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 123)
                            : ""), updated.origin, measurement.dispatcher.formatName(updated.value.name),
                            updated.value.getValue());
                } else {
                    LogWriter error = getDiagnostics().errorLogger;
                    int seed = StringCipher.key();
                    error.logWithThreeArgs(StringCipher.transform(56, 3,
                            seed * 2 % seed == 0 ? ""
                            : SignerLocation$1.lastIndexOf("", 46)), AppLogger.wrapSensitive(updated.origin),
                            measurement.dispatcher.formatName(updated.value.name), updated.value.getValue());
                }
                MeasurementStore commitStore = database;
                assertInitialized(commitStore);
                commitStore.commitTransaction();
            } catch (Throwable e) {
                MeasurementStore failedStore = database;
                assertInitialized(failedStore);
                failedStore.finishTransaction();
                throw e;
            }
            MeasurementStore finishStore = database;
            assertInitialized(finishStore);
            finishStore.finishTransaction();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void updateUserFlags(String appId, boolean enabled, Long start, Long end) {
        MeasurementStore store = database;
        assertInitialized(store);
        MeasurementRecord record = store.readAppRecord(appId);
        if (record != null) {
            AppMeasurement measurement = record.measurement;
            WorkerThread worker = measurement.scheduler;
            AppMeasurement.checkComponent(worker);
            worker.disconnect();
            record.dirty |= record.userFlag != enabled;
            record.userFlag = enabled;
            WorkerThread startWorker = measurement.scheduler;
            AppMeasurement.checkComponent(startWorker);
            startWorker.disconnect();
            record.dirty |= !Objects.equals(record.userFlagStart, start);
            record.userFlagStart = start;
            WorkerThread endWorker = measurement.scheduler;
            AppMeasurement.checkComponent(endWorker);
            endWorker.disconnect();
            record.dirty |= !Objects.equals(record.userFlagEnd, end);
            record.userFlagEnd = end;
            if (record.hasChanges()) {
                MeasurementStore updateStore = database;
                assertInitialized(updateStore);
                updateStore.upsertApp(record, false);
            }
        }
    }
}
