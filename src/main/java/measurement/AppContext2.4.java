package measurement;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.i6_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import app.security.AppConfigUtils;
import strings.CharTable;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppContext2 implements ServiceContext {
    public EmptyServiceHelper consentStore;
    public AlarmJobScheduler executor2;
    public Preferences executor;
    public VersionChecker batchSender;
    public AppIdentityCache advertisingIdManager;
    public EventFilterEvaluator listener;
    public boolean busy;
    public long lastUploadTime;
    public boolean initialized;
    public boolean appDisabled;
    public FileChannel channel;
    public final EventHandler2 handler = new EventHandler2(this);
    public final AppMeasurement appContext;
    public final MeasurementUtils eventStore2;
    public final NetworkChangeReceiver callback;
    public final HashMap callbacks;

    /**
     * Handles one logged event: applies the blocking rules and daily limits, updates the stored
     * counters and user properties, and writes the event together with its bundle metadata.
     */
    public final void processEventBundle(EventParcel eventParcel, AppMetadata2 appMetadata2) {
        try {
            Preconditions.checkNotNull(appMetadata2);
            String packageName = appMetadata2.packageName;
            boolean isConsentGranted = appMetadata2.analyticsEnabled;
            String deviceModel = appMetadata2.deviceModel;
            Preconditions.checkNotEmpty(packageName);
            long nanoTime = System.nanoTime();
            getStore().checkOnWorkerThread();
            ensureInitialized();
            getEventStore();
            Preconditions.checkNotNull(eventParcel);
            Preconditions.checkNotNull(appMetadata2);
            String firebaseInstanceIdentifier = appMetadata2.gmpAppId;
            if (TextUtils.isEmpty(firebaseInstanceIdentifier) && TextUtils.isEmpty(deviceModel)) {
                return;
            }
            if (!isConsentGranted) {
                upsertAppRecord(appMetadata2);
                return;
            }
            ConfigStore configStore = getStore2();
            String rawEventName = eventParcel.name;
            boolean blocked = configStore.isEventBlocked(packageName, rawEventName);
            AppMeasurement app = this.appContext;
            EventHandler2 eventHandler = handler;
            if (blocked) {
                LogWriter logger = getDiagnostics().warning();
                SensitiveValue appIdValue = AppLogger.wrapSensitive(packageName);
                String formattedName = app.getBatcher().formatEventName(rawEventName);
                int seed = DVCSConstructionException$1.toString_2();
                logger.logWithTwoArgs(DVCSConstructionException$1.toString(2,
                        seed * 2 % seed == 0 ? ""
                        : ConfigurationProcessor.xorChars(74, 11, "")), appIdValue, formattedName);
                if (!getStore2().isAllowlisted(packageName) && !getStore2().isCollectionForced(packageName)) {
                    int seed1 = DVCSConstructionException$1.toString_2();
                    if (!DVCSConstructionException$1.toString(3,
                            seed1 * 2 % seed1 != 0
                            ? SignerLocation$1.lastIndexOf("", 81) : "")
                            .equals(rawEventName)) {
                        getUtils();
                        int seed2 = DVCSConstructionException$1.toString_2();
                        MeasurementBundleHelper.reportError(eventHandler, packageName, 11,
                                DVCSConstructionException$1.toString(5,
                                seed2 * 2 % seed2 != 0
                                ? SignerLocation$1.lastIndexOf("", 42)
                                : ""), rawEventName, 0);
                        return;
                    }
                } else {
                    MeasurementRecord record = getDatabaseHelper().readAppRecord(packageName);
                    if (record != null) {
                        AppMeasurement recordApp = record.appContext;
                        TaskExecutor2 worker = recordApp.worker;
                        AppMeasurement.requireInitialized(worker);
                        worker.checkOnWorkerThread();
                        long fetchTime = record.configFetchTime;
                        TaskExecutor2 worker2 = recordApp.worker;
                        AppMeasurement.requireInitialized(worker2);
                        worker2.checkOnWorkerThread();
                        long latest = Math.max(fetchTime, record.configSyncTime);
                        long age = Math.abs(getClock().currentTimeMillis() - latest);
                        getFlags();
                        // the cached config is refreshed once it is older than the configured limit
                        if (age > (Long) SettingsRegistry.CONFIG_CACHE_TIME.resolve(null)) {
                            LogWriter infoLogger = getDiagnostics().info();
                            int seed1 = DVCSConstructionException$1.toString_2();
                            infoLogger.log(DVCSConstructionException$1.toString(1,
                                    seed1 * 4 % seed1 != 0
                                    ? CharTable.shiftChars(112, 59, "")
                                    : ""));
                            fetchConfig(record);
                        }
                    }
                }
                return;
            }
            EventParcel2 eventParcelTransform = EventParcel2.fromEvent(eventParcel);
            MeasurementBundleHelper measurementUtils = getUtils();
            RemoteFlagReader rcFlags = getFlags();
            measurementUtils.limitEventParams(eventParcelTransform,
                    Math.max(Math.min(rcFlags.evalInt(packageName, SettingsRegistry.MAX_EVENT_PARAMS), 100), 25));
            int maxValue = Math.max(Math.min(getFlags().evalInt(packageName, SettingsRegistry.MAX_ITEMS), 35), 10);
            Bundle bundle2 = eventParcelTransform.params;
            for (String key : new TreeSet<>(bundle2.keySet())) {
                int seed = DVCSConstructionException$1.toString_2();
                if (DVCSConstructionException$1.toString(4,
                        seed * 2 % seed == 0 ? ""
                        : XorStrings.valueOf("", 106, 26))
                        .equals(key)) {
                    getUtils().limitParamCount(bundle2.getParcelableArray(key), maxValue);
                }
            }
            EventParcel eventParcelUntransform = eventParcelTransform.toEvent();
            BundleWrapper bundleWrapper = eventParcelUntransform.params;
            String eventName = eventParcelUntransform.name;
            if (Log.isLoggable(getDiagnostics().getLogTag(), 2)) {
                LogWriter logger = getDiagnostics().verbose();
                String formatted = app.getBatcher().formatEvent(eventParcelUntransform);
                int seed = DVCSConstructionException$1.toString_2();
                logger.logWithArg(formatted,
                        DVCSConstructionException$1.toString(3,
                        seed * 4 % seed == 0 ? ""
                        : HashSP800DRBG$1.split("", 112)));
            }
            getDatabaseHelper().beginTransaction();
            process: {
                String emptyValue;
                Throwable failure;
                valueCheck: {
                    int flag;
                    String paramCode;
                    try {
                        upsertAppRecord(appMetadata2);
                        int seed = DVCSConstructionException$1.toString_2();
                        if (!DVCSConstructionException$1.toString(3,
                                seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 105)
                                : "").equals(eventName)) {
                            int seed1 = DVCSConstructionException$1.toString_2();
                            if (!DVCSConstructionException$1.toString(6,
                                    seed1 * 4 % seed1 != 0
                                    ? BodyPartReference$1.startsWith(42,
                                    "") : "").equals(eventName)) {
                                int seed2 = DVCSConstructionException$1.toString_2();
                                if (!DVCSConstructionException$1.toString(5,
                                        seed2 * 2 % seed2 == 0 ? ""
                                        : SecP192K1Field$1.endsWith("", 25, 32))
                                        .equals(eventName)) {
                                    flag = 0;
                                } else {
                                    flag = 1;
                                }
                            } else {
                                flag = 1;
                            }
                        } else {
                            flag = 1;
                        }
                        int seed1 = DVCSConstructionException$1.toString_2();
                        boolean otherMatch = DVCSConstructionException$1.toString(2,
                                seed1 * 5 % seed1 == 0 ? ""
                                : ConfigurationProcessor.xorChars(94, 116,
                                ""))
                                .equals(eventName);
                        emptyValue = "";
                        if (!otherMatch) {
                            if (flag == 0) {
                                break valueCheck;
                            }
                            flag = 1;
                        }
                        int seed2 = DVCSConstructionException$1.toString_2();
                        paramCode = bundleWrapper.getString(DVCSConstructionException$1.toString(4,
                                seed2 * 4 % seed2 == 0 ? ""
                                : XorStrings.valueOf("",
                                63, 55)));
                    } catch (Throwable thrown) {
                        failure = thrown;
                        getDatabaseHelper().endTransaction();
                        throw failure;
                    }
                    BaseBundle rawBundle = bundleWrapper.bundle;
                    try {
                        long amount;
                        if (flag != 0) {
                            int seed = DVCSConstructionException$1.toString_2();
                            DVCSConstructionException$1.toString(4,
                                    seed * 2 % seed == 0 ? ""
                                    : SignerLocation$1.lastIndexOf("", 77));
                            // scaled to millionths; values outside the long range end the event
                            double scaled = bundleWrapper.readValue() * 1E06;
                            if (scaled == 0.0) {
                                int seed1 = DVCSConstructionException$1.toString_2();
                                scaled = rawBundle.getLong(DVCSConstructionException$1.toString(5,
                                        seed1 * 3 % seed1 == 0 ? ""
                                        : BodyPartReference$1.startsWith(51, ""))) * 1E06;
                            }
                            if (!(scaled <= 9.223372036854776E18) || !(scaled >= -9.223372036854776E18)) {
                                LogWriter logger = getDiagnostics().warning();
                                int seed1 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(5,
                                        seed1 * 3 % seed1 == 0
                                        ? ""
                                        : CharTable.shiftChars(64, 33, "")), AppLogger.wrapSensitive(packageName),
                                        scaled);
                                getDatabaseHelper().commitTransaction();
                                break process;
                            }
                            amount = Math.round(scaled);
                            int seed1 = DVCSConstructionException$1.toString_2();
                            if (DVCSConstructionException$1.toString(1,
                                    seed1 * 3 % seed1 == 0 ? ""
                                    : DVCSConstructionException$1.toString(38, "")).equals(eventName)) {
                                amount = -amount;
                            }
                        } else {
                            int seed = DVCSConstructionException$1.toString_2();
                            amount = rawBundle.getLong(DVCSConstructionException$1.toString(3,
                                    seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 2)
                                    : ""));
                        }
                        if (!TextUtils.isEmpty(paramCode)) {
                            String upperCode = paramCode.toUpperCase(Locale.US);
                            int seed = DVCSConstructionException$1.toString_2();
                            if (upperCode.matches(DVCSConstructionException$1.toString(2,
                                    seed * 3 % seed == 0 ? ""
                                    : ConfigurationProcessor.xorChars(115, 108, "")))) {
                                int seed1 = DVCSConstructionException$1.toString_2();
                                String propertyName = DVCSConstructionException$1.toString(2,
                                        seed1 * 2 % seed1 == 0 ? ""
                                        : SecP192K1Field$1.endsWith("", 15, 21)).concat(upperCode);
                                UserProperty2 property = getDatabaseHelper().queryRecord(packageName, propertyName);
                                Object storedValue;
                                UserProperty2 newProperty;
                                if (property != null && (storedValue = property.payload) instanceof Long) {
                                    long longValue = (Long) storedValue;
                                    newProperty = new UserProperty2(packageName, eventParcelUntransform.origin, propertyName,
                                            getClock().currentTimeMillis(), longValue + amount);
                                } else {
                                    MeasurementStore store = getDatabaseHelper();
                                    int maxProperties = getFlags().evalInt(packageName, SettingsRegistry.MAX_USER_PROPERTIES) - 1;
                                    Preconditions.checkNotEmpty(packageName);
                                    store.checkOpen();
                                    store.checkReady();
                                    try {
                                        SQLiteDatabase database = store.getWritableDb();
                                        int seed2 = DVCSConstructionException$1.toString_2();
                                        database.execSQL(DVCSConstructionException$1.toString(4,
                                                seed2 * 4 % seed2 != 0
                                                ? HashSP800DRBG$1.split("", 6)
                                                : ""),
                                                new String[]{packageName, packageName, String.valueOf(maxProperties)});
                                    } catch (SQLiteException sqlError) {
                                        LogWriter logger = ((AppMeasurement) store.owner).getDiagnostics().error();
                                        int seed2 = DVCSConstructionException$1.toString_2();
                                        logger.logWithTwoArgs(DVCSConstructionException$1.toString(2,
                                                seed2 * 4 % seed2 == 0
                                                ? ""
                                                : SecP192K1Field$1.endsWith("", 106, 41)), AppLogger.wrapSensitive(packageName),
                                                sqlError);
                                    }
                                    newProperty = new UserProperty2(packageName, eventParcelUntransform.origin, propertyName,
                                            getClock().currentTimeMillis(), amount);
                                }
                                if (!getDatabaseHelper().insertCappedRecord(newProperty)) {
                                    LogWriter logger = getDiagnostics().error();
                                    int seed2 = DVCSConstructionException$1.toString_2();
                                    logger.logWithThreeArgs(DVCSConstructionException$1.toString(3,
                                            seed2 * 4 % seed2 != 0
                                            ? SecP192K1Field$1.endsWith("",
                                            15, 21)
                                            : ""),
                                            AppLogger.wrapSensitive(packageName),
                                            app.getBatcher().formatUserPropertyName(newProperty.name), newProperty.payload);
                                    getUtils();
                                    MeasurementBundleHelper.reportError(eventHandler, packageName, 9, null, null, 0);
                                }
                            }
                        }
                    } catch (Throwable thrown) {
                        failure = thrown;
                        getDatabaseHelper().endTransaction();
                        throw failure;
                    }
                }
                try {
                    boolean counted = MeasurementBundleHelper.isCountedEvent(eventName);
                    int seed = DVCSConstructionException$1.toString_2();
                    boolean isSpecialEvent = DVCSConstructionException$1.toString(1,
                            seed * 2 % seed == 0 ? ""
                            : XorStrings.valueOf("",
                            25, 36)).equals(eventName);
                    getUtils();
                    long paramCount;
                    if (bundleWrapper == null) {
                        paramCount = 0L;
                    } else {
                        Iterator<String> iterator = bundleWrapper.bundle.keySet().iterator();
                        paramCount = 0L;
                        while (iterator.hasNext()) {
                            Object value = bundleWrapper.get(iterator.next());
                            if (value instanceof Parcelable[]) {
                                paramCount += (long) ((Parcelable[]) value).length;
                            }
                        }
                    }
                    CounterRow counters = getDatabaseHelper().updateCounters(getRotationDay(), packageName, paramCount + 1L,
                            true, counted, false, isSpecialEvent, false, false, false);
                    long eventCount = counters.dailyEvents;
                    getFlags();
                    long overLimit = eventCount - ((Integer) SettingsRegistry.MAX_EVENTS_PER_DAY.resolve(null)).intValue();
                    if (overLimit > 0L) {
                        if (overLimit % 1000L == 1L) {
                            LogWriter logger = getDiagnostics().error();
                            int seed1 = DVCSConstructionException$1.toString_2();
                            logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                    seed1 * 5 % seed1 != 0
                                    ? BodyPartReference$1.startsWith(99,
                                    "")
                                    : ""), AppLogger.wrapSensitive(packageName), counters.dailyEvents);
                        }
                        getDatabaseHelper().commitTransaction();
                        break process;
                    }
                    if (counted) {
                        long publicCount = counters.dailyPublicEvents;
                        getFlags();
                        long overPublic = publicCount - ((Integer) SettingsRegistry.MAX_PUBLIC_EVENTS_PER_DAY.resolve(null)).intValue();
                        if (overPublic > 0L) {
                            if (overPublic % 1000L == 1L) {
                                LogWriter logger = getDiagnostics().error();
                                int seed1 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                        seed1 * 4 % seed1 == 0
                                        ? ""
                                        : SecP192K1Field$1.endsWith("", 101, 7)), AppLogger.wrapSensitive(packageName),
                                        counters.dailyPublicEvents);
                            }
                            getUtils();
                            int seed1 = DVCSConstructionException$1.toString_2();
                            MeasurementBundleHelper.reportError(eventHandler, packageName, 16,
                                    DVCSConstructionException$1.toString(3,
                                    seed1 * 2 % seed1 != 0
                                    ? XorStrings.valueOf("",
                                    106, 93) : ""), eventParcelUntransform.name, 0);
                            getDatabaseHelper().commitTransaction();
                            break process;
                        }
                    }
                    if (isSpecialEvent) {
                        long overSpecial = counters.dailySpecialEvents
                                - Math.max(0, Math.min(1000000, getFlags().evalInt(packageName, SettingsRegistry.MAX_SPECIAL_EVENTS_PER_DAY)));
                        if (overSpecial > 0L) {
                            if (overSpecial == 1L) {
                                LogWriter logger = getDiagnostics().error();
                                int seed1 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                        seed1 * 4 % seed1 == 0
                                        ? ""
                                        : HashSP800DRBG$1.split("", 14)), AppLogger.wrapSensitive(packageName),
                                        counters.dailySpecialEvents);
                            }
                            getDatabaseHelper().commitTransaction();
                            break process;
                        }
                    }
                    Bundle bundle = bundleWrapper.toBundle();
                    MeasurementBundleHelper bundleHelper = getUtils();
                    int seed1 = DVCSConstructionException$1.toString_2();
                    String originKey = DVCSConstructionException$1.toString(4,
                            seed1 * 5 % seed1 == 0 ? "" : CharTable.shiftChars(36, 123, ""));
                    String origin = eventParcelUntransform.origin;
                    bundleHelper.putTypedValue(origin, originKey, bundle);
                    if (getUtils().hasAppIdOrOrigin(packageName, appMetadata2.originFilter)) {
                        MeasurementBundleHelper helper2 = getUtils();
                        int seed2 = DVCSConstructionException$1.toString_2();
                        String markerKey = DVCSConstructionException$1.toString(2,
                                seed2 * 3 % seed2 == 0 ? ""
                                : BodyPartReference$1.startsWith(40, ""));
                        Long one = 1L;
                        helper2.putTypedValue(one, markerKey, bundle);
                        MeasurementBundleHelper helper3 = getUtils();
                        int seed3 = DVCSConstructionException$1.toString_2();
                        helper3.putTypedValue(one,
                                DVCSConstructionException$1.toString(3,
                                seed3 * 2 % seed3 == 0 ? ""
                                : SignerLocation$1.lastIndexOf("", 112)), bundle);
                    }
                    int seed2 = DVCSConstructionException$1.toString_2();
                    if (DVCSConstructionException$1.toString(1,
                            seed2 * 5 % seed2 != 0
                            ? DVCSConstructionException$1.toString(80, "")
                            : "").equals(eventName)) {
                        MeasurementStore store = getDatabaseHelper();
                        int seed3 = DVCSConstructionException$1.toString_2();
                        UserProperty2 property = store.queryRecord(packageName,
                                DVCSConstructionException$1.toString(2,
                                seed3 * 2 % seed3 != 0
                                ? DVCSConstructionException$1.toString(8, "") : ""));
                        if (property != null) {
                            Object storedValue = property.payload;
                            if (storedValue instanceof Long) {
                                MeasurementBundleHelper helper4 = getUtils();
                                int seed4 = DVCSConstructionException$1.toString_2();
                                helper4.putTypedValue(storedValue,
                                        DVCSConstructionException$1.toString(2,
                                        seed4 * 4 % seed4 != 0
                                        ? DVCSConstructionException$1.toString(54,
                                        "")
                                        : ""), bundle);
                            }
                        }
                    }
                    if (getFlags().evalBoolean(null, SettingsRegistry.PARSE_NUMERIC_VALUES)) {
                        int seed3 = DVCSConstructionException$1.toString_2();
                        if (Objects.equals(origin,
                                DVCSConstructionException$1.toString(2,
                                seed3 * 4 % seed3 == 0 ? "" : AppConfigUtils.xorShiftText(71, 17, "")))) {
                            int seed4 = DVCSConstructionException$1.toString_2();
                            if (eventName.equals(DVCSConstructionException$1.toString(4,
                                    seed4 * 2 % seed4 == 0 ? ""
                                    : StringDecoder.decodeText(49, 32, "")))) {
                                int seed5 = DVCSConstructionException$1.toString_2();
                                Object rawValue = bundle.get(DVCSConstructionException$1.toString(3,
                                        seed5 * 3 % seed5 == 0 ? "" : CharTable.shiftChars(25, 15, "")));
                                if (rawValue != null && rawValue instanceof String) {
                                    try {
                                        double parsed = Double.parseDouble((String) rawValue);
                                        int seed6 = DVCSConstructionException$1.toString_2();
                                        String removeFallback;
                                        if (seed6 * 3 % seed6 != 0) {
                                            removeFallback = BodyPartReference$1.startsWith(10,
                                                    "");
                                        } else {
                                            removeFallback = "";
                                        }
                                        bundle.remove(DVCSConstructionException$1.toString(3, removeFallback));
                                        int seed7 = DVCSConstructionException$1.toString_2();
                                        bundle.putDouble(DVCSConstructionException$1.toString(3,
                                                seed7 * 3 % seed7 != 0
                                                ? BodyPartReference$1.startsWith(67,
                                                "") : emptyValue), parsed);
                                    } catch (NumberFormatException ignored) {
                                        // a value that is not a number stays as text
                                    }
                                }
                            }
                        }
                    }
                    MeasurementStore store = getDatabaseHelper();
                    Preconditions.checkNotEmpty(packageName);
                    store.checkOpen();
                    store.checkReady();
                    long deleted;
                    try {
                        SQLiteDatabase database = store.getWritableDb();
                        String maxStored = String.valueOf(Math.max(0, Math.min(1000000,
                                ((AppMeasurement) store.owner).getFlags().evalInt(packageName, SettingsRegistry.MAX_STORED_EVENTS))));
                        int seed3 = DVCSConstructionException$1.toString_2();
                        String table = DVCSConstructionException$1.toString(4,
                                seed3 * 2 % seed3 == 0 ? ""
                                : ConfigurationProcessor.xorChars(67, 71, ""));
                        int seed4 = DVCSConstructionException$1.toString_2();
                        deleted = database.delete(table,
                                DVCSConstructionException$1.toString(4,
                                seed4 * 5 % seed4 == 0
                                ? ""
                                : BodyPartReference$1.startsWith(35,
                                "")),
                                new String[]{packageName, maxStored});
                    } catch (SQLiteException sqlError) {
                        LogWriter logger = ((AppMeasurement) store.owner).getDiagnostics().error();
                        int seed3 = DVCSConstructionException$1.toString_2();
                        logger.logWithTwoArgs(DVCSConstructionException$1.toString(6,
                                seed3 * 5 % seed3 != 0
                                ? HashSP800DRBG$1.split("", 38)
                                : ""), AppLogger.wrapSensitive(packageName), sqlError);
                        deleted = 0L;
                    }
                    if (deleted > 0L) {
                        LogWriter logger = getDiagnostics().warning();
                        int seed3 = DVCSConstructionException$1.toString_2();
                        logger.logWithTwoArgs(DVCSConstructionException$1.toString(5,
                                seed3 * 5 % seed3 != 0
                                ? XorStrings.valueOf("", 70,
                                16) : ""),
                                AppLogger.wrapSensitive(packageName), deleted);
                    }
                    AppMeasurement appRef;
                    ConditionalEvent conditionalEvent = new ConditionalEvent(appRef = this.appContext, eventParcelUntransform.origin,
                            packageName, eventParcelUntransform.name, eventParcelUntransform.timestamp, 0L, bundle);
                    MeasurementStore store2 = getDatabaseHelper();
                    String name = conditionalEvent.name;
                    EventEntry entry = store2.queryEventEntry(packageName, name);
                    EventEntry updatedEntry;
                    if (entry == null) {
                        long nameCount = getDatabaseHelper().queryCount(packageName);
                        RemoteFlagReader flags = getFlags();
                        ConfigFlag nameLimitFlag = SettingsRegistry.MAX_EVENT_NAMES;
                        if (nameCount >= Math.max(Math.min(flags.evalInt(packageName, nameLimitFlag), 2000), 500) && counted) {
                            LogWriter logger = getDiagnostics().error();
                            int seed3 = DVCSConstructionException$1.toString_2();
                            String message = DVCSConstructionException$1.toString(4,
                                    seed3 * 2 % seed3 != 0
                                    ? SignerLocation$1.lastIndexOf("", 16)
                                    : "");
                            SensitiveValue appIdValue = AppLogger.wrapSensitive(packageName);
                            String formattedName = appRef.getBatcher().formatEventName(name);
                            RemoteFlagReader flags2 = getFlags();
                            logger.logWithThreeArgs(message, appIdValue, formattedName,
                                    Math.max(Math.min(flags2.evalInt(packageName, nameLimitFlag), 2000), 500));
                            getUtils();
                            MeasurementBundleHelper.reportError(eventHandler, packageName, 8, null, null, 0);
                            break process;
                        }
                        updatedEntry = new EventEntry(packageName, name, 0L, 0L, 0L, conditionalEvent.timestamp, 0L, null, null, null, null);
                    } else {
                        conditionalEvent = conditionalEvent.withPreviousTimestamp(appRef, entry.lastEventTimestamp);
                        updatedEntry = entry.withTimestamp(conditionalEvent.timestamp);
                    }
                    getDatabaseHelper().saveEntry(updatedEntry);
                    getStore().checkOnWorkerThread();
                    ensureInitialized();
                    Preconditions.checkNotNull(conditionalEvent);
                    Preconditions.checkNotNull(appMetadata2);
                    String eventAppId = conditionalEvent.appId;
                    Preconditions.checkNotEmpty(eventAppId);
                    Preconditions.checkArgument(eventAppId.equals(packageName));
                    com.google.android.gms.internal.measurement.l2_2 builder = com.google.android.gms.internal.measurement.m2_2.o2();
                    builder.Y();
                    int seed3 = DVCSConstructionException$1.toString_2();
                    DVCSConstructionException$1.toString(4,
                            seed3 * 5 % seed3 == 0 ? ""
                            : DVCSConstructionException$1.toString(98, ""));
                    builder.V();
                    if (!TextUtils.isEmpty(packageName)) {
                        builder.u(packageName);
                    }
                    String firebaseId = appMetadata2.firebaseInstanceId;
                    if (!TextUtils.isEmpty(firebaseId)) {
                        builder.x(firebaseId);
                    }
                    String appInstanceId = appMetadata2.appInstanceId;
                    if (!TextUtils.isEmpty(appInstanceId)) {
                        builder.z(appInstanceId);
                    }
                    String osVersion = appMetadata2.osVersion;
                    if (!TextUtils.isEmpty(osVersion)) {
                        builder.b0(osVersion);
                    }
                    long installTime = appMetadata2.installTimestamp;
                    if (installTime != -2147483648L) {
                        builder.A((int) installTime);
                    }
                    builder.S(appMetadata2.lastLaunchTime);
                    if (!TextUtils.isEmpty(firebaseInstanceIdentifier)) {
                        builder.R(firebaseInstanceIdentifier);
                    }
                    PermissionStateMap consent = getConsentSettings(Preconditions.checkNotNull(packageName))
                            .intersect(PermissionStateMap.fromString(100, appMetadata2.storeName));
                    builder.F(consent.toCode());
                    if (((com.google.android.gms.internal.measurement.m2_2) builder.b).F().isEmpty()
                            && !TextUtils.isEmpty(deviceModel)) {
                        builder.t(deviceModel);
                    }
                    i6_2.b();
                    if (getFlags().evalBoolean(packageName, SettingsRegistry.USER_ID_SUPPORT)) {
                        getUtils();
                        if (MeasurementBundleHelper.supportsUserId(packageName)) {
                            builder.s(appMetadata2.userId);
                            long consentBits = appMetadata2.consentConfig;
                            if (!consent.isAllowed(ConsentType.AD_STORAGE) && consentBits != 0L) {
                                consentBits = consentBits & ~1L | 0x20L;
                            }
                            builder.N(consentBits == 1L);
                            if (consentBits != 0L) {
                                com.google.android.gms.internal.measurement.U1_2 consentBuilder = com.google.android.gms.internal.measurement.V1_2.r();
                                consentBuilder.q((consentBits & 1L) != 0L);
                                consentBuilder.t((2L & consentBits) != 0L);
                                consentBuilder.u((4L & consentBits) != 0L);
                                consentBuilder.w((8L & consentBits) != 0L);
                                consentBuilder.p((0x10L & consentBits) != 0L);
                                consentBuilder.o((0x20L & consentBits) != 0L);
                                consentBuilder.s((consentBits & 0x40L) != 0L);
                                builder.B((com.google.android.gms.internal.measurement.V1_2) consentBuilder.l());
                            }
                        }
                    }
                    long updateTime = appMetadata2.lastUpdateTime;
                    if (updateTime != 0L) {
                        builder.G(updateTime);
                    }
                    builder.I(appMetadata2.dataCollectionTime);
                    MeasurementUtils utils = getEventStore();
                    ContentResolver contentResolver = utils.service.appContext.getContext().getContentResolver();
                    int seed4 = DVCSConstructionException$1.toString_2();
                    DVCSConstructionException$1.toString(4,
                            seed4 * 5 % seed4 == 0 ? ""
                            : XorStrings.valueOf("",
                            25, 92));
                    com.google.android.gms.internal.measurement.X2_2 configCache = com.google.android.gms.internal.measurement.X2_2.a(contentResolver,
                            com.google.android.gms.internal.measurement.e3_2.a(), new ConfigRefreshTask());
                    Map map;
                    if (configCache == null) {
                        map = Collections.EMPTY_MAP;
                    } else {
                        map = configCache.c();
                    }
                    ArrayList list;
                    collectIds: {
                        if (map != null) {
                            if (map.isEmpty()) {
                                list = null;
                            } else {
                                list = new ArrayList<>();
                                int maxIds = (Integer) SettingsRegistry.MAX_EXPERIMENT_IDS.resolve(null);
                                Iterator iterator = map.entrySet().iterator();
                                while (true) {
                                    scan: {
                                        if (iterator.hasNext()) {
                                            Map.Entry idEntry = (Map.Entry) iterator.next();
                                            String key = (String) idEntry.getKey();
                                            int seed5 = DVCSConstructionException$1.toString_2();
                                            if (key.startsWith(DVCSConstructionException$1.toString(5,
                                                    seed5 * 4 % seed5 != 0
                                                    ? StringDecoder.decodeText(46, 68, "")
                                                    : ""))) {
                                                NumberFormatException parseError;
                                                try {
                                                    int parsedId = Integer.parseInt((String) idEntry.getValue());
                                                    if (parsedId == 0) {
                                                        continue;
                                                    }
                                                    list.add(Integer.valueOf(parsedId));
                                                    if (list.size() < maxIds) {
                                                        continue;
                                                    }
                                                    LogWriter logger = ((AppMeasurement) utils.owner).getDiagnostics().warning();
                                                    int seed6 = DVCSConstructionException$1.toString_2();
                                                    String fallback = seed6 * 2 % seed6 == 0
                                                            ? ""
                                                            : DVCSConstructionException$1.toString(110,
                                                            "");
                                                    try {
                                                        String message = DVCSConstructionException$1.toString(2, fallback);
                                                        logger.logWithArg(list.size(), message);
                                                        break scan;
                                                    } catch (NumberFormatException numberError) {
                                                        parseError = numberError;
                                                    }
                                                } catch (NumberFormatException numberError) {
                                                    parseError = numberError;
                                                }
                                                LogWriter logger = ((AppMeasurement) utils.owner).getDiagnostics().warning();
                                                int seed6 = DVCSConstructionException$1.toString_2();
                                                logger.logWithArg(parseError,
                                                        DVCSConstructionException$1.toString(5,
                                                        seed6 * 3 % seed6 != 0
                                                        ? BodyPartReference$1.startsWith(10,
                                                        "")
                                                        : ""));
                                            }
                                            continue;
                                        }
                                    }
                                    if (list.isEmpty()) {
                                        break;
                                    }
                                    break collectIds;
                                }
                                list = null;
                            }
                        } else {
                            list = null;
                        }
                    }
                    if (list != null) {
                        builder.i0(list);
                    }
                    if (getFlags().evalBoolean(null, SettingsRegistry.UPLOAD_MARKER)) {
                        builder.P();
                    }
                    PermissionStateMap consent2 = getConsentSettings(Preconditions.checkNotNull(packageName))
                            .intersect(PermissionStateMap.fromString(100, appMetadata2.storeName));
                    ConsentType adStorage = ConsentType.AD_STORAGE;
                    if (consent2.isAllowed(adStorage) && appMetadata2.adIdCollectionEnabled) {
                        AppIdentityCache idCache = this.advertisingIdManager;
                        Pair pair;
                        if (consent2.isAllowed(adStorage)) {
                            pair = idCache.getAdvertisingIdInfo(packageName);
                        } else {
                            pair = new Pair<>("", Boolean.FALSE);
                        }
                        if (!TextUtils.isEmpty((CharSequence) pair.first)) {
                            builder.Z((String) pair.first);
                            Object second = pair.second;
                            if (second != null) {
                                builder.U((Boolean) second);
                            }
                            String conditionalName = conditionalEvent.name;
                            int seed5 = DVCSConstructionException$1.toString_2();
                            String fallback;
                            if (seed5 * 4 % seed5 != 0) {
                                fallback = BodyPartReference$1.startsWith(14, "");
                            } else {
                                fallback = "";
                            }
                            if (!conditionalName.equals(DVCSConstructionException$1.toString(4, fallback))) {
                                String first = (String) pair.first;
                                int seed6 = DVCSConstructionException$1.toString_2();
                                if (!first.equals(DVCSConstructionException$1.toString(3,
                                        seed6 * 5 % seed6 == 0 ? ""
                                        : XorStrings.valueOf("",
                                        45, 28)))) {
                                    MeasurementRecord record = getDatabaseHelper().readAppRecord(packageName);
                                    if (record != null) {
                                        TaskExecutor2 worker = record.appContext.worker;
                                        AppMeasurement.requireInitialized(worker);
                                        worker.checkOnWorkerThread();
                                        if (record.pendingFlagUpdate) {
                                            updateUserFlags(packageName, false, null, null);
                                            Bundle flagBundle = new Bundle();
                                            TaskExecutor2 worker2 = record.appContext.worker;
                                            AppMeasurement.requireInitialized(worker2);
                                            worker2.checkOnWorkerThread();
                                            Long flagStart = record.flagStart;
                                            if (flagStart != null) {
                                                int seed7 = DVCSConstructionException$1.toString_2();
                                                flagBundle.putLong(DVCSConstructionException$1.toString(5,
                                                        seed7 * 4 % seed7 == 0 ? ""
                                                        : ConfigurationProcessor.xorChars(16, 108, "")),
                                                        Math.max(0L, flagStart.longValue()));
                                            }
                                            TaskExecutor2 worker3 = record.appContext.worker;
                                            AppMeasurement.requireInitialized(worker3);
                                            worker3.checkOnWorkerThread();
                                            Long flagEnd = record.flagEnd;
                                            if (flagEnd != null) {
                                                int seed7 = DVCSConstructionException$1.toString_2();
                                                flagBundle.putLong(DVCSConstructionException$1.toString(6,
                                                        seed7 * 5 % seed7 != 0
                                                        ? XorStrings.valueOf("",
                                                        54, 98) : ""), flagEnd);
                                            }
                                            int seed7 = DVCSConstructionException$1.toString_2();
                                            flagBundle.putLong(DVCSConstructionException$1.toString(5,
                                                    seed7 * 4 % seed7 != 0
                                                    ? BodyPartReference$1.startsWith(45,
                                                    "") : ""), 1L);
                                            int seed8 = DVCSConstructionException$1.toString_2();
                                            eventHandler.onEvent(packageName, DVCSConstructionException$1.toString(5,
                                                    seed8 * 3 % seed8 == 0 ? ""
                                                    : HashSP800DRBG$1.split("", 30)), flagBundle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    app.getDeviceInfo().checkInitialized();
                    String model = Build.MODEL;
                    builder.H();
                    app.getDeviceInfo().checkInitialized();
                    String release = Build.VERSION.RELEASE;
                    builder.n();
                    com.google.android.gms.internal.measurement.m2_2.s1((com.google.android.gms.internal.measurement.m2_2) builder.b,
                            release);
                    builder.f0((int) app.getDeviceInfo().getTimeZoneOffset());
                    builder.K(app.getDeviceInfo().getLocaleTag());
                    builder.e0(appMetadata2.clientVersion);
                    if (app.isDebugBuild()) {
                        builder.L();
                        if (!TextUtils.isEmpty(null)) {
                            builder.n();
                            com.google.android.gms.internal.measurement.m2_2.f0((com.google.android.gms.internal.measurement.m2_2) builder.b,
                                    null);
                            throw null;
                        }
                    }
                    MeasurementRecord record = getDatabaseHelper().readAppRecord(packageName);
                    if (record == null) {
                        record = new MeasurementRecord(app, packageName);
                        record.setInstanceId(generateRandomId(consent2));
                        record.setAppVersion(appMetadata2.appVersion);
                        record.setGmpAppId(firebaseInstanceIdentifier);
                        if (consent2.isAllowed(adStorage)) {
                            record.setAdvertisingId(this.advertisingIdManager.getAdvertisingId(packageName, appMetadata2.adIdCollectionEnabled));
                        }
                        record.setEventCount(0L);
                        record.setErrorCount(0L);
                        record.setConversionCount(0L);
                        record.setAppInstanceId(appMetadata2.appInstanceId);
                        record.setInstallTimestamp(appMetadata2.installTimestamp);
                        record.setFirebaseInstanceId(appMetadata2.firebaseInstanceId);
                        record.setLastLaunchTime(appMetadata2.lastLaunchTime);
                        record.setLastUpdateTime(appMetadata2.lastUpdateTime);
                        record.setAnalyticsEnabled(isConsentGranted);
                        record.setDataCollectionTime(appMetadata2.dataCollectionTime);
                        getDatabaseHelper().saveAppRecord(record, false);
                    }
                    if (consent2.isAllowed(ConsentType.ANALYTICS_STORAGE) && !TextUtils.isEmpty(record.getInstanceId())) {
                        builder.w(Preconditions.checkNotNull(record.getInstanceId()));
                    }
                    if (!TextUtils.isEmpty(record.getFirebaseId())) {
                        builder.Q(Preconditions.checkNotNull(record.getFirebaseId()));
                    }
                    List properties = getDatabaseHelper().queryUserProperties(packageName);
                    for (int i = 0; i < properties.size(); i++) {
                        com.google.android.gms.internal.measurement.B2_2 propertyBuilder = com.google.android.gms.internal.measurement.C2_2.v();
                        String propertyName = ((UserProperty2) properties.get(i)).name;
                        propertyBuilder.n();
                        com.google.android.gms.internal.measurement.C2_2.D((com.google.android.gms.internal.measurement.C2_2) propertyBuilder.b,
                                propertyName);
                        long setTime = ((UserProperty2) properties.get(i)).updatedAt;
                        propertyBuilder.n();
                        com.google.android.gms.internal.measurement.C2_2.E((com.google.android.gms.internal.measurement.C2_2) propertyBuilder.b,
                                setTime);
                        getEventStore().setPropertyValue(propertyBuilder, ((UserProperty2) properties.get(i)).payload);
                        builder.k0(propertyBuilder);
                        int seed5 = DVCSConstructionException$1.toString_2();
                        if (DVCSConstructionException$1.toString(4,
                                seed5 * 3 % seed5 == 0 ? ""
                                : XorStrings.valueOf("",
                                38, 105)).equals(((UserProperty2) properties.get(i)).name)) {
                            TaskExecutor2 worker = record.appContext.worker;
                            AppMeasurement.requireInitialized(worker);
                            worker.checkOnWorkerThread();
                            if (record.osVersionHash != 0L) {
                                long hash = getEventStore().hashString(appMetadata2.osVersion);
                                TaskExecutor2 worker2 = record.appContext.worker;
                                AppMeasurement.requireInitialized(worker2);
                                worker2.checkOnWorkerThread();
                                if (hash != record.osVersionHash) {
                                    builder.n();
                                    com.google.android.gms.internal.measurement.m2_2.G0((com.google.android.gms.internal.measurement.m2_2) builder.b);
                                }
                            }
                        }
                    }
                    saveBundle: {
                        long checksum;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            MeasurementStore store3 = getDatabaseHelper();
                            com.google.android.gms.internal.measurement.m2_2 bundleProto = (com.google.android.gms.internal.measurement.m2_2) builder.l();
                            store3.checkOpen();
                            store3.checkReady();
                            Preconditions.checkNotNull(bundleProto);
                            Preconditions.checkNotEmpty(bundleProto.v());
                            byte[] bytes = bundleProto.g();
                            checksum = store3.service.getEventStore().checksum(bytes);
                            ContentValues values = new ContentValues();
                            int seed5 = DVCSConstructionException$1.toString_2();
                            values.put(DVCSConstructionException$1.toString(2,
                                    seed5 * 5 % seed5 != 0
                                    ? DVCSConstructionException$1.toString(105, "")
                                    : ""), bundleProto.v());
                            int seed6 = DVCSConstructionException$1.toString_2();
                            values.put(DVCSConstructionException$1.toString(5,
                                    seed6 * 4 % seed6 != 0 ? AppConfigUtils.xorShiftText(27, 15, "")
                                    : ""), Long.valueOf(checksum));
                            int seed7 = DVCSConstructionException$1.toString_2();
                            values.put(DVCSConstructionException$1.toString(1,
                                    seed7 * 5 % seed7 == 0 ? ""
                                    : CharTable.shiftChars(86, 91, "")), bytes);
                            try {
                                SQLiteDatabase database = store3.getWritableDb();
                                int seed8 = DVCSConstructionException$1.toString_2();
                                database.insertWithOnConflict(DVCSConstructionException$1.toString(3,
                                        seed8 * 4 % seed8 == 0 ? ""
                                        : SecP192K1Field$1.endsWith("",
                                        109, 48)), null, values, 4);
                            } catch (SQLiteException sqlError) {
                                LogWriter logger = ((AppMeasurement) store3.owner).getDiagnostics().error();
                                int seed8 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                        seed8 * 5 % seed8 != 0
                                        ? ConfigurationProcessor.xorChars(65, 84, "")
                                        : ""), AppLogger.wrapSensitive(bundleProto.v()), sqlError);
                                throw sqlError;
                            }
                        } catch (IOException ioError) {
                            LogWriter logger = getDiagnostics().error();
                            int seed5 = DVCSConstructionException$1.toString_2();
                            logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                    seed5 * 4 % seed5 == 0
                                    ? ""
                                    : BodyPartReference$1.startsWith(41, "")), AppLogger.wrapSensitive(builder.L()), ioError);
                            break saveBundle;
                        }
                        MeasurementStore store4 = getDatabaseHelper();
                        Iterator<String> keys = conditionalEvent.params.bundle.keySet().iterator();
                        int realtime;
                        while (true) {
                            if (!keys.hasNext()) {
                                ConfigStore configStore2 = getStore2();
                                String conditionalAppId = conditionalEvent.appId;
                                boolean isConversionEvent = configStore2.isConversionEvent(conditionalAppId, conditionalEvent.name);
                                CounterRow counters2 = getDatabaseHelper().queryCounters(getRotationDay(), conditionalAppId, false, false, false, false);
                                if (!isConversionEvent || counters2.dailyRealtime >= getFlags().evalInt(conditionalAppId, SettingsRegistry.MAX_REALTIME_EVENTS)) {
                                    realtime = 0;
                                } else {
                                    realtime = 1;
                                }
                                break;
                            }
                            String paramKey = keys.next();
                            int seed5 = DVCSConstructionException$1.toString_2();
                            if (DVCSConstructionException$1.toString(3,
                                    seed5 * 3 % seed5 != 0
                                    ? SecP192K1Field$1.endsWith("", 3, 6)
                                    : "").equals(paramKey)) {
                                realtime = 1;
                                break;
                            }
                        }
                        store4.checkOpen();
                        store4.checkReady();
                        Preconditions.checkNotNull(conditionalEvent);
                        String storedAppId = conditionalEvent.appId;
                        Preconditions.checkNotEmpty(storedAppId);
                        byte[] eventBytes = store4.service.getEventStore().toEventProto(conditionalEvent).g();
                        ContentValues eventValues = new ContentValues();
                        int seed5 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(3,
                                seed5 * 2 % seed5 != 0
                                ? SecP192K1Field$1.endsWith("", 43, 112)
                                : ""), storedAppId);
                        int seed6 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(4,
                                seed6 * 5 % seed6 != 0 ? BodyPartReference$1.startsWith(119, "")
                                : ""), conditionalEvent.name);
                        int seed7 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(1,
                                seed7 * 2 % seed7 == 0 ? ""
                                : BodyPartReference$1.startsWith(102,
                                "")),
                                Long.valueOf(conditionalEvent.timestamp));
                        int seed8 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(5,
                                seed8 * 5 % seed8 != 0 ? HashSP800DRBG$1.split("", 57)
                                : ""), Long.valueOf(checksum));
                        int seed9 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(2,
                                seed9 * 5 % seed9 == 0 ? "" : StringDecoder.decodeText(111, 61, "")), eventBytes);
                        int seed10 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(5,
                                seed10 * 5 % seed10 == 0 ? ""
                                : HashSP800DRBG$1.split("", 25)),
                                Integer.valueOf(realtime));
                        insertEvent: {
                            try {
                                SQLiteDatabase database = store4.getWritableDb();
                                int seed11 = DVCSConstructionException$1.toString_2();
                                if (database.insert(DVCSConstructionException$1.toString(3,
                                        seed11 * 5 % seed11 == 0 ? ""
                                        : HashSP800DRBG$1.split("", 113)), null, eventValues)
                                        == -1L) {
                                    LogWriter logger = ((AppMeasurement) store4.owner).getDiagnostics().error();
                                    int seed12 = DVCSConstructionException$1.toString_2();
                                    String message = DVCSConstructionException$1.toString(2,
                                            seed12 * 5 % seed12 != 0
                                            ? HashSP800DRBG$1.split("", 109)
                                            : "");
                                    logger.logWithArg(AppLogger.wrapSensitive(storedAppId), message);
                                    break insertEvent;
                                }
                            } catch (SQLiteException sqlError) {
                                LogWriter logger = ((AppMeasurement) store4.owner).getDiagnostics().error();
                                int seed11 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(2,
                                        seed11 * 3 % seed11 == 0 ? ""
                                        : SecP192K1Field$1.endsWith("",
                                        11, 42)), AppLogger.wrapSensitive(conditionalEvent.appId), sqlError);
                                break insertEvent;
                            }
                            lastUploadTime = 0L;
                        }
                    }
                    getDatabaseHelper().commitTransaction();
                } catch (Throwable thrown) {
                    failure = thrown;
                    getDatabaseHelper().endTransaction();
                    throw failure;
                }
                getDatabaseHelper().endTransaction();
                scheduleSync();
                LogWriter logger = getDiagnostics().verbose();
                long elapsed = System.nanoTime() - nanoTime + 500000L;
                int seed = DVCSConstructionException$1.toString_2();
                String message = DVCSConstructionException$1.toString(4,
                        seed * 3 % seed != 0
                        ? XorStrings.valueOf("",
                        82, 30) : "");
                logger.logWithArg(elapsed / 1000000L, message);
                return;
            }
            getDatabaseHelper().endTransaction();
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }
}
