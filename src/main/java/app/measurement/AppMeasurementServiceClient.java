/*
 * Keeps a connection to a remote measurement service and routes measurement work to it, with every
 * step expected on a worker thread through checkOnWorkerThread. Callers hand Runnables to
 * enqueueTask, which runs them at once while `service` is set and otherwise queues them, arms a
 * 60-second flush timer and calls connectToService. That method either starts a Play services
 * client or binds a local service through ConnectionTracker, as chosen by the cached
 * isPlayServicesAvailable answer. flushQueue runs and clears the queue, and
 * handleServiceDisconnect drops `service` and reconnects. sendBatch replays stored entries and an
 * optional new parcel to a given MeasurementService.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.common.util.Clock;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import ColumnValues.CharTable;
import codec.Codec;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.encoding.StringUtils;

public final class AppMeasurementServiceClient extends LifecycleTask {

    /**
     * Timer whose startTime resetStopwatch sets from the clock's elapsedRealtime.
     */
    public final CleanupTimer stopwatch;
    /**
     * Shared by both connection paths; its `connected` flag and `service` client are read and
     * written under a lock on this object.
     */
    public final ServiceConnectionHandler connectionCallbacks;
    /**
     * Armed by resetStopwatch with a delay read from SettingsRegistry.fiveSecondTtl.
     */
    public final ServiceResetTask serviceTimer;
    /**
     * Scheduled for 60000 ms each time enqueueTask queues work, and cancelled by flushQueue once
     * the queue is drained.
     */
    public final ReportTask flushTimer;
    /**
     * Runnables waiting for a connection, in arrival order; enqueueTask stops adding once 1000 are
     * held, and flushQueue empties the list.
     */
    public final ArrayList pendingTasks;
    /**
     * Bound remote interface; isConnected is exactly `service != null`, so clearing this field is
     * what marks the client disconnected.
     */
    public MeasurementService service;
    /**
     * Cached answer of isPlayServicesAvailable; null until the first call computes it, then
     * returned as is.
     */
    public volatile Boolean measurementEnabled;
    public ScheduledExecutorService scheduledExecutor;

    /**
     * The pending list is created before the helpers so it exists by the time they are built; each
     * helper receives either this client or the AppMeasurement context.
     */
    public AppMeasurementServiceClient(AppMeasurement context) {
        super(context);
        pendingTasks = new ArrayList();
        stopwatch = new CleanupTimer(context.clock);
        connectionCallbacks = new ServiceConnectionHandler(this);
        serviceTimer = new ServiceResetTask(this, context);
        flushTimer = new ReportTask(this, context);
    }

    /**
     * Acts only when a service is currently set: it clears the field, logs the component name and
     * reconnects right away. A second disconnect for the same loss finds `service` already null
     * and does nothing.
     */
    public static void handleServiceDisconnect(AppMeasurementServiceClient client, ComponentName name) {
        client.checkOnWorkerThread();
        if (client.service != null) {
            client.service = null;
            AppLogger logger = ((AppMeasurement) client.context).logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter verbose = logger.verboseLogger;
            int modulus = SignerLocation$1.lastIndexOf();
            verbose.logWithArg(
                name, SignerLocation$1.lastIndexOf((modulus * 2) % modulus != 0 ? DVCSConstructionException$1.toString(51, "") : "", 4));
            client.checkOnWorkerThread();
            client.connectToService();
        }
    }

    public final void resetStopwatch() {
        checkOnWorkerThread();
        CleanupTimer timer = stopwatch;
        // Records the start point in elapsed time, which is not affected by wall-clock changes.
        timer.startTime = timer.clock.elapsedRealtime();
        ((AppMeasurement) context).getClass();
        // The setting resolves to a Long delay in milliseconds that is passed straight to
        // serviceTimer.schedule.
        long longValue = ((Long) SettingsRegistry.fiveSecondTtl.resolve(null)).longValue();
        serviceTimer.schedule(longValue);
    }

    /**
     * Runs the task on the calling worker thread when connected; otherwise queues it and starts a
     * connection. When 1000 tasks are already queued, the new task is logged as an error and
     * dropped, so the 1001st waiting task is never run.
     */
    public final void enqueueTask(Runnable runnable) {
        checkOnWorkerThread();
        if (isConnected()) {
            runnable.run();
            return;
        }
        ArrayList tasks = pendingTasks;
        long size = tasks.size();
        AppMeasurement context = (AppMeasurement) this.context;
        context.getClass();
        // The check uses `>=`, so the queue holds at most 1000 entries; at size 1000 the new task
        // is rejected before being added.
        if (size >= 1000L) {
            AppLogger logger = context.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter errors = logger.errorLogger;
            int modulus = HashSP800DRBG$1.split();
            errors.log(HashSP800DRBG$1.split((modulus * 5) % modulus == 0 ? "" : HashSP800DRBG$1.split("", 44), 2));
            return;
        }
        tasks.add(runnable);
        // Rescheduling on every enqueue keeps the flush deadline 60 s after the most recent queued
        // task.
        flushTimer.schedule(60000L);
        // Repeated calls are cheap: connectToService returns when connected, and the handler's
        // `connected` flag stops a second attempt while one is in flight.
        connectToService();
    }

    /**
     * Its only effect is the getClass call, which throws NullPointerException when the context is
     * null.
     */
    public final void validateState() {
        ((AppMeasurement) context).getClass();
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }

    /**
     * Chooses one of two paths from isPlayServicesAvailable. With Play services it creates a
     * ServiceClient on the main looper and calls checkAvailabilityAndConnect. Otherwise it checks
     * that a matching service exists in this app and binds to it through ConnectionTracker. Both
     * paths set handler.connected under the handler lock before connecting, so a second call
     * during the attempt only logs.
     */
    public final void connectToService() {
        ServiceConnectionHandler handler = connectionCallbacks;
        checkOnWorkerThread();
        checkNotStarted();
        if (isConnected()) {
            return;
        }
        if (isPlayServicesAvailable()) {
            AppMeasurementServiceClient client = handler.manager;
            client.checkOnWorkerThread();
            Context context = ((AppMeasurement) client.context).context;
            synchronized (handler) {
                // A set `connected` flag means an attempt is already underway, so nothing new is
                // started.
                if (handler.connected) {
                    AppLogger logger = ((AppMeasurement) handler.manager.context).logger;
                    AppMeasurement.requireInitialized(logger);
                    LogWriter verbose = logger.verboseLogger;
                    int modulus = BodyPartReference$1.startsWith();
                    verbose.log(BodyPartReference$1.startsWith(1,
                        (modulus * 3) % modulus != 0 ? Codec.convert(120, 51, "") : ""));
                } else {
                    // An existing client that is still connecting or connected is reused rather
                    // than replaced.
                    if (handler.service != null && (handler.service.isConnecting() || handler.service.isConnected())) {
                        AppLogger logger = ((AppMeasurement) handler.manager.context).logger;
                        AppMeasurement.requireInitialized(logger);
                        LogWriter verbose = logger.verboseLogger;
                        int modulus = BodyPartReference$1.startsWith();
                        verbose.log(BodyPartReference$1.startsWith(5,
                            (modulus * 3) % modulus == 0 ? "" : CharTable.lookup(43, 4, "")));
                    } else {
                        // The handler is passed as both callback arguments, so it receives
                        // connection and failure events from the new client.
                        handler.service = new ServiceClient(context, Looper.getMainLooper(), 93, handler, handler, null);
                        AppLogger logger = ((AppMeasurement) handler.manager.context).logger;
                        AppMeasurement.requireInitialized(logger);
                        LogWriter verbose = logger.verboseLogger;
                        int modulus = BodyPartReference$1.startsWith();
                        verbose.log(BodyPartReference$1.startsWith(5,
                            (modulus * 3) % modulus == 0 ? "" : BodyPartReference$1.startsWith(74, "")));
                        // The flag is set before checkAvailabilityAndConnect, so any call that
                        // takes the lock after this point sees an attempt in progress.
                        handler.connected = true;
                        Preconditions.checkNotNull(handler.service);
                        handler.service.checkAvailabilityAndConnect();
                    }
                }
            }
            return;
        }
        AppMeasurement context = (AppMeasurement) this.context;
        RemoteFlagReader flags = context.eventStore;
        Context appContext = context.context;
        // When the event store's cached flag is set, the local service is never bound and the
        // method returns without connecting.
        if (flags.isCachedEnabled()) {
            return;
        }
        PackageManager packageManager = appContext.getPackageManager();
        Intent intent = new Intent();
        int modulus = BodyPartReference$1.startsWith();
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY; the explicit class-name intent resolves only
        // if a matching service is declared in this app.
        List<ResolveInfo> list = packageManager.queryIntentServices(intent.setClassName(appContext,
            BodyPartReference$1.startsWith(5, (modulus * 3) % modulus != 0 ? SecP192K1Field$1.endsWith("", 69, 12) : "")), 65536);
        // No matching service means binding cannot succeed, so an error is logged and no
        // connection is attempted.
        if (list == null || list.isEmpty()) {
            AppLogger logger = context.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter errors = logger.errorLogger;
            int modulus1 = BodyPartReference$1.startsWith();
            errors.log(BodyPartReference$1.startsWith(2,
                (modulus1 * 5) % modulus1 != 0 ? HashSP800DRBG$1.split("", 120) : ""));
            return;
        }
        int modulus1;
        Intent serviceIntent = new Intent(BodyPartReference$1.startsWith(1,
            (modulus1 = BodyPartReference$1.startsWith()) * 4 % modulus1 != 0 ? BodyPartReference$1.startsWith(5, "") : ""));
        int modulus2;
        serviceIntent.setComponent(new ComponentName(appContext,
            BodyPartReference$1.startsWith(4, (modulus2 = BodyPartReference$1.startsWith()) * 4 % modulus2 == 0 ? "" : StringDecoder.decode(45, 122, ""))));
        AppMeasurementServiceClient client2 = handler.manager;
        client2.checkOnWorkerThread();
        Context context2 = ((AppMeasurement) client2.context).context;
        ConnectionTracker tracker = ConnectionTracker.getInstance();
        synchronized (handler) {
            if (handler.connected) {
                AppLogger logger = ((AppMeasurement) handler.manager.context).logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter verbose = logger.verboseLogger;
                int modulus3 = SignerLocation$1.lastIndexOf();
                verbose.log(
                    SignerLocation$1.lastIndexOf((modulus3 * 3) % modulus3 != 0 ? Codec.convert(54, 18, "") : "", 4));
            } else {
                AppMeasurementServiceClient client3 = handler.manager;
                AppLogger logger = ((AppMeasurement) client3.context).logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter verbose = logger.verboseLogger;
                int modulus3 = SignerLocation$1.lastIndexOf();
                verbose.log(
                    SignerLocation$1.lastIndexOf((modulus3 * 5) % modulus3 != 0 ? XorStrings.valueOf("", 8, 17) : "", 4));
                handler.connected = true;
                // Flag 129 is 1 + 128, where 1 is Context.BIND_AUTO_CREATE; the handler is the
                // ServiceConnection, so its callbacks report the bound service.
                tracker.bindService(context2, serviceIntent, client3.connectionCallbacks, 129);
            }
        }
    }

    /**
     * Tears down whichever connection path was used: disconnects a live Play services client,
     * drops it, then unbinds the local connection. `service` is cleared last, so isConnected
     * reports false afterward.
     */
    public final void disconnectService() {
        checkOnWorkerThread();
        checkNotStarted();
        ServiceConnectionHandler handler = connectionCallbacks;
        if (handler.service != null && (handler.service.isConnected() || handler.service.isConnecting())) {
            handler.service.disconnect();
        }
        handler.service = null;
        try {
            // Unbinding is tried even when the Play services path was used; the catch absorbs the
            // exceptions thrown when the handler was never bound.
            ConnectionTracker.getInstance().unbindService(((AppMeasurement) context).context, handler);
        } catch (IllegalArgumentException | IllegalStateException unused) {
        }
        service = null;
    }

    /**
     * The result is not returned here. ResultFetcher receives the AtomicReference and fills it
     * when the task runs, either at once when connected or later from the queue.
     */
    public final void fetchAppInstanceId(AtomicReference reference) {
        checkOnWorkerThread();
        checkNotStarted();
        // `false` builds metadata without reading the stored expiry payload; see buildAppInfo.
        AppMetadata2 info = buildAppInfo(false);
        enqueueTask(new ResultFetcher(this, reference, info));
    }

    /**
     * Sends stored entries to the given service, then the new `parcelable` if one was passed, each
     * with the metadata in currentInfo. A RemoteException on one entry is logged and the loop
     * moves on, so one failed call does not stop the batch.
     */
    public final void sendBatch(MeasurementService service, AbstractSafeParcelable parcelable, AppMetadata2 info) {
        checkOnWorkerThread();
        checkNotStarted();
        validateState();
        AppMeasurement context = (AppMeasurement) this.context;
        context.getClass();
        Context appContext = context.context;
        AppLogger logger = context.logger;
        Clock clock = context.clock;
        RemoteFlagReader flags = context.eventStore;
        AppMetadata2 currentInfo = info;
        // Starting at 100 lets the first page load. The loop continues only while a load returns
        // exactly 100 entries; a null load counts as 0 and ends it.
        int lastPageSize = 100;
        // Stored entries come in pages of 100; stop after a short page or 1001 pages.
        for (int page = 0; page < 1001 && lastPageSize == 100; page++) {
            ArrayList entries = new ArrayList();
            ArrayList loaded = context.getConfigs().loadEntries();
            if (loaded != null) {
                entries.addAll(loaded);
                lastPageSize = loaded.size();
            } else {
                lastPageSize = 0;
            }
            // The new parcel is appended only to the page that ends the loop, so it follows all
            // stored entries and is sent at most once. For example, 250 stored entries give pages
            // of 100, 100 and 50, and the parcel joins the third. If 1001 full pages come back, it
            // is never sent.
            if (parcelable != null && lastPageSize < 100) {
                String appInstanceId = currentInfo.appInstanceId;
                long installTimestamp = currentInfo.installTimestamp;
                entries.add(new UploadEntry(parcelable, appInstanceId, installTimestamp));
            }
            // Read once per page; when set, each event upload is timed and reported to
            // ClientStatsLogger.
            boolean timed = flags.evalBoolean(null, SettingsRegistry.ownedFlag);
            int count = entries.size();
            for (int j = 0; j < count; j++) {
                UploadEntry entry = (UploadEntry) entries.get(j);
                AbstractSafeParcelable payload = entry.parcel;
                ConfigFlag signedFlag = SettingsRegistry.signedFlag;
                // With the signed flag on and a non-empty entry key, currentInfo is rebuilt with
                // that key and the entry's time in the third and fourth positions. currentInfo is
                // not reset, so the replacement carries over to later entries and pages until
                // another keyed entry replaces it.
                if (flags.evalBoolean(null, signedFlag)) {
                    String key = entry.key;
                    if (!TextUtils.isEmpty(key)) {
                        long time = entry.time;
                        currentInfo = new AppMetadata2(currentInfo.packageName, currentInfo.gmpAppId, key, time, currentInfo.firebaseInstanceId,
                            currentInfo.lastLaunchTime, currentInfo.lastUpdateTime, currentInfo.appVersion,
                            currentInfo.analyticsEnabled, currentInfo.adsEnabled, currentInfo.appLanguage,
                            currentInfo.sessionCount, currentInfo.timeZoneOffset, currentInfo.consentGranted,
                            currentInfo.measurementEnabled, currentInfo.deviceModel, currentInfo.limitAdTracking,
                            currentInfo.dataCollectionTime, currentInfo.userProperties, currentInfo.remoteConfigVersion,
                            currentInfo.storeName, currentInfo.appVersionName, currentInfo.osVersion,
                            currentInfo.debugEnabled, currentInfo.sessionTimeout, currentInfo.sampleRate,
                            currentInfo.consentConfig, currentInfo.errorCount, currentInfo.eventTimestamp,
                            currentInfo.userId, currentInfo.campaignId, currentInfo.eventCount, currentInfo.batchSize);
                    }
                }
                if (payload instanceof EventParcel) {
                    long elapsedStart;
                    long startWall;
                    // Untimed uploads leave both start values at zero; the failure branch uses a
                    // zero startWall to skip recording.
                    if (!timed) {
                        elapsedStart = 0L;
                        startWall = 0L;
                    } else {
                        startWall = clock.currentTimeMillis();
                        elapsedStart = clock.elapsedRealtime();
                    }
                    try {
                        service.uploadEvent((EventParcel) payload, currentInfo);
                        if (timed) {
                            AppMeasurement.requireInitialized(logger);
                            LogWriter verbose = logger.verboseLogger;
                            int modulus = HashSP800DRBG$1.split();
                            verbose.log(
                                HashSP800DRBG$1.split((modulus * 2) % modulus == 0 ? "" : SecP192K1Field$1.endsWith("", 18, 77), 2));
                            // ClientStatsLogger is created lazily on first use and shared through
                            // its static `instance` field.
                            if (ClientStatsLogger.instance == null) {
                                ClientStatsLogger.instance = new ClientStatsLogger(appContext, context);
                            }
                            ClientStatsLogger statsLogger = ClientStatsLogger.instance;
                            long wallNow = clock.currentTimeMillis();
                            // Success is recorded as code 0 with the elapsed duration cast to int;
                            // for example, elapsedStart 1000 and a current elapsedRealtime of 1250
                            // record 250 ms, along with the start and end wall times.
                            statsLogger.record(0, (int) (clock.elapsedRealtime() - elapsedStart), startWall, wallNow);
                        }
                    } catch (RemoteException e) {
                        AppMeasurement.requireInitialized(logger);
                        LogWriter errors = logger.errorLogger;
                        int modulus = HashSP800DRBG$1.split();
                        errors.logWithArg(e,
                            HashSP800DRBG$1.split((modulus * 4) % modulus != 0 ? StringDecoder.decode(71, 111, "") : "", 5));
                        // Failures are recorded as code 13, only for timed uploads that captured a
                        // start time.
                        if (timed && startWall != 0L) {
                            if (ClientStatsLogger.instance == null) {
                                ClientStatsLogger.instance = new ClientStatsLogger(appContext, context);
                            }
                            ClientStatsLogger statsLogger = ClientStatsLogger.instance;
                            long wallNow = clock.currentTimeMillis();
                            statsLogger.record(13, (int) (clock.elapsedRealtime() - elapsedStart), startWall, wallNow);
                        }
                    }
                } else if (payload instanceof UserProperty) {
                    try {
                        service.setEventWithOrigin((UserProperty) payload, currentInfo);
                    } catch (RemoteException e) {
                        AppMeasurement.requireInitialized(logger);
                        LogWriter errors = logger.errorLogger;
                        int modulus = HashSP800DRBG$1.split();
                        errors.logWithArg(e,
                            HashSP800DRBG$1.split((modulus * 3) % modulus == 0 ? "" : StringDecoder.decode(66, 12, ""), 2));
                    }
                } else if (payload instanceof ConditionalUserPropertyParcel) {
                    try {
                        service.logConditionalEvent((ConditionalUserPropertyParcel) payload, currentInfo);
                    } catch (RemoteException e) {
                        AppMeasurement.requireInitialized(logger);
                        LogWriter errors = logger.errorLogger;
                        int modulus = HashSP800DRBG$1.split();
                        errors.logWithArg(e,
                            HashSP800DRBG$1.split((modulus * 3) % modulus != 0 ? CharTable.lookup(47, 36, "") : "", 5));
                    }
                } else if (flags.evalBoolean(null, signedFlag) && payload instanceof BundleWrapper) {
                    try {
                        service.logBundle(currentInfo, ((BundleWrapper) payload).getBundle());
                    } catch (RemoteException e) {
                        AppMeasurement.requireInitialized(logger);
                        LogWriter errors = logger.errorLogger;
                        int modulus = HashSP800DRBG$1.split();
                        errors.logWithArg(e,
                            HashSP800DRBG$1.split((modulus * 4) % modulus != 0 ? XorStrings.valueOf("", 30, 103) : "", 3));
                    }
                } else {
                    AppMeasurement.requireInitialized(logger);
                    LogWriter errors = logger.errorLogger;
                    int modulus = HashSP800DRBG$1.split();
                    errors.log(HashSP800DRBG$1.split((modulus * 4) % modulus != 0 ? HashSP800DRBG$1.split("", 56) : "", 2));
                }
            }
        }
    }

    /**
     * Stores the property as entry type 2 when its marshalled form is at most 131072 bytes (128
     * KiB). Larger ones are logged and not stored. It then queues DeliverEventTask with the stored
     * result, a new parcel built from the property, and metadata that includes the expiry payload.
     */
    public final void sendConditionalUserProperty(ConditionalUserPropertyParcel property) {
        Preconditions.checkNotNull(property);
        checkOnWorkerThread();
        checkNotStarted();
        AppMeasurement context = (AppMeasurement) this.context;
        context.getClass();
        DatabaseCache database = context.getConfigs();
        AppMeasurement context2 = (AppMeasurement) database.context;
        MeasurementBundleHelper configs = context2.configStore;
        AppMeasurement.requireInitialized(configs);
        byte[] bytes = MeasurementBundleHelper.marshall(property);
        boolean stored;
        // At exactly 131072 bytes the property is still stored; one byte more and it is rejected.
        if (bytes.length > 131072) {
            AppLogger logger = context2.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter info = logger.errorSensitiveLogger;
            int modulus = SignerLocation$1.lastIndexOf();
            info.log(SignerLocation$1.lastIndexOf((modulus * 3) % modulus == 0 ? "" : Codec.convert(66, 38, ""), 3));
            stored = false;
        } else {
            stored = database.insertEntry(2, bytes);
        }
        ConditionalUserPropertyParcel copy = new ConditionalUserPropertyParcel(property);
        // `true` makes buildAppInfo consult the stored expiry payload, which is cleared once it is
        // read in the allowed window.
        AppMetadata2 info = buildAppInfo(true);
        enqueueTask(new DeliverEventTask(this, info, stored, copy));
    }

    /**
     * Wraps the bundle and queues EventDispatchTask either way; the only difference is whether the
     * bundle was first stored as entry type 4. With the signed flag off nothing is stored and
     * `false` is passed. With it on, a null or oversized marshal result also yields `false`.
     */
    public final void handleEventBundle(Bundle bundle) {
        checkOnWorkerThread();
        checkNotStarted();
        BundleWrapper wrapper = new BundleWrapper(bundle);
        validateState();
        AppMeasurement context = (AppMeasurement) this.context;
        if (!context.eventStore.evalBoolean(null, SettingsRegistry.signedFlag)) {
            AppMetadata2 info0 = buildAppInfo(false);
            enqueueTask(new EventDispatchTask(this, info0, false, wrapper, bundle));
            return;
        }
        DatabaseCache database = context.getConfigs();
        AppMeasurement context2 = (AppMeasurement) database.context;
        MeasurementBundleHelper configs = context2.configStore;
        AppLogger logger = context2.logger;
        AppMeasurement.requireInitialized(configs);
        byte[] bytes = MeasurementBundleHelper.marshall(wrapper);
        boolean success;
        // A null marshal result is treated as a failed store rather than an exception.
        if (bytes == null) {
            AppMeasurement.requireInitialized(logger);
            LogWriter info = logger.errorSensitiveLogger;
            int modulus = BodyPartReference$1.startsWith();
            info.log(BodyPartReference$1.startsWith(4,
                (modulus * 5) % modulus != 0 ? CharTable.lookup(43, 79, "") : ""));
            success = false;
        } else if (bytes.length <= 131072) {
            // Bundles of up to 131072 bytes are stored; larger ones are logged and fall through as
            // unstored.
            success = database.insertEntry(4, bytes);
        } else {
            AppMeasurement.requireInitialized(logger);
            LogWriter info = logger.errorSensitiveLogger;
            int modulus = BodyPartReference$1.startsWith();
            info.log(BodyPartReference$1.startsWith(3,
                (modulus * 2) % modulus != 0 ? ConfigurationProcessor.process(48, 59, "") : ""));
            success = false;
        }
        AppMetadata2 info0 = buildAppInfo(false);
        enqueueTask(new EventDispatchTask(this, info0, success, wrapper, bundle));
    }

    public final boolean isConnected() {
        checkOnWorkerThread();
        checkNotStarted();
        return service != null;
    }

    /**
     * Returns true when the local service path is in use. Otherwise it returns true only when the
     * installed Play services version reported by getGmsVersion is at least the Integer from
     * SettingsRegistry.dayTimeout.
     */
    public final boolean isSupportedVersion() {
        checkOnWorkerThread();
        checkNotStarted();
        if (!isPlayServicesAvailable()) {
            return true;
        }
        MeasurementBundleHelper helper = ((AppMeasurement) context).configStore;
        AppMeasurement.requireInitialized(helper);
        return helper.getGmsVersion() >= ((Integer) SettingsRegistry.dayTimeout.resolve(null)).intValue();
    }

    /**
     * False only on the Play services path with a version below 241200; the local path always
     * reports true.
     */
    public final boolean isFeatureSupported() {
        checkOnWorkerThread();
        checkNotStarted();
        if (isPlayServicesAvailable()) {
            MeasurementBundleHelper helper = ((AppMeasurement) context).configStore;
            AppMeasurement.requireInitialized(helper);
            if (helper.getGmsVersion() < 241200) {
                return false;
            }
        }
        return true;
    }

    // Decides once whether the remote service is used; the answer may be stored in preferences.
    public final boolean isPlayServicesAvailable() {
        checkOnWorkerThread();
        checkNotStarted();
        // Worked out only while the cache is null; later calls return the cached Boolean without
        // reading preferences.
        if (measurementEnabled == null) {
            checkOnWorkerThread();
            checkNotStarted();
            AppMeasurement context = (AppMeasurement) this.context;
            AppPrefs store = context.sessionTracker;
            AppMeasurement.requireInitialized(store);
            store.checkOnWorkerThread();
            SharedPreferences prefs = store.getPrefs();
            int modulus = BodyPartReference$1.startsWith();
            int parity = (modulus * 2) % modulus;
            String encoded = "";
            boolean contains = prefs.contains(BodyPartReference$1.startsWith(5,
                (parity != 0 ? DVCSConstructionException$1.toString(122, encoded) : encoded)));
            boolean result = false;
            Boolean cached;
            // An absent preference key leaves `cached` null, which later separates a first run
            // from a stored false.
            if (!contains) {
                cached = null;
            } else {
                SharedPreferences prefs1 = store.getPrefs();
                int modulus1 = BodyPartReference$1.startsWith();
                boolean defaultValue = prefs1.getBoolean(BodyPartReference$1.startsWith(5,
                    (modulus1 * 3) % modulus1 != 0 ? ConfigurationProcessor.process(112, 92, "") : encoded), false);
                cached = Boolean.valueOf(defaultValue);
            }
            boolean persist = true;
            // A stored true skips every check and yields true. An absent or stored false value
            // leads to the checks below.
            if (cached == null || !cached.booleanValue()) {
                AppMetadata metadata = ((AppMeasurement) context).getMetadataHelper();
                metadata.checkNotStarted();
                // An instantAppFlag of 1 yields true without querying Play services.
                if (metadata.instantAppFlag != 1) {
                    AppLogger logger = context.logger;
                    AppMeasurement.requireInitialized(logger);
                    LogWriter verbose = logger.verboseLogger;
                    int modulus2 = BodyPartReference$1.startsWith();
                    int parity2 = modulus2 * 2;
                    verbose.log(BodyPartReference$1.startsWith(2,
                        (parity2 % modulus2 == 0 ? encoded : DVCSConstructionException$1.toString(126, encoded))));
                    CallbackHandler handler = context.configStore;
                    AppMeasurement.requireInitialized(handler);
                    AppMeasurement appContext = (AppMeasurement) handler.context;
                    int availability =
                        GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(appContext.context, 12451000);
                    // Outcomes by status: 0 (success) and 18 (updating) give true and store it. 1
                    // (missing) gives false and stores it. 3 (disabled), 9 (invalid) and any other
                    // code give false without storing. Code 2 (update required) is handled
                    // separately.
                    if (availability != 0) {
                        if (availability != 1) {
                            if (availability != 2) {
                                if (availability != 3) {
                                    if (availability != 9) {
                                        if (availability != 18) {
                                            AppLogger logger2 = context.logger;
                                            AppMeasurement.requireInitialized(logger2);
                                            LogWriter warn = logger2.warnLogger;
                                            int modulus4 = BodyPartReference$1.startsWith();
                                            int parity4 = modulus4 * 5;
                                            warn.logWithArg(Integer.valueOf(availability), BodyPartReference$1.startsWith(2,
                                                (parity4 % modulus4 == 0 ? encoded : Codec.convert(74, 92, ""))));
                                            persist = false;
                                        } else {
                                            AppLogger logger3 = context.logger;
                                            AppMeasurement.requireInitialized(logger3);
                                            LogWriter warn = logger3.warnLogger;
                                            int modulus3 = BodyPartReference$1.startsWith();
                                            int parity3 = modulus3 * 4;
                                            warn.log(BodyPartReference$1.startsWith(1,
                                                (parity3 % modulus3 != 0 ? CharTable.lookup(19, 60, "") : encoded)));
                                            result = true;
                                        }
                                    } else {
                                        AppLogger logger4 = context.logger;
                                        AppMeasurement.requireInitialized(logger4);
                                        LogWriter warn = logger4.warnLogger;
                                        int modulus5 = BodyPartReference$1.startsWith();
                                        int parity5 = modulus5 * 3;
                                        warn.log(BodyPartReference$1.startsWith(1,
                                            (parity5 % modulus5 == 0 ? encoded : DVCSConstructionException$1.toString(3, encoded))));
                                        persist = false;
                                    }
                                } else {
                                    AppLogger logger5 = context.logger;
                                    AppMeasurement.requireInitialized(logger5);
                                    LogWriter warn = logger5.warnLogger;
                                    int modulus6 = BodyPartReference$1.startsWith();
                                    int parity6 = modulus6 * 3;
                                    warn.log(BodyPartReference$1.startsWith(4,
                                        (parity6 % modulus6 == 0 ? encoded : DVCSConstructionException$1.toString(122, encoded))));
                                    persist = false;
                                }
                            } else {
                                // Status 2 with an installed version of at least 17443 gives true
                                // only when no value was stored yet, and stores nothing. Below
                                // 17443 it gives false, and that false is stored.
                                AppLogger logger6 = context.logger;
                                AppMeasurement.requireInitialized(logger6);
                                LogWriter infoRedacted = logger6.warnRedactedLogger;
                                int modulus7 = BodyPartReference$1.startsWith();
                                int parity7 = modulus7 * 5;
                                infoRedacted.log(BodyPartReference$1.startsWith(5,
                                    (parity7 % modulus7 == 0 ? encoded : Codec.convert(121, 111, ""))));
                                MeasurementBundleHelper configHelper = context.configStore;
                                AppMeasurement.requireInitialized(configHelper);
                                int apkVersion = configHelper.getGmsVersion();
                                int threshold = 17443;
                                // Trace with `cached` null: persist stays true, result becomes
                                // true, persist becomes false. With a stored false: persist
                                // becomes false and so does result.
                                if (apkVersion >= threshold) {
                                    if (cached != null) {
                                        persist = false;
                                    }
                                    result = persist;
                                    persist = false;
                                }
                            }
                        } else {
                            AppLogger logger7 = context.logger;
                            AppMeasurement.requireInitialized(logger7);
                            LogWriter verbose1 = logger7.verboseLogger;
                            int modulus8 = BodyPartReference$1.startsWith();
                            int parity8 = modulus8 * 5;
                            verbose1.log(BodyPartReference$1.startsWith(1,
                                (parity8 % modulus8 == 0 ? encoded : DVCSConstructionException$1.toString(86, encoded))));
                        }
                    } else {
                        AppLogger logger8 = context.logger;
                        AppMeasurement.requireInitialized(logger8);
                        LogWriter verbose1 = logger8.verboseLogger;
                        int modulus9 = BodyPartReference$1.startsWith();
                        int parity9 = modulus9 * 3;
                        verbose1.log(BodyPartReference$1.startsWith(5,
                            (parity9 % modulus9 == 0 ? encoded : CharTable.lookup(49, 43, ""))));
                        result = true;
                    }
                } else {
                    result = true;
                }
                // A false result while the event store's cached flag is set is logged as an error
                // and not stored, so the check runs again in a later process.
                if (!result && context.eventStore.isCachedEnabled()) {
                    AppLogger logger9 = context.logger;
                    AppMeasurement.requireInitialized(logger9);
                    LogWriter errors = logger9.errorLogger;
                    int modulus11 = BodyPartReference$1.startsWith();
                    int parity11 = modulus11 * 2;
                    errors.log(BodyPartReference$1.startsWith(4,
                        (parity11 % modulus11 != 0 ? ConfigurationProcessor.process(63, 35, "") : encoded)));
                } else if (persist) {
                    AppPrefs store2 = context.sessionTracker;
                    AppMeasurement.requireInitialized(store2);
                    store2.checkOnWorkerThread();
                    SharedPreferences.Editor editor = store2.getPrefs().edit();
                    int modulus10 = BodyPartReference$1.startsWith();
                    int parity10 = modulus10 * 3;
                    editor.putBoolean(BodyPartReference$1.startsWith(4,
                        (parity10 % modulus10 != 0 ? SignerLocation$1.lastIndexOf(encoded, 101) : encoded)), result);
                    // apply() writes in the background, so the in-memory cache set below is what
                    // later calls see.
                    editor.apply();
                }
            } else {
                result = true;
            }
            measurementEnabled = Boolean.valueOf(result);
        }
        return measurementEnabled;
    }

    /**
     * With `false` the snapshot gets a null argument. With `true` it reads a timed pair from the
     * session preferences. The pair is used only when the time since its stored timestamp falls
     * between the window and twice the window, inclusive.
     */
    public final AppMetadata2 buildAppInfo(boolean bReturnFullApp) {
        AppMeasurement context = (AppMeasurement) this.context;
        context.getClass();
        AppMetadata flag = context.getMetadataHelper();
        String arg0 = null;
        if (bReturnFullApp) {
            AppLogger logger = context.logger;
            AppMeasurement.requireInitialized(logger);
            AppMeasurement context2 = (AppMeasurement) logger.context;
            AppPrefs store = context2.sessionTracker;
            AppMeasurement.requireInitialized(store);
            if (store.expiryTimer != null) {
                AppPrefs store2 = context2.sessionTracker;
                AppMeasurement.requireInitialized(store2);
                ClearableTimestampPreference pref = store2.expiryTimer;
                AppPrefs owner = pref.owner;
                owner.checkOnWorkerThread();
                owner.checkOnWorkerThread();
                long lastTs = owner.getPrefs().getLong(pref.firstKey, 0L);
                long elapsed;
                // A zero timestamp means nothing is stored: the group is cleared and elapsed
                // becomes 0, which is below any positive window and yields no payload.
                if (lastTs == 0L) {
                    pref.clear();
                    elapsed = 0L;
                } else {
                    // abs makes a timestamp in the future count the same as one equally far in the
                    // past.
                    elapsed = Math.abs(lastTs - ((AppMeasurement) owner.context).clock.currentTimeMillis());
                }
                long window = pref.timestampMillis;
                Pair payload;
                // For example, with a window of 1000 ms: 500 ms elapsed gives no payload and keeps
                // the data, 1500 ms reads and clears it, and 2500 ms clears it without reading.
                if (elapsed < window) {
                    payload = null;
                } else if (elapsed > window + window) {
                    pref.clear();
                    payload = null;
                } else {
                    String stringKey = pref.thirdKey;
                    String storedString = owner.getPrefs().getString(stringKey, null);
                    String longKey = pref.secondKey;
                    long storedLong = owner.getPrefs().getLong(longKey, 0L);
                    // The group is cleared before the pair is built, so the stored values are
                    // handed out at most once.
                    pref.clear();
                    if (storedString != null && storedLong > 0L) {
                        payload = new Pair(storedString, storedLong);
                    } else {
                        // A missing string or a non-positive long yields the EMPTY_PAIR marker,
                        // which is turned into null just below.
                        payload = AppPrefs.EMPTY_PAIR;
                    }
                }
                if (payload != null) {
                    if (payload == AppPrefs.EMPTY_PAIR) {
                        payload = null;
                    } else {
                        // The snapshot argument joins the stored long and string through
                        // StringUtils.concat, with the long passed first.
                        arg0 = StringUtils.concat(String.valueOf(payload.second), "", (String) payload.first);
                    }
                }
            }
        }
        return flag.buildSnapshot(arg0);
    }

    /**
     * Runs every queued task in order on the worker thread and logs the queue size first. A
     * RuntimeException from one task is logged and the next task still runs.
     */
    public final void flushQueue() {
        checkOnWorkerThread();
        AppMeasurement context = (AppMeasurement) this.context;
        AppLogger logger = context.logger;
        AppMeasurement.requireInitialized(logger);
        LogWriter verbose = logger.verboseLogger;
        ArrayList tasks = pendingTasks;
        Integer size = tasks.size();
        int modulus = SignerLocation$1.lastIndexOf();
        verbose.logWithArg(size, SignerLocation$1.lastIndexOf((modulus * 2) % modulus != 0 ? CharTable.lookup(53, 70, "") : "", 4));
        Iterator it = tasks.iterator();
        while (it.hasNext()) {
            Runnable task = (Runnable) it.next();
            try {
                task.run();
            } catch (RuntimeException e) {
                AppLogger logger2 = context.logger;
                AppMeasurement.requireInitialized(logger2);
                LogWriter errors = logger2.errorLogger;
                int modulus1 = SignerLocation$1.lastIndexOf();
                errors.logWithArg(e, SignerLocation$1.lastIndexOf((modulus1 * 5) % modulus1 != 0 ? Codec.convert(68, 104, "") : "",
                    5));
            }
        }
        // The list is cleared only after the loop, so each queued task runs exactly once,
        // including those that threw; the pending flush is then cancelled.
        tasks.clear();
        flushTimer.cancel();
    }
}
