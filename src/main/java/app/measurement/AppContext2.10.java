package app.measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import codec.TextCodec;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.k2_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoCodec;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import text.StringCodec;

public final class AppContext2 implements ServiceContext {
    public final Preferences executor;
    public MeasurementStore database;
    public final AppMeasurement appContext;
    public FileChannel channel;
    public FileLock fileLock;
    public boolean appDisabled;
    public long lastUploadTime;
    public boolean initialized;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final MeasurementUtils eventStore2;
    public final ConfigStore appStore;
    public EventFilterEvaluator listener;
    public EventStore eventStore;
    public ArrayList batches;
    public ArrayList failedIds;
    public int retryCount2;
    public long nextRetryTime;
    public int retryCount;
    public boolean busy;
    public final EventHandler2 handler = new EventHandler2(this);
    public final HashMap callbacks;
    public AppIdentityCache advertisingIdManager;

    public final void handleBatchResponse(boolean checkStatus, int status, Throwable error, byte[] body, String appId, List requests) {
        ServiceGuard.verify(this);
        try {
            byte[] data = body == null ? new byte[0] : body;
            List batchIds = Preconditions.checkNotNull(this.batches);
            this.batches = null;
            if (checkStatus && ((status != 200 && status != 204) || error != null)) {
                // Upload failed: log the start of the response and keep the batch for a later retry
                String response = new String(data, StandardCharsets.UTF_8);
                String preview = response.substring(0, Math.min(32, response.length()));
                LogWriter warnings = this.getDiagnostics().warnRedactedLogger;
                int key = StringCodec.key();
                warnings.logWithThreeArgs(StringCodec.decode(95, 4,
                        key * 4 % key == 0 ? "" : ProtoCodec.valueOf("", 61, 99)), status, error, preview);
                advertisingIdManager.configState.setValue(this.getClock().currentTimeMillis());
                if (status == 503 || status == 429) {
                    advertisingIdManager.sessionState.setValue(this.getClock().currentTimeMillis());
                }

                assertInitialized(this.database);
                this.database.deleteIds(batchIds);
                this.scheduleSync();
                return;
            }

            LogWriter verbose = this.getDiagnostics().verboseLogger;
            int key = StringCodec.key();
            String hint;
            if (key * 2 % key != 0) {
                hint = StringCodec.decode(6, 61, "");
            } else {
                hint = "";
            }
            String message = StringCodec.decode(94, 5, hint);
            Integer statusCode = status;
            verbose.logWithTwoArgs(message, statusCode, checkStatus);

            try {
                if (checkStatus) {
                    advertisingIdManager.adState.setValue(this.getClock().currentTimeMillis());
                }

                advertisingIdManager.configState.setValue(0L);
                this.scheduleSync();
                if (checkStatus) {
                    LogWriter verbose2 = this.getDiagnostics().verboseLogger;
                    int key2 = StringCodec.key();
                    verbose2.logWithTwoArgs(StringCodec.decode(81, 2,
                            key2 * 2 % key2 != 0 ? TextCodec.decode(3, 72, "") : ""), statusCode, data.length);
                } else {
                    LogWriter verbose2 = this.getDiagnostics().verboseLogger;
                    int key2 = StringCodec.key();
                    String fallback;
                    if (key2 * 3 % key2 != 0) {
                        fallback = ShiftCodec.decode(3, 116, "");
                    } else {
                        fallback = "";
                    }
                    verbose2.log(StringCodec.decode(122, 3, fallback));
                }

                assertInitialized(this.database);
                this.database.beginTransaction2();
                try {
                    if (getFlags().evalBoolean(null, SettingsRegistry.sslFlag)) {
                        if (getFlags().evalBoolean(null, SettingsRegistry.noCacheFlag)) {
                            // Primary entries are stored first so dependent entries can point at their row ids
                            HashMap rowIds = new HashMap<>();
                            for (Pair pair : (List<Pair>) requests) {
                                k2_2 bundle = (k2_2) pair.first;
                                EventEntry2 entry = (EventEntry2) pair.second;
                                if (entry.source != EventSource.DEPENDENT) {
                                    assertInitialized(this.database);
                                    String target = entry.target;
                                    Map headers = entry.headers;
                                    if (headers == null) {
                                        headers = Collections.EMPTY_MAP;
                                    }
                                    long rowId = this.database.insertBundle(appId, bundle, target, headers, entry.source, null);
                                    if (entry.source == EventSource.PRIMARY && rowId != -1L && !bundle.v().isEmpty()) {
                                        rowIds.put(bundle.v(), rowId);
                                    }
                                }
                            }

                            for (Pair pair : (List<Pair>) requests) {
                                k2_2 bundle = (k2_2) pair.first;
                                EventEntry2 entry = (EventEntry2) pair.second;
                                if (entry.source == EventSource.DEPENDENT) {
                                    Long parentId = (Long) rowIds.get(bundle.v());
                                    assertInitialized(this.database);
                                    String target = entry.target;
                                    Map headers = entry.headers;
                                    if (headers == null) {
                                        headers = Collections.EMPTY_MAP;
                                    }
                                    this.database.insertBundle(appId, bundle, target, headers, entry.source, parentId);
                                }
                            }
                        } else {
                            for (Pair pair : (List<Pair>) requests) {
                                k2_2 bundle = (k2_2) pair.first;
                                EventEntry2 entry = (EventEntry2) pair.second;
                                assertInitialized(this.database);
                                String target = entry.target;
                                Map headers = entry.headers;
                                if (headers == null) {
                                    headers = Collections.EMPTY_MAP;
                                }
                                this.database.insertBundle(appId, bundle, target, headers, entry.source, null);
                            }
                        }
                    }

                    for (Long batchId : (List<Long>) batchIds) {
                        try {
                            MeasurementStore store = this.database;
                            assertInitialized(store);
                            long id = batchId;
                            store.verifyWorkerThread();
                            store.verifyInitialized();
                            SQLiteDatabase db = store.getDatabase();
                            String[] args = {String.valueOf(id)};
                            try {
                                int key3 = StringCodec.key();
                                String table = StringCodec.decode(78, 4,
                                        key3 * 4 % key3 == 0 ? "" : DVCSConstructionException$1.toString(26, ""));
                                int key4 = StringCodec.key();
                                if (db.delete(table, StringCodec.decode(28, 5,
                                        key4 * 5 % key4 == 0 ? "" : StringCodec.decode(84, 49, "")), args) != 1) {
                                    int key5 = StringCodec.key();
                                    throw new SQLiteException(StringCodec.decode(64, 4,
                                            key5 * 5 % key5 != 0 ? ProtoCodec.valueOf("", 92, 4) : ""));
                                }
                            } catch (SQLiteException e) {
                                AppLogger logger = ((AppMeasurement) store.appMeasurement).logger;
                                AppMeasurement.checkInitialized(logger);
                                LogWriter errors = logger.errorLogger;
                                int key6 = StringCodec.key();
                                errors.logWithArg(e, StringCodec.decode(109, 3,
                                        key6 * 4 % key6 == 0 ? "" : MaskCodec.decode(122, 97, "")));
                                throw e;
                            }
                        } catch (SQLiteException e) {
                            // Batches listed in failedIds may already have been removed
                            ArrayList skipped = this.failedIds;
                            if (skipped == null || !skipped.contains(batchId)) {
                                throw e;
                            }
                        }
                    }

                    assertInitialized(this.database);
                    this.database.commitTransaction();
                } finally {
                    assertInitialized(this.database);
                    this.database.finishTransaction();
                }

                this.failedIds = null;
                boolean uploadMore = getFlags().evalBoolean(null, SettingsRegistry.sslFlag);
                Preferences monitor = this.executor;
                boolean sent = false;
                if (uploadMore) {
                    assertInitialized(monitor);
                    if (monitor.isConnected()) {
                        assertInitialized(this.database);
                        if (this.database.isRegistered(appId)) {
                            this.sendEvent(appId);
                            sent = true;
                        }
                    }
                }

                if (!sent) {
                    assertInitialized(monitor);
                    if (monitor.isConnected() && this.hasValidSession()) {
                        this.runScheduledWork();
                    } else {
                        this.nextRetryTime = -1L;
                        this.scheduleSync();
                    }
                }

                this.lastUploadTime = 0L;
            } catch (SQLiteException e) {
                LogWriter errors = this.getDiagnostics().errorLogger;
                int key7 = StringCodec.key();
                errors.logWithArg(e, StringCodec.decode(99, 6,
                        key7 * 3 % key7 != 0 ? SignerLocation$1.lastIndexOf("", 21) : ""));
                this.lastUploadTime = this.getClock().elapsedRealtime();
                LogWriter verbose3 = this.getDiagnostics().verboseLogger;
                int key8 = StringCodec.key();
                String retryMessage = StringCodec.decode(4, 4,
                        key8 * 3 % key8 == 0 ? "" : HashSP800DRBG$1.split("", 22));
                verbose3.logWithArg(this.lastUploadTime, retryMessage);
            }
        } finally {
            this.busy = false;
            this.runPendingTasks();
        }
    }

    public final long getRotationDay() {
        long now = this.getClock().currentTimeMillis();
        AppIdentityCache ownerContext = this.advertisingIdManager;
        ownerContext.verifyInitialized();
        ownerContext.verifyWorkerThread();
        LongPreference offsetPreference = ownerContext.trackingState;
        long offset = offsetPreference.getValue();
        if (offset == 0L) {
            // A random per-install offset moves the day boundary
            MeasurementBundleHelper helper = ((AppMeasurement) ownerContext.appMeasurement).configStore;
            AppMeasurement.requireComponent(helper);
            offset = helper.getSecureRandom().nextInt(86400000) + 1L;
            offsetPreference.setValue(offset);
        }

        return (now + offset) / 1000L / 60L / 60L / 24L;
    }

    public final int checkUploadPermission(String appId, BroadcastRunnable callback) {
        ConfigStore store = this.appStore;
        if (store.getRootConfig(appId) == null) {
            callback.record(ServiceFlags.UPLOAD, SessionMessage.MISSING_CONFIG);
            return 1;
        }

        assertInitialized(this.database);
        MeasurementRecord record = this.database.readAppRecord(appId);
        if (record != null && (ConsentStatus2) ByteDecoder.fromName(record.getGmpAppId()).charset == ConsentStatus2.INHERIT) {
            ServiceFlags flag = ServiceFlags.UPLOAD;
            ConsentStatus2 level = store.getPermissionLevel(appId, flag);
            if (level != ConsentStatus2.UNSET) {
                callback.record(flag, SessionMessage.CONSENT_OVERRIDE);
                if (level == ConsentStatus2.GRANTED) {
                    return 0;
                }

                return 1;
            }
        }

        ServiceFlags flag = ServiceFlags.UPLOAD;
        callback.record(flag, SessionMessage.DEFAULT);
        return !store.hasPermission(appId, flag) ? 1 : 0;
    }

    public final AppMetadata2 getCachedRecord(String appId) {
        assertInitialized(this.database);
        MeasurementRecord record = this.database.readAppRecord(appId);
        if (record != null) {
            AppMeasurement owner = record.appMeasurement;
            if (!TextUtils.isEmpty(record.getAppName())) {
                Boolean matches = this.matchesInstalledVersion(record);
                if (matches != null && !matches) {
                    LogWriter errors = this.getDiagnostics().errorLogger;
                    Token token = AppLogger.wrapSensitive(appId);
                    int key = StringCodec.key();
                    errors.logWithArg(token, StringCodec.decode(55, 3,
                            key * 3 % key != 0 ? ProtoCodec.valueOf("", 8, 47) : ""));
                    return null;
                }

                String adClientId = record.getAdClientId();
                String appName = record.getAppName();
                long trackingId = record.getTrackingId();
                TaskExecutor2 pool = owner.workerPool;
                AppMeasurement.checkInitialized(pool);
                pool.verifyWorkerThread();
                String installerName = record.installerName;
                pool = owner.workerPool;
                AppMeasurement.checkInitialized(pool);
                pool.verifyWorkerThread();
                long libraryVersion = record.libraryVersion;
                pool = owner.workerPool;
                AppMeasurement.checkInitialized(pool);
                pool.verifyWorkerThread();
                long signatureHash = record.signatureHash;
                pool = owner.workerPool;
                AppMeasurement.checkInitialized(pool);
                pool.verifyWorkerThread();
                boolean measurementEnabled = record.measurementEnabled;
                String recordAppId = record.getAppId();
                pool = owner.workerPool;
                AppMeasurement.checkInitialized(pool);
                pool.verifyWorkerThread();
                boolean deferred = record.deferred;
                String appVersion = record.getAppVersion();
                Boolean trackingEnabled = record.getTrackingEnabled();
                long creationTime = record.getCreationTime();
                pool = owner.workerPool;
                AppMeasurement.checkInitialized(pool);
                pool.verifyWorkerThread();
                ArrayList allowedEvents = record.allowedEvents;
                String consentSymbols = this.getConsentSettings(appId).toSymbols();
                boolean flagged = record.isFlagged();
                pool = owner.workerPool;
                AppMeasurement.checkInitialized(pool);
                pool.verifyWorkerThread();
                long configVersion = record.configVersion;
                int consentSource = this.getConsentSettings(appId).source;
                String settings = this.getSettings(appId).encoded;
                pool = owner.workerPool;
                AppMeasurement.checkInitialized(pool);
                pool.verifyWorkerThread();
                int targetSdk = record.targetSdk;
                pool = owner.workerPool;
                AppMeasurement.checkInitialized(pool);
                pool.verifyWorkerThread();
                long lastSyncTime = record.lastSyncTime;
                String appInstanceId = record.getAppInstanceId();
                String gmpAppId = record.getGmpAppId();
                int flags = record.getFlags();
                return new AppMetadata2(appId, adClientId, appName, trackingId, installerName, libraryVersion, signatureHash, null,
                        measurementEnabled, false, recordAppId, 0L, 0, deferred, false, appVersion, trackingEnabled, creationTime,
                        allowedEvents, null, consentSymbols, "", null, flagged, configVersion, consentSource, settings, targetSdk,
                        lastSyncTime, appInstanceId, gmpAppId, 0L, flags);
            }
        }

        LogWriter debug = this.getDiagnostics().debugLogger;
        int key = StringCodec.key();
        debug.logWithArg(appId, StringCodec.decode(52, 2,
                key * 4 % key != 0 ? MaskCodec.decode(46, 107, "") : ""));
        return null;
    }
}
