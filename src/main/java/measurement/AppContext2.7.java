package measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;

import codec.EncodedStrings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import text.EncodedText;

public final class AppContext2 implements ServiceContext {
    public ArrayList failedIds;
    public EventFilterEvaluator filterEvaluator;
    public MeasurementStore database;
    public AlarmJobScheduler jobScheduler;
    public SessionRecord sessionRecord;
    public AppIdentityCache advertisingIdManager;
    public boolean initialized;
    public long nextRetryTime;
    public int pendingCount;
    public boolean busy;
    public final LinkedList queue = new LinkedList<>();
    public final ServiceRunner runner = new ServiceRunner(this);
    public long lastRunTime;
    public final NetworkMonitor network;
    public final BundleIdentity appStore;
    public final HashMap appSettings;

    public final void loadAndDispatch(EventParcel serviceEvent, AppMetadata2 appMetadata2) {
        String packageName = appMetadata2.packageName;
        Preconditions.checkNotEmpty(packageName);
        EventBuilder event = EventBuilder.fromEvent(serviceEvent);
        Bundle params = event.params;
        BundleHelper utils = getUtils();
        MeasurementStore store = database;
        checkInitialized(store);
        ServiceHost host = (ServiceHost) store.host;
        store.checkOnWorkerThread();
        store.checkReady();
        // Stored default parameters for this event; stays null when none can be read
        Bundle defaults = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase sqlite = store.openDatabase();
            int seed = SecP192K1Field$1.endsWith();
            cursor = sqlite.rawQuery(SecP192K1Field$1.endsWith(seed * 3 % seed
                    == 0
                    ? ""
                    : SecP192K1Field$1.endsWith("",
                    74, 92), 3, 6), new String[]{packageName});
            if (!cursor.moveToFirst()) {
                DiagnosticsLog log = host.log;
                ServiceHost.requireInitialized(log);
                AppLogger verboseLogger = log.verboseLogger;
                int seed1 = SecP192K1Field$1.endsWith();
                verboseLogger.log(SecP192K1Field$1.endsWith(seed1 * 5 % seed1 != 0
                        ? ProtoStrings.valueOf("",
                        2, 37) : "", 5, 50));
            } else {
                byte[] blob = cursor.getBlob(0);
                try {
                    b2_2 stored = (b2_2) ((a2_2) ProtoUtils.mergeFrom(b2_2.v(), blob)).l();
                    store.engine.getUtils();
                    defaults = ProtoUtils.toBundle(stored.y());
                } catch (IOException e) {
                    DiagnosticsLog log = host.log;
                    ServiceHost.requireInitialized(log);
                    AppLogger errorLogger = log.errorLogger;
                    int seed1 = SecP192K1Field$1.endsWith();
                    errorLogger.logWithTwoArgs(SecP192K1Field$1.endsWith(seed1 * 3 % seed1 != 0
                            ? SecP192K1Field$1.endsWith("",
                            74, 124)
                            : "", 5,
                            122), DiagnosticsLog.wrapSensitive(packageName), e);
                }
            }
        } catch (SQLiteException e) {
            DiagnosticsLog log = host.log;
            ServiceHost.requireInitialized(log);
            AppLogger errorLogger = log.errorLogger;
            int seed1 = SecP192K1Field$1.endsWith();
            errorLogger.logWithArg(e, SecP192K1Field$1.endsWith(seed1 * 4 % seed1 == 0
                    ? ""
                    : DVCSConstructionException$1.toString(120,
                    ""), 5, 104));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        utils.putAllAbsent(params, defaults);
        BundleHelper utils2 = getUtils();
        RemoteFlagReader flags = getFlags();
        utils2.limitEventParams(event, Math.max(Math.min(flags.evalInt(packageName, SettingsRegistry.hundredCap), 100), 25));
        EventParcel serviceEvent2 = event.toEvent();
        String name = serviceEvent2.name;
        int seed2 = EncodedText.seed();
        if (EncodedText.decode(68, 5, seed2 * 2 % seed2 != 0 ? ObscuredText.decode(88, 44, "") : "")
                .equals(name)) {
            BundleWrapper bundleWrapper = serviceEvent2.params;
            int seed3 = EncodedText.seed();
            String firstKey = EncodedText.decode(107, 3,
                    seed3 * 2 % seed3 == 0 ? "" : SignerLocation$1.lastIndexOf("", 83));
            int seed4 = EncodedText.seed();
            if (EncodedText.decode(85, 1, seed4 * 2 % seed4 != 0 ? HiddenText.decode(9, 38, "") : "")
                    .equals(bundleWrapper.bundle.getString(firstKey))) {
                int seed5 = EncodedText.seed();
                String secondKey = EncodedText.decode(18, 4,
                        seed5 * 3 % seed5 == 0 ? ""
                        : SecP192K1Field$1.endsWith("", 80, 66));
                String string = bundleWrapper.bundle.getString(secondKey);
                if (!TextUtils.isEmpty(string)) {
                    long timestamp = serviceEvent2.timestamp;
                    int seed6 = EncodedText.seed();
                    String source = EncodedText.decode(27, 3,
                            seed6 * 4 % seed6 != 0
                            ? DVCSConstructionException$1.toString(104, "")
                            : "");
                    int seed7 = EncodedText.seed();
                    String propertyName = EncodedText.decode(15, 5,
                            seed7 * 2 % seed7 != 0 ? ObscuredText.decode(73, 65, "") : "");
                    storeUserAttribute(new UserProperty(timestamp, string, propertyName, source),
                            appMetadata2);
                }
            }
        }
        processBatch(serviceEvent2, appMetadata2);
    }

    public final void handleResponse(String key, int status, Throwable error, byte[] content, Map headers) {
        NetworkMonitor network = this.network;
        getWorker().checkOnThread();
        ensureInitialized();
        Preconditions.checkNotEmpty(key);
        try {
            if (content == null) {
                content = new byte[0];
            }
            AppLogger appLogger = getDiagnostics().verboseLogger;
            int seed = EncodedStrings.seed();
            String sizeMessage = EncodedStrings.decode(32, 2,
                    seed * 3 % seed == 0 ? ""
                    : EncodedStrings.decode(87, 19, ""));
            Integer length = content.length;
            appLogger.logWithArg(length, sizeMessage);
            checkInitialized(database);
            database.beginTransaction();
            try {
                checkInitialized(database);
                AppRecord appById = database.readAppRecord(key);
                // Only these statuses without an error count as a successful fetch
                boolean success = (status == 200 || status == 204 || status == 304) && error == null;
                if (appById == null) {
                    AppLogger warnLogger = getDiagnostics().warnLogger;
                    int seed1 = EncodedStrings.seed();
                    String missingMessage = EncodedStrings.decode(99, 4,
                            seed1 * 4 % seed1 == 0
                            ? ""
                            : BodyPartReference$1.startsWith(52, ""));
                    warnLogger.logWithArg(DiagnosticsLog.wrapSensitive(key), missingMessage);
                } else {
                    BundleIdentity pkgState = appStore;
                    if (!success && status != 404) {
                        appById.setStartCount(getClock().currentTimeMillis());
                        checkInitialized(database);
                        database.upsertApp(appById, false);
                        AppLogger appLogger2 = getDiagnostics().verboseLogger;
                        int seed2 = EncodedStrings.seed();
                        appLogger2.logWithTwoArgs(EncodedStrings.decode(25, 3,
                                seed2 * 5 % seed2 == 0 ? ""
                                : SecP192K1Field$1.endsWith("", 105, 113)),
                                status, error);
                        checkInitialized(pkgState);
                        pkgState.checkOnWorkerThread();
                        pkgState.fetchTimes.put(key, null);
                        this.advertisingIdManager.configState.set(getClock().currentTimeMillis());
                        if (status == 503 || status == 429) {
                            this.advertisingIdManager.sessionState.set(getClock().currentTimeMillis());
                        }
                        scheduleSync();
                    } else {
                        int seed2 = EncodedStrings.seed();
                        String firstHeader = firstHeaderValue(EncodedStrings.decode(84, 3,
                                seed2 * 3 % seed2 == 0 ? ""
                                : DVCSConstructionException$1.toString(50,
                                "")),
                                headers);
                        int seed3 = EncodedStrings.seed();
                        String secondHeader = firstHeaderValue(EncodedStrings.decode(31, 5,
                                seed3 * 5 % seed3 != 0 ? EncodedStrings.decode(63, 1, "") : ""), headers);
                        if (status != 404 && status != 304) {
                            checkInitialized(pkgState);
                            pkgState.storeConfig(key, content, firstHeader, secondHeader);
                        } else {
                            checkInitialized(pkgState);
                            if (pkgState.getConfig(key) == null) {
                                checkInitialized(pkgState);
                                pkgState.storeConfig(key, null, null, null);
                            }
                        }
                        appById.setSampleRate(getClock().currentTimeMillis());
                        checkInitialized(database);
                        database.upsertApp(appById, false);
                        if (status == 404) {
                            AppLogger warnRedactedLogger = getDiagnostics().warnRedactedLogger;
                            int seed4 = EncodedStrings.seed();
                            warnRedactedLogger.logWithArg(key, EncodedStrings.decode(100, 5,
                                    seed4 * 5 % seed4 == 0 ? ""
                                    : SignerLocation$1.lastIndexOf("", 34)));
                        } else {
                            AppLogger appLogger3 = getDiagnostics().verboseLogger;
                            int seed4 = EncodedStrings.seed();
                            appLogger3.logWithTwoArgs(EncodedStrings.decode(110, 4,
                                    seed4 * 2 % seed4 != 0
                                    ? EncodedStrings.decode(62, 112, "")
                                    : ""),
                                    status, length);
                        }
                        checkInitialized(network);
                        if (network.isNetworkConnected() && hasValidSession()) {
                            runScheduledWork();
                        } else if (getFlags().evalBoolean(null, SettingsRegistry.sslFlag)) {
                            checkInitialized(network);
                            if (network.isNetworkConnected()) {
                                checkInitialized(database);
                                if (database.isRegistered(appById.getPackageKey())) {
                                    sendEvent(appById.getPackageKey());
                                } else {
                                    scheduleSync();
                                }
                            } else {
                                scheduleSync();
                            }
                        } else {
                            scheduleSync();
                        }
                    }
                }
                checkInitialized(database);
                database.commitTransaction();
            } finally {
                checkInitialized(database);
                database.finishTransaction();
            }
        } finally {
            this.busy = false;
            runPendingTasks();
        }
    }
}
