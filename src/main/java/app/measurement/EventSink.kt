package app.measurement

import app.adservices.AdServicesVersions
import app.adservices.ExtensionVersions
import app.measurement2.ManagerFactory
import app.measurement2.MeasurementClient
import app.measurement2.MeasurementApi33
import app.adservices.futures.MeasurementCompat
import android.adservices.measurement.MeasurementManager
import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import callbacks.RegistrationCallback
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.gms.common.util.Strings
import com.google.android.gms.internal.measurement.i6_2
import com.google.android.gms.internal.measurement.j0_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.dorlevan.configuration.infrastructure.messaging.proto.p_2
import E2.k0_2
import frozen.ArrayFrozenMap
import frozen.FrozenMap
import frozen.SetSizing
import frozen.SingleFrozenSet
import futures.PendingResults
import maps.Entries
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import threading.ThreadChecks
import java.util.Arrays
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import java.util.Objects
import java.util.PriorityQueue
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

/**
 * Extends LifecycleTask with the AppMeasurement passed as g. Every method reaches its
 * collaborators (logger, sessionTracker, workerPool, configStore, remote service) by casting
 * context back to AppMeasurement, so any other context type fails with ClassCastException at the
 * first call.
 */
class EventSink(g: AppMeasurement) : LifecycleTask(g) {
    /**
     * Activity lifecycle callback that unregisterLifecycleCallbacks removes from the Application;
     * that method leaves this field set afterwards.
     */
    @JvmField var activityCallback: ActivityLifecycleListener? = null
    /**
     * Interceptor for app-originated events. setListener lets it be set once, and while it is
     * non-null dispatchEvent hands eligible app events to its target instead of storing them.
     */
    @JvmField var listener: EventInterceptor? = null
    /**
     * One-shot guard in dispatchEvent: the reflective initializer is tried only on the first
     * active dispatch, whether or not the class is found.
     */
    var initialized: Boolean = false
    var sessionTimers: MeasurementTimers? = null
    @JvmField var configHelper: ThreadStarter? = null
    /**
     * Stays null until getPendingQueue creates it, so callers go through that method rather than
     * reading the field.
     */
    var pendingRegistrations: PriorityQueue<AppKey>? = null
    /**
     * Cleared at the start of processNextRegistration, before the queue is polled.
     */
    var registrationScheduled: Boolean = false
    // set when a trigger registration failed only because the app was in the background; retried in the foreground
    @JvmField var sentEvent: Boolean = false
    @JvmField var registrationRetry: ScheduledJob? = null
    @JvmField var triggerTracker: PreferenceChangeListener? = null
    @JvmField var activityTracker: ConnectionTask? = null
    @JvmField var consentSettings: RetryHandler? = null
    /**
     * Copy-on-write set, so dispatchEvent can iterate and call onEvent while listeners are added
     * or removed on other threads without ConcurrentModificationException. Each listener gets its
     * own Bundle copy of the event.
     */
    val eventListeners: CopyOnWriteArraySet<EventListener2> = CopyOnWriteArraySet()
    /**
     * Monitor for the read-compare-replace of consent in applyConsentSettings. The compatibility
     * check, the tightening scan and the merge all run under it, so two concurrent updates cannot
     * both merge against the same old value.
     */
    val lock: Any = Any()
    /**
     * True while a registration returned by registerTrigger is pending. processNextRegistration
     * polls nothing while it is set, and resets it itself only when registerTrigger returns null.
     */
    var registering: Boolean = false
    var pendingCount: Int = 1
    /**
     * Starts true and is cleared by handleAppVersionChange, but only when measurement is enabled.
     * scheduleUpload takes its start-up path (version check, referrer cancel, upload runnable)
     * only while this is still true.
     */
    @JvmField var firstStart: Boolean = true
    /**
     * Passed to MeasurementBundleHelper.sendErrorEvent for every name or value validation failure
     * in this class.
     */
    val errorCallback: ErrorCallback = ErrorCallback(this)
    /**
     * Cleared in applyConsentSettings when a consent type moves to DENIED, before the reset task
     * is run or posted.
     */
    @JvmField val latestResult: AtomicReference<Any?> = AtomicReference()
    /**
     * Last merged consent, starting as PermissionStateMap.DEFAULT. It is written only inside
     * synchronized(lock) in applyConsentSettings.
     */
    var consent: PermissionStateMap = PermissionStateMap.DEFAULT
    /**
     * Id of the last consent update applyConsentUpdate persisted. Starting at -1 lets the first id
     * from requestId, which is 0, pass the staleness test, since 0 <= -1 is false.
     */
    var lastSetTimestamp: Long = -1L
    /**
     * Source of increasing ids for consent updates. getAndIncrement hands out 0, 1, 2 and so on,
     * and applyConsentUpdate drops an update whose id is not greater than lastSetTimestamp when
     * the levels are compatible.
     */
    val requestId: AtomicLong = AtomicLong(0L)
    @JvmField val scheduler: ReferrerHelper = ReferrerHelper(g)

    companion object {
        @JvmStatic
        fun applyConsentUpdate(sink: EventSink, consent: PermissionStateMap, id: Long, refreshState: Boolean) {
            val level = consent.level
            sink.checkOnWorkerThread()
            sink.checkNotStarted()
            val app = sink.context as AppMeasurement
            val settings = app.sessionTracker
            val logger = app.logger
            AppMeasurement.requireInitialized(settings)
            val stored = settings.getStoredRecord()
            // Example: with lastSetTimestamp 7, an update with id 7 or 5 at a compatible level is
            // dropped here, while id 8 goes on. An incompatible level is never dropped by this
            // test, whatever its id.
            if (id <= sink.lastSetTimestamp && PermissionStateMap.isCompatible(stored.level, level)) {
                AppMeasurement.requireInitialized(logger)
                logger.infoLogger.logWithArg(consent, p_2.valueOf(p_2.valueOf().let { if (it * 5 % it == 0) "" else k0_2.p(18, 116, "") }, 113, 4))
                return
            }
            val settings2 = app.sessionTracker
            AppMeasurement.requireInitialized(settings2)
            settings2.checkOnWorkerThread()
            if (settings2.isStoredValue(level)) {
                // Both values go into one editor and one apply(), so the serialized consent and
                // its level are committed together; apply() writes to disk asynchronously.
                val editor = settings2.getPrefs().edit()
                val serialized = consent.toSymbols()
                editor.putString(p_2.valueOf(p_2.valueOf().let { if (it * 2 % it == 0) "" else A6.c_2.b(54, 95, "") }, 99, 2), serialized)
                editor.putInt(p_2.valueOf(p_2.valueOf().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.split("", 51) }, 25, 1), level)
                editor.apply()
                AppMeasurement.requireInitialized(logger)
                logger.verboseLogger.logWithArg(consent, p_2.valueOf(p_2.valueOf().let { if (it * 4 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 10) }, 24, 5))
                // Advanced only after the write is queued, so a rejected level in the branch below
                // leaves the last accepted id in place.
                sink.lastSetTimestamp = id
                // When the feature is supported the task is enqueued unconditionally with
                // buildAppInfo(true). Otherwise only a connected client gets it, built with
                // buildAppInfo(false), and a disconnected client gets nothing.
                if (app.getRemoteService().isFeatureSupported()) {
                    val client = app.getRemoteService()
                    client.checkOnWorkerThread()
                    client.checkNotStarted()
                    client.enqueueTask(ConsentUpdateTask(client, client.buildAppInfo(true)))
                } else {
                    val client = app.getRemoteService()
                    client.checkOnWorkerThread()
                    client.checkNotStarted()
                    if (client.isConnected()) {
                        val info = client.buildAppInfo(false)
                        client.enqueueTask(ConsentUpdateTask(client, info))
                    }
                }
                // Requests the app instance id again with a fresh reference that nothing here
                // reads, when the caller asked for a refresh.
                if (refreshState) {
                    app.getRemoteService().fetchAppInstanceId(AtomicReference<Any?>())
                }
                return
            }
            // Reached only when isStoredValue rejected the level; nothing is written and
            // lastSetTimestamp is unchanged.
            AppMeasurement.requireInitialized(logger)
            logger.infoLogger.logWithArg(level, p_2.valueOf(p_2.valueOf().let { if (it * 4 % it != 0) p_2.valueOf("", 76, 107) else "" }, 84, 4))
        }
    }

    /** Applies the consent values found in the extras bundle */
    fun processBundle(bundle: Bundle, type: Int, time: Long) {
        val app = context as AppMeasurement
        this.checkNotStarted()
        val defaultConsent = PermissionStateMap.DEFAULT
        // Scans the keys of PermissionRegistry.DEFAULT's flags in order. A key missing from the
        // bundle, or holding null, is skipped.
        val types = PermissionRegistry.DEFAULT.flags
        val length = types.size
        var index = 0
        var parsed: Any? = null
        // Stops at the first value that is neither of the two accepted strings
        while (true) {
            // Reset at the top of every pass, so after the loop parsed is non-null only when the
            // break below fired with a raw string. Example: flags [a, b]; a holds the first
            // accepted string, so parsed becomes true and the loop continues and resets it; b is
            // absent; index reaches 2 and the loop ends with parsed null, so no warning is logged.
            parsed = null
            if (index >= length) {
                break
            }
            val key = types[index].key
            if (bundle.containsKey(key)) {
                val value = bundle.getString(key)
                if (value != null) {
                    if (value == A6.c_2.b(107, 2, A6.c_2.a().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 125, 24) })) {
                        parsed = true
                    } else if (value == A6.c_2.b(95, 3, A6.c_2.a().let { if (it * 4 % it == 0) "" else v2.v4_2.c(107, 11, "") })) {
                        parsed = false
                    }
                    if (parsed == null) {
                        parsed = value
                        break
                    }
                }
            }
            index++
        }
        // The two warnings report only the first unaccepted value; processing continues below with
        // the same bundle.
        if (parsed != null) {
            val logger = app.logger
            AppMeasurement.requireInitialized(logger)
            logger.warnLogger.logWithArg(parsed, A6.c_2.b(8, 5, A6.c_2.a().let { if (it * 3 % it != 0) p_2.valueOf("", 4, 55) else "" }))
            val logger2 = app.logger
            AppMeasurement.requireInitialized(logger2)
            logger2.warnLogger.log(A6.c_2.b(57, 3, A6.c_2.a().let { if (it * 4 % it != 0) `SecP192K1Field$1`.endsWith("", 38, 63) else "" }))
        }
        val taskQueue = app.workerPool
        AppMeasurement.requireInitialized(taskQueue)
        // Decides between running work inline and posting it. The same value goes to
        // applyConsentSettings and dispatchCallback, and also selects sendUserProperty over
        // setUserProperty further down.
        val onWorker = taskQueue.isOnMainThread()
        val consent = PermissionStateMap.fromBundle(type, bundle)
        // Applied only when at least one state in the parsed map is not UNINITIALIZED; a map whose
        // states are all UNINITIALIZED, or that is empty, changes nothing.
        for (status in consent.states.values) {
            if (status != ConsentStatus2.UNINITIALIZED) {
                this.applyConsentSettings(consent, onWorker)
                break
            }
        }
        // Same rule for the second map: dispatchCallback runs only if some state is set.
        val dmaConsent = StoredSession.fromBundle(type, bundle)
        for (status in dmaConsent.states.values) {
            if (status != ConsentStatus2.UNINITIALIZED) {
                this.dispatchCallback(dmaConsent, onWorker)
                break
            }
        }
        // A null flag means no user property is written for this bundle.
        val flag = StoredSession.readFlag(bundle)
        if (flag != null) {
            val origin: String
            // Type -30 is the value loadUserProperties passes, and it selects a different origin
            // string from every other type.
            if (type == -30) {
                origin = A6.c_2.b(21, 3, A6.c_2.a().let { if (it * 3 % it != 0) p_2.valueOf("", 121, 95) else "" })
            } else {
                origin = A6.c_2.b(118, 4, A6.c_2.a().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.split("", 10) })
            }
            // Inline path: sendUserProperty is called directly with the flag's string form and the
            // method returns. Otherwise setUserProperty validates the name as external (internal =
            // false) and posts a task.
            if (onWorker) {
                val value = flag.toString()
                this.sendUserProperty(time, value, origin, A6.c_2.b(50, 5, A6.c_2.a().let { if (it * 4 % it == 0) "" else X_2.i(96, 118, "") }))
                return
            }
            val value = flag.toString()
            this.setUserProperty(origin, A6.c_2.b(119, 1, A6.c_2.a().let { if (it * 3 % it != 0) `BodyPartReference$1`.startsWith(114, "") else "" }), value, false, time)
        }
    }

    // Runs the task inline on the worker thread, otherwise queues it
    fun dispatchCallback(dmaConsent: StoredSession, onWorker: Boolean) {
        // The task is built once and either run at once after the thread check or posted with
        // postToForeground; both paths run the same CallbackTask.
        val task = CallbackTask(this, dmaConsent)
        if (onWorker) {
            this.checkOnWorkerThread()
            task.run()
            return
        }
        val taskQueue = (context as AppMeasurement).workerPool
        AppMeasurement.requireInitialized(taskQueue)
        taskQueue.postToForeground(task)
    }

    // Installs the event interceptor; replacing a different one is not allowed
    fun setListener(interceptor: EventInterceptor?) {
        this.checkOnWorkerThread()
        this.checkNotStarted()
        val current = this.listener
        // Setting null, or the same instance again, always passes. A different non-null
        // interceptor is accepted only when none is installed; otherwise Preconditions.checkState
        // throws IllegalStateException and the field keeps its old value.
        if (interceptor != null && interceptor != current) {
            Preconditions.checkState(current == null, X_2.i(16, 3, X_2.h().let { if (it * 4 % it != 0) k0_2.p(3, 121, "") else "" }))
        }
        this.listener = interceptor
    }

    /**
     * Merges a new consent map into consent and schedules its persistence. An update that sets
     * neither ad nor analytics storage is warned about and dropped unless its level is -10, and an
     * update whose level is not compatible with the current one is logged and dropped. An accepted
     * update gets a request id, and the task class depends on whether any type was newly denied;
     * onWorker true runs the task inline, otherwise it is posted.
     */
    fun applyConsentSettings(consent: PermissionStateMap, onWorker: Boolean) {
        var updated = consent
        this.checkNotStarted()
        val level = updated.level
        var applied = true
        // Level -10 skips the emptiness check below, so such an update may have both storage types
        // unset.
        if (level != -10) {
            val adStorage = updated.states.get(ConsentType.AD_STORAGE) as ConsentStatus2?
            val adStatus = adStorage ?: ConsentStatus2.UNINITIALIZED
            val none = ConsentStatus2.UNINITIALIZED
            // Missing entries count as UNINITIALIZED. Example: a map with only analytics storage
            // set passes; a map with neither ad nor analytics storage set is dropped here with a
            // warning.
            if (adStatus == none) {
                val analytics = updated.states.get(ConsentType.ANALYTICS_STORAGE) as ConsentStatus2?
                if ((analytics ?: none) == none) {
                    val logger = (context as AppMeasurement).logger
                    AppMeasurement.requireInitialized(logger)
                    logger.warnLogger.log(k0_2.p(1, 90, k0_2.o().let { if (it * 2 % it != 0) X_2.i(77, 110, "") else "" }))
                    return
                }
            }
        }
        var needsReset = false
        var analyticsAdded = false
        var merged: PermissionStateMap = updated
        synchronized(this.lock) {
            // Compatibility of the incoming level with the current one decides the rest. An
            // incompatible update leaves consent, latestResult and requestId unchanged, because
            // the method returns before the id is taken.
            val compatible = PermissionStateMap.isCompatible(level, this.consent.level)
            needsReset = false
            if (compatible) {
                val current = this.consent
                val states = updated.states
                val types = (states.keys as Set<ConsentType>).toTypedArray()
                var tightened = false
                // Looks for an incoming type that becomes DENIED while its current value is
                // anything else, including absent. Example: current AD_STORAGE granted, incoming
                // AD_STORAGE denied gives tightened = true and the scan stops.
                for (type in types) {
                    val next = states.get(type) as ConsentStatus2?
                    val previous = current.states.get(type) as ConsentStatus2?
                    val denied = ConsentStatus2.DENIED
                    if (next == denied && previous != denied) {
                        tightened = true
                        break
                    }
                }
                val analyticsType = ConsentType.ANALYTICS_STORAGE
                var analyticsNew = false
                // True only when the incoming map allows analytics storage and the current one
                // does not, so the update newly grants it; the value is handed on to the task.
                if (updated.isAllowed(analyticsType) && !this.consent.isAllowed(analyticsType)) {
                    analyticsNew = true
                }
                // The merged result, not the raw input, becomes both the new consent and the value
                // handed to the task.
                updated = updated.mergeWith(this.consent)
                this.consent = updated
                analyticsAdded = analyticsNew
                needsReset = tightened
            } else {
                applied = false
                analyticsAdded = false
            }
            merged = updated
        }
        if (!applied) {
            val logger = (context as AppMeasurement).logger
            AppMeasurement.requireInitialized(logger)
            logger.infoLogger.logWithArg(merged, k0_2.p(5, 104, k0_2.o().let { if (it * 3 % it == 0) "" else `DVCSConstructionException$1`.toString(58, "") }))
            return
        }
        // Taken after the lock is released. The id travels with the task to applyConsentUpdate,
        // which compares it with lastSetTimestamp.
        val id = this.requestId.getAndIncrement()
        // A newly denied type resets latestResult and uses DeferredEventRunnable, posted with
        // postPriority whatever the level when not run inline.
        if (needsReset) {
            this.latestResult.set(null)
            val task = DeferredEventRunnable(this, merged, id, analyticsAdded)
            if (onWorker) {
                this.checkOnWorkerThread()
                task.run()
                return
            }
            val taskQueue = (context as AppMeasurement).workerPool
            AppMeasurement.requireInitialized(taskQueue)
            taskQueue.postPriority(task)
            return
        }
        val task = DeferredUploadRunnable(this, merged, id, analyticsAdded)
        if (onWorker) {
            this.checkOnWorkerThread()
            task.run()
            return
        }
        // Without new denials, DeferredUploadRunnable goes to postPriority for levels 30 and -10
        // and to postToForeground for every other level.
        if (level != 30 && level != -10) {
            val taskQueue = (context as AppMeasurement).workerPool
            AppMeasurement.requireInitialized(taskQueue)
            taskQueue.postToForeground(task)
            return
        }
        val taskQueue = (context as AppMeasurement).workerPool
        AppMeasurement.requireInitialized(taskQueue)
        taskQueue.postPriority(task)
    }

    /**
     * Validates a user property on the caller's thread and posts a UserPropertySetTask. Internal
     * names use checkUserPropertyName; other names must pass checkName, checkNotReserved and a
     * checkLength against 24. Any non-zero error code, or any rejected value, is reported through
     * sendErrorEvent with the name cut to 24 characters and its real length, and nothing is
     * posted.
     */
    fun setUserProperty(origin: String?, name: String?, value: Any?, internal: Boolean, time: Long) {
        val app = context as AppMeasurement
        val errorCode: Int
        if (internal) {
            val utils = app.configStore
            AppMeasurement.requireInitialized(utils)
            errorCode = utils.checkUserPropertyName(name)
        } else {
            val utils = app.configStore
            AppMeasurement.requireInitialized(utils)
            if (utils.checkName(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { if (it * 4 % it == 0) "" else p_2.valueOf("", 16, 121) }, 2, 11), name)) {
                if (!utils.checkNotReserved(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { if (it * 2 % it != 0) k0_2.p(126, 66, "") else "" }, 6, 119), StringTable3.decodedStrings, null, name)) {
                    // 15 marks a name that checkNotReserved rejects; 6 covers both a failed
                    // checkName and a failed checkLength.
                    errorCode = 15
                } else {
                    if (utils.checkLength(24, `SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { if (it * 5 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 79, 44) }, 3, 37), name)) {
                        errorCode = 0
                    } else {
                        errorCode = 6
                    }
                }
            } else {
                errorCode = 6
            }
        }
        val callback = this.errorCallback
        if (errorCode != 0) {
            AppMeasurement.requireInitialized(app.configStore)
            // Example: a rejected 30-character name produces an error event with the truncated
            // name and length 30; a null name reports length 0.
            val truncated = MeasurementBundleHelper.truncate(24, name, true)
            val length = name?.length ?: 0
            AppMeasurement.requireInitialized(app.configStore)
            MeasurementBundleHelper.sendErrorEvent(callback, null, errorCode, `SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { if (it * 3 % it != 0) A6.c_2.b(122, 51, "") else "" }, 4, 32), truncated, length)
            return
        }
        val resolvedOrigin: String
        // A null origin falls back to a fixed origin string; a non-null one is used as given.
        if (origin == null) {
            resolvedOrigin = `SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { if (it * 5 % it == 0) "" else k0_2.p(87, 61, "") }, 3, 88)
        } else {
            resolvedOrigin = origin
        }
        // A non-null value must pass checkUserPropertyValue and is then normalised. A null value
        // skips both and is posted as null further down.
        if (value != null) {
            val utils = app.configStore
            AppMeasurement.requireInitialized(utils)
            val valueError = utils.checkUserPropertyValue(value, name)
            if (valueError != 0) {
                AppMeasurement.requireInitialized(utils)
                val truncated = MeasurementBundleHelper.truncate(24, name, true)
                // Only string-like values report their length in the error event; any other type
                // reports 0.
                val length = if (value is String || value is CharSequence) value.toString().length else 0
                AppMeasurement.requireInitialized(app.configStore)
                MeasurementBundleHelper.sendErrorEvent(callback, null, valueError, `SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { if (it * 3 % it != 0) p_2.valueOf("", 61, 17) else "" }, 2, 109), truncated, length)
                return
            }
            AppMeasurement.requireInitialized(utils)
            val normalized = utils.normalizeUserPropertyValue(value, name)
            // If normalisation yields null, nothing is posted and no error event is sent.
            if (normalized != null) {
                val taskQueue = app.workerPool
                AppMeasurement.requireInitialized(taskQueue)
                taskQueue.postToForeground(UserPropertySetTask(this, resolvedOrigin, name, normalized, time))
            }
            return
        }
        // Null value path: the task is posted with a null value and no value validation.
        val taskQueue = app.workerPool
        AppMeasurement.requireInitialized(taskQueue)
        taskQueue.postToForeground(UserPropertySetTask(this, resolvedOrigin, name, null, time))
    }

    /**
     * Writes one user property: it may rewrite one specific property into a numeric flag, keeps
     * the record locally when it fits, and enqueues a UserPropertySubmitTask on the remote client.
     * origin and name must be non-empty, or Preconditions.checkNotEmpty throws
     * IllegalArgumentException. The pending string saved here stays in
     * sessionTracker.stringSetting even when measurement is inactive, and scheduleUpload later
     * reads it back and sends it as a property.
     */
    fun sendUserProperty(time: Long, value: Any?, origin: String?, name: String?) {
        var propertyValue = value
        val app = context as AppMeasurement
        Preconditions.checkNotEmpty(origin)
        Preconditions.checkNotEmpty(name)
        this.checkOnWorkerThread()
        this.checkNotStarted()
        val specialName = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 40, 12) }, 5)
        var propertyName = name
        // Only one property name gets special handling; any other name goes straight to the active
        // and enabled checks with value and name unchanged.
        if (specialName == name) {
            // A non-empty string becomes 1L when its lowercase form equals a fixed string and 0L
            // otherwise, the matching pending string is saved and the name is replaced. Null saves
            // a different pending string and uses another name. An empty string or a non-string
            // value falls through with value and name unchanged.
            if (value is String && !TextUtils.isEmpty(value)) {
                // Locale.ENGLISH keeps the lowercasing independent of the device locale, for
                // example of the Turkish dotted and dotless i.
                val lower = value.lowercase(Locale.ENGLISH)
                val flag: Long = if (`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it != 0) `SignerLocation$1`.lastIndexOf("", 17) else "" }, 1) == lower) 1L else 0L
                propertyValue = flag
                val settings = app.sessionTracker
                AppMeasurement.requireInitialized(settings)
                val pending = settings.stringSetting
                val stored: String
                if (flag == 1L) {
                    stored = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 62) }, 1)
                } else {
                    stored = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it != 0) k0_2.p(22, 76, "") else "" }, 1)
                }
                pending.setValue(stored)
                propertyName = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it != 0) p_2.valueOf("", 36, 73) else "" }, 3)
            } else if (value == null) {
                val settings = app.sessionTracker
                AppMeasurement.requireInitialized(settings)
                val pending = settings.stringSetting
                pending.setValue(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it != 0) X_2.i(15, 75, "") else "" }, 2))
                propertyName = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it != 0) v2.v4_2.c(77, 51, "") else "" }, 4)
            }
            val logger = app.logger
            AppMeasurement.requireInitialized(logger)
            val message = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 118, 15) }, 3)
            logger.verboseLogger.logWithTwoArgs(message, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it != 0) `SignerLocation$1`.lastIndexOf("", 25) else "" }, 4), propertyValue)
        }
        // The pending value above is already saved when this returns, so an inactive app still
        // keeps the change for scheduleUpload.
        if (!app.isMeasurementActive()) {
            val logger = app.logger
            AppMeasurement.requireInitialized(logger)
            logger.verboseLogger.log(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it != 0) p_2.valueOf("", 77, 99) else "" }, 3))
            return
        }
        // When measurement is active but not enabled, the property is dropped without a log entry.
        if (!app.isMeasurementEnabled()) {
            return
        }
        val parcel = UserProperty(time, propertyValue, propertyName, origin)
        val client = app.getRemoteService()
        client.checkOnWorkerThread()
        client.checkNotStarted()
        client.validateState()
        val store = (client.context as AppMeasurement).getConfigs()
        // The parcel is marshalled to bytes and recycled straight away; only the byte array is
        // kept.
        val out = Parcel.obtain()
        UserPropertyParcelCreator.writeToParcel(parcel, out)
        val bytes = out.marshall()
        out.recycle()
        val stored: Boolean
        // Records above 128 KiB are not written to the local store
        if (bytes.size > 131072) {
            val logger = (store.context as AppMeasurement).logger
            AppMeasurement.requireInitialized(logger)
            logger.errorSensitiveLogger.log(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 3 % it != 0) p_2.valueOf("", 35, 57) else "" }, 5))
            stored = false
        } else {
            // Record type 1 is used for user properties here, 0 for events in dispatchEvent and 3
            // for the empty record in handleAppVersionChange.
            stored = store.insertEntry(1, bytes)
        }
        val info = client.buildAppInfo(true)
        // The task is enqueued even when the local write was skipped or failed; stored tells it
        // which case applies.
        client.enqueueTask(UserPropertySubmitTask(client, info, stored, parcel))
    }

    // Applies the consent-derived flag if it differs from the cached one
    fun updateConsent(consent: PermissionStateMap) {
        this.checkOnWorkerThread()
        // && binds tighter than ||, so enabled is true when both analytics and ad storage are
        // allowed, or when the remote service is connected regardless of consent. Example:
        // analytics allowed, ad denied, client connected gives true; same consent with no
        // connection gives false.
        val enabled =
            consent.isAllowed(ConsentType.ANALYTICS_STORAGE) && consent.isAllowed(ConsentType.AD_STORAGE) ||
                (context as AppMeasurement).getRemoteService().isConnected()
        val app = context as AppMeasurement
        val taskQueue = app.workerPool
        AppMeasurement.requireInitialized(taskQueue)
        taskQueue.checkThread()
        // Nothing happens when the computed value matches measurementReady, so repeated calls with
        // unchanged inputs do no work.
        if (enabled != app.measurementReady) {
            val taskQueue2 = app.workerPool
            AppMeasurement.requireInitialized(taskQueue2)
            taskQueue2.checkThread()
            app.measurementReady = enabled
            val settings = (context as AppMeasurement).sessionTracker
            AppMeasurement.requireInitialized(settings)
            settings.checkOnWorkerThread()
            val prefs = settings.getPrefs()
            val stored: Boolean?
            if (prefs.contains(`DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else X_2.i(73, 23, "") }))) {
                val prefs2 = settings.getPrefs()
                stored = prefs2.getBoolean(`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) `SignerLocation$1`.lastIndexOf("", 15) else "" }), true)
            } else {
                stored = null
            }
            // A stored false blocks only turning measurement on. Disabling always goes through,
            // and enabling goes through when no value is stored or the stored value is true.
            // persist is false, so the stored preference itself is not changed here.
            if (!enabled || stored == null || stored) {
                this.setMeasurementEnabled(enabled, false)
            }
        }
    }

    // Stores the enabled flag, optionally persists it, and reschedules upload when needed
    fun setMeasurementEnabled(enabled: Boolean?, persist: Boolean) {
        this.checkOnWorkerThread()
        this.checkNotStarted()
        val app = context as AppMeasurement
        val logger = app.logger
        val settings = app.sessionTracker
        AppMeasurement.requireInitialized(logger)
        logger.debugLogger.logWithArg(enabled, k0_2.p(5, 17, k0_2.o().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 120, 47) }))
        AppMeasurement.requireInitialized(settings)
        // The flag always reaches the session tracker. The preference write happens only when
        // persist is true, and a null flag removes the key instead of writing false.
        settings.setStoredFlag(enabled)
        if (persist) {
            settings.checkOnWorkerThread()
            val editor = settings.getPrefs().edit()
            if (enabled != null) {
                editor.putBoolean(k0_2.p(5, 116, k0_2.o().let { if (it * 2 % it != 0) A6.c_2.b(32, 68, "") else "" }), enabled)
            } else {
                editor.remove(k0_2.p(1, 108, k0_2.o().let { if (it * 5 % it != 0) `DVCSConstructionException$1`.toString(121, "") else "" }))
            }
            editor.apply()
        }
        val taskQueue = app.workerPool
        AppMeasurement.requireInitialized(taskQueue)
        taskQueue.checkThread()
        // Example: measurementReady false with enabled null or true returns without scheduling;
        // enabled false schedules regardless of readiness; measurementReady true schedules in
        // every case.
        if (!app.measurementReady && (enabled == null || enabled)) {
            return
        }
        this.scheduleUpload()
    }

    /**
     * Sends any pending stored value first, then starts or resumes sending. While firstStart is
     * true and measurement is active it runs handleAppVersionChange, cancels the referrer timer
     * and posts UploadRunnable2; otherwise it enqueues ServiceSubmitTask on the remote client.
     */
    fun scheduleUpload() {
        this.checkOnWorkerThread()
        val app = context as AppMeasurement
        val settings = app.sessionTracker
        val logger = app.logger
        val clock = app.clock
        AppMeasurement.requireInitialized(settings)
        // Materializes a pending stored value as a user property first
        val pending = settings.stringSetting.value
        if (pending != null) {
            // One fixed string means the property is sent with a null value. Any other pending
            // value is sent as 1L when it equals a second fixed string and 0L otherwise, stamped
            // with the current wall-clock time.
            val unset = `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.split("", 77) }, 2) == pending
            if (unset) {
                val now = clock.currentTimeMillis()
                val origin = `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 5 % it == 0) "" else `BodyPartReference$1`.startsWith(82, "") }, 2)
                this.sendUserProperty(now, null, origin, `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 4 % it != 0) v2.v4_2.c(5, 54, "") else "" }, 2))
            } else {
                val flag: Long = if (`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 2 % it != 0) `HashSP800DRBG$1`.split("", 43) else "" }, 2) == pending) 1L else 0L
                val now = clock.currentTimeMillis()
                val origin = `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 3 % it != 0) A6.c_2.b(23, 99, "") else "" }, 3)
                this.sendUserProperty(now, flag, origin, `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 2 % it != 0) `DVCSConstructionException$1`.toString(112, "") else "" }, 2))
            }
        }
        // firstStart stays true when handleAppVersionChange finds measurement disabled, so this
        // branch can run again on a later call.
        if (app.isMeasurementActive() && this.firstStart) {
            AppMeasurement.requireInitialized(logger)
            logger.debugLogger.log(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 2 % it != 0) `BodyPartReference$1`.startsWith(100, "") else "" }, 4))
            this.handleAppVersionChange()
            val sessions = app.uploadHelper
            AppMeasurement.requireInitialized(sessions)
            // The referrer timer is cancelled before the upload runnable is posted.
            sessions.referrerTimer.cancel()
            val taskQueue = app.workerPool
            AppMeasurement.requireInitialized(taskQueue)
            taskQueue.postToForeground(UploadRunnable2(this, 0))
            return
        }
        AppMeasurement.requireInitialized(logger)
        logger.debugLogger.log(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 5 % it != 0) `HashSP800DRBG$1`.split("", 102) else "" }, 6))
        // Reached when measurement is inactive or firstStart has already been cleared.
        val client = app.getRemoteService()
        client.checkOnWorkerThread()
        client.checkNotStarted()
        val info = client.buildAppInfo(true)
        client.enqueueTask(ServiceSubmitTask(client, info))
    }

    /**
     * Created on first use with a comparator on the key FutureHelper2 extracts, compared in
     * natural order, so poll returns the entry with the smallest key. The API level annotation
     * marks this as an API 30 path.
     */
    @TargetApi(30)
    fun getPendingQueue(): PriorityQueue<AppKey> {
        if (this.pendingRegistrations == null) {
            this.pendingRegistrations = PriorityQueue<AppKey>(Comparator.comparing(FutureHelper2(), Comparator.naturalOrder()))
        }
        return this.pendingRegistrations!!
    }

    override fun isDisabled(): Boolean {
        return false
    }

    /**
     * Start-up work that runs only when measurement is enabled. It may post RetryTask, stores an
     * empty type-3 record and enqueues TaskRunnable3, clears firstStart, and compares
     * Build.VERSION.RELEASE with the release stored on an earlier run. When measurement is
     * disabled it does nothing, so firstStart stays set.
     */
    fun handleAppVersionChange() {
        this.checkOnWorkerThread()
        this.checkNotStarted()
        val app = context as AppMeasurement
        if (app.isMeasurementEnabled()) {
            val config = app.eventStore
            val flag = config.getBooleanValue(v2.v4_2.c(98, 2, v2.v4_2.a().let { if (it * 5 % it == 0) "" else `DVCSConstructionException$1`.toString(64, "") }))
            // A null flag counts as false.
            if (flag != null && flag) {
                val logger = app.logger
                AppMeasurement.requireInitialized(logger)
                logger.debugLogger.log(v2.v4_2.c(62, 2, v2.v4_2.a().let { if (it * 3 % it == 0) "" else v2.v4_2.c(66, 114, "") }))
                val taskQueue = app.workerPool
                AppMeasurement.requireInitialized(taskQueue)
                taskQueue.postToForeground(RetryTask(this))
            }
            val client = app.getRemoteService()
            client.checkOnWorkerThread()
            client.checkNotStarted()
            val info = client.buildAppInfo(true)
            client.validateState()
            val host = client.context as AppMeasurement
            host.eventStore.evalBoolean(null, SettingsRegistry.RESET_FLAG)
            // The empty record is inserted before TaskRunnable3 is enqueued on the same client.
            host.getConfigs().insertEntry(3, ByteArray(0))
            client.enqueueTask(TaskRunnable3(client, info))
            this.firstStart = false
            val settings = app.sessionTracker
            AppMeasurement.requireInitialized(settings)
            settings.checkOnWorkerThread()
            val prefs = settings.getPrefs()
            // Read before the new release is written, so previous holds the value saved on an
            // earlier run.
            val previous = prefs.getString(v2.v4_2.c(87, 6, v2.v4_2.a().let { if (it * 4 % it != 0) `SignerLocation$1`.lastIndexOf("", 120) else "" }), null)
            AppMeasurement.requireInitialized((settings.context as AppMeasurement).auditor)
            val release = Build.VERSION.RELEASE
            // An empty release is never stored, and an unchanged one is not rewritten.
            if (!TextUtils.isEmpty(release) && release != previous) {
                val editor = settings.getPrefs().edit()
                editor.putString(v2.v4_2.c(10, 3, v2.v4_2.a().let { if (it * 4 % it == 0) "" else `DVCSConstructionException$1`.toString(69, "") }), release)
                editor.apply()
            }
            // Example: stored "A" and current "B" saves "B" and logs an event with "A" in its
            // params; no stored value saves "B" and logs no event.
            if (!TextUtils.isEmpty(previous)) {
                AppMeasurement.requireInitialized(app.auditor)
                if (previous != release) {
                    val params = Bundle()
                    params.putString(v2.v4_2.c(42, 4, v2.v4_2.a().let { if (it * 4 % it != 0) `HashSP800DRBG$1`.split("", 3) else "" }), previous)
                    val origin = v2.v4_2.c(110, 5, v2.v4_2.a().let { if (it * 2 % it != 0) p_2.valueOf("", 95, 99) else "" })
                    this.logEventNow(origin, v2.v4_2.c(70, 6, v2.v4_2.a().let { if (it * 4 % it == 0) "" else `DVCSConstructionException$1`.toString(90, "") }), params)
                }
            }
        }
    }

    // Queues a bundle holding the name, the current time and, if given, the extra name and bundle
    fun logInternalEvent(name: String?, extraName: String?, extras: Bundle?) {
        val app = context as AppMeasurement
        val time = app.clock.currentTimeMillis()
        // The check runs before any bundle is built, so an empty name throws
        // IllegalArgumentException without posting anything.
        Preconditions.checkNotEmpty(name)
        val record = Bundle()
        record.putString(p_2.valueOf(p_2.valueOf().let { if (it * 5 % it == 0) "" else `BodyPartReference$1`.startsWith(105, "") }, 67, 5), name)
        record.putLong(p_2.valueOf(p_2.valueOf().let { if (it * 3 % it == 0) "" else X_2.i(63, 36, "") }, 52, 4), time)
        // extras is added only together with extraName: extras passed without a name are left out,
        // and a name with null extras puts a null bundle.
        if (extraName != null) {
            record.putString(p_2.valueOf(p_2.valueOf().let { if (it * 5 % it != 0) A6.c_2.b(78, 124, "") else "" }, 54, 3), extraName)
            record.putBundle(p_2.valueOf(p_2.valueOf().let { if (it * 3 % it == 0) "" else A6.c_2.b(37, 3, "") }, 36, 1), extras)
        }
        val taskQueue = app.workerPool
        AppMeasurement.requireInitialized(taskQueue)
        taskQueue.postToForeground(ConditionalClearTask(this, record))
    }

    fun unregisterLifecycleCallbacks() {
        val app = context as AppMeasurement
        // Skipped when the application context is not an Application or no callback was
        // registered; the field is left as it was.
        if (app.context.applicationContext is Application && this.activityCallback != null) {
            (app.context.applicationContext as Application).unregisterActivityLifecycleCallbacks(this.activityCallback)
        }
    }

    /**
     * Fetches upload batches synchronously and posts them for processing, only when
     * SOURCE_FETCH_FLAG is on. Because awaitResult blocks the calling thread for up to the
     * timeout, the call is refused on the queue's own thread and on the main thread, and each
     * refusal is logged as an error.
     */
    fun fetchMeasurementSources() {
        i6_2.b()
        val app = context as AppMeasurement
        val config = app.eventStore
        val taskQueue = app.workerPool
        val logger = app.logger
        if (config.evalBoolean(null, SettingsRegistry.SOURCE_FETCH_FLAG)) {
            AppMeasurement.requireInitialized(taskQueue)
            if (!taskQueue.isOnMainThread()) {
                if (!ThreadChecks.isMainThread()) {
                    this.checkNotStarted()
                    AppMeasurement.requireInitialized(logger)
                    logger.verboseLogger.log(v2.v4_2.c(7, 1, v2.v4_2.a().let { if (it * 4 % it != 0) p_2.valueOf("", 100, 42) else "" }))
                    // Starts empty; if the task does not fill it in time, get() returns null and
                    // the error branch below runs.
                    val reference = AtomicReference<Any?>()
                    AppMeasurement.requireInitialized(taskQueue)
                    val task = TokenValue2(this, reference)
                    // Blocks for up to 10 seconds while the task fills the reference
                    taskQueue.awaitResult(reference, 10000L, v2.v4_2.c(34, 5, v2.v4_2.a().let { if (it * 3 % it == 0) "" else `HashSP800DRBG$1`.split("", 78) }), task)
                    // A result that was never set, or whose batches are null, ends the call with
                    // an error log.
                    val list = (reference.get() as UploadBatches?)?.batches
                    if (list == null) {
                        AppMeasurement.requireInitialized(logger)
                        logger.errorLogger.log(v2.v4_2.c(96, 4, v2.v4_2.a().let { if (it * 3 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 35) }))
                        return
                    }
                    AppMeasurement.requireInitialized(taskQueue)
                    // Processing of the batch list starts at index 0, posted to the queue.
                    taskQueue.postToForeground(SessionRecord2(this, list, 0))
                    return
                }
                AppMeasurement.requireInitialized(logger)
                logger.errorLogger.log(v2.v4_2.c(85, 6, v2.v4_2.a().let { if (it * 4 % it == 0) "" else A6.c_2.b(94, 38, "") }))
                return
            }
            AppMeasurement.requireInitialized(logger)
            logger.errorLogger.log(v2.v4_2.c(114, 6, v2.v4_2.a().let { if (it * 5 % it != 0) `SignerLocation$1`.lastIndexOf("", 77) else "" }))
        }
    }

    /** Builds a consent snapshot from stored preferences and applies it when it changed */
    fun loadUserProperties() {
        this.checkOnWorkerThread()
        val app = context as AppMeasurement
        val logger = app.logger
        val logger2 = app.logger
        val settings = app.sessionTracker
        AppMeasurement.requireInitialized(logger)
        logger.debugLogger.log(`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 58, 77) }))
        AppMeasurement.requireInitialized(settings)
        // Package preferences supply the consent strings and integers read below; getPrefs is used
        // later only for the stored previous snapshot.
        val prefs = settings.getPackagePrefs()
        val values = HashMap<String, String>()
        val consentFlag = SettingsRegistry.CONSENT_V2_FLAG
        // Resolving the flag picks between the detailed purpose-based snapshot and the flat key
        // copy in the else branch.
        val useV2 = consentFlag.resolve(null) as Boolean
        val snapshot: ConsentSnapshot
        if (useV2) {
            val knownKeys = ConsentStatus.consentTable
            val purposeB0 = p3_2.b
            val strict = PurposeMode.STRICT
            val firstEntry = Entries.entryOf(purposeB0, strict)
            val purposeC0 = p3_2.c
            val relaxed = PurposeMode.RELAXED
            // Fixed table of seven purposes, each tagged STRICT or RELAXED. It is frozen into
            // purposeModes and passed to every applyConsent call.
            val collection = Arrays.asList<Map.Entry<*, *>>(
                firstEntry,
                Entries.entryOf(purposeC0, relaxed),
                Entries.entryOf(p3_2.d, strict),
                Entries.entryOf(p3_2.e, strict),
                Entries.entryOf(p3_2.f, relaxed),
                Entries.entryOf(p3_2.g, relaxed),
                Entries.entryOf(p3_2.h, relaxed),
            )
            val size = if (collection != null) collection.size else 4
            val modeBuilder = FrozenMap.Builder<Any?, Any?>(size)
            modeBuilder.putAll(collection)
            val purposeModes = modeBuilder.build()
            val prefix = `DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.split("", 113) })
            val sizing = SetSizing.initFlag
            val prefixSet = SingleFrozenSet<Any?>(prefix)
            // Five-character buffer whose unwritten slots hold the char value 0. Index 0 is set to
            // '2' further down, the rest is whatever the applyConsent calls write, and the whole
            // buffer becomes one snapshot value.
            val chars = CharArray(5)
            val codeKey = `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it != 0) p_2.valueOf("", 89, 102) else "" })
            var reportedCode = -1
            // A key stored with another type makes getInt throw ClassCastException, which is
            // swallowed so the value stays -1, the same as a missing key.
            try {
                reportedCode = prefs.getInt(codeKey, -1)
            } catch (e: ClassCastException) {
            }
            val valueKey = `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 48, 104) })
            var reportedValue = -1
            try {
                reportedValue = prefs.getInt(valueKey, -1)
            } catch (e: ClassCastException) {
            }
            val secondaryKey = `DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.toString(13, "") })
            var secondaryFlag = -1
            try {
                secondaryFlag = prefs.getInt(secondaryKey, -1)
            } catch (e: ClassCastException) {
            }
            val tertiaryKey = `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) `SignerLocation$1`.lastIndexOf("", 57) else "" })
            var tertiaryFlag = -1
            try {
                tertiaryFlag = prefs.getInt(tertiaryKey, -1)
            } catch (e: ClassCastException) {
            }
            val primaryKey = `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) `DVCSConstructionException$1`.toString(1, "") else "" })
            var primaryFlag = -1
            try {
                primaryFlag = prefs.getInt(primaryKey, -1)
            } catch (e: ClassCastException) {
            }
            val storedEntry = ConsentStatus.getStringSafe(prefs, `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.toString(10, "") }))
            val stateBuilder = FrozenMap.Builder<Any?, Any?>(4)
            // The key set view is built once and cached on the frozen map, so later iterations
            // reuse it.
            var keySet = purposeModes.cachedKeySet
            if (keySet == null) {
                val keys = ArrayFrozenMap.KeyList(purposeModes.packedEntries, 0, purposeModes.entryCount)
                keySet = ArrayFrozenMap.KeySetView<Any?>(purposeModes, keys)
                purposeModes.cachedKeySet = keySet
            }
            val iterator = keySet.keyIterator()
            while (iterator.hasNext()) {
                val purpose = iterator.next() as p3_2
                val code = purpose.a()
                val builder = StringBuilder()
                val suffix = `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else A6.c_2.b(94, 57, "") }
                val stored = ConsentStatus.getStringSafe(prefs, builder.append(`DVCSConstructionException$1`.toString(2, suffix)).append(code).toString())
                val state: q3_2
                // The state digit sits at index 754 of the stored string
                if (!TextUtils.isEmpty(stored) && stored.length >= 755) {
                    // Maps the digit to a state: 1 gives c, 2 gives d, 3 up to the number of q3_2
                    // values gives e; 0, a non-digit (Character.digit returns -1) or a larger
                    // digit gives b. A missing or shorter string gives e. Example: '2' at index
                    // 754 gives q3_2.d.
                    val digit = Character.digit(stored[754], 10)
                    state = if (digit >= 0 && digit <= q3_2.values().size && digit != 0) {
                        if (digit != 1) {
                            if (digit != 2) q3_2.e else q3_2.d
                        } else {
                            q3_2.c
                        }
                    } else {
                        q3_2.b
                    }
                } else {
                    state = q3_2.e
                }
                // The builder gets one entry per purpose in purposeModes, seven in all.
                stateBuilder.put(purpose, state)
            }
            val purposeStates = stateBuilder.build()
            val primaryBits = ConsentStatus.getStringSafe(prefs, `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) v2.v4_2.c(33, 26, "") else "" }))
            val primaryMarker = ConsentStatus.getStringSafe(prefs, `DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else p_2.valueOf("", 122, 12) }))
            // Marked only when the string has at least 755 characters and '1' at index 754.
            val primaryMarked = !TextUtils.isEmpty(primaryMarker) && primaryMarker.length >= 755 && primaryMarker[754] == '1'
            val secondaryBits = ConsentStatus.getStringSafe(prefs, `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.toString(121, "") }))
            val secondaryMarker = ConsentStatus.getStringSafe(prefs, `DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) p_2.valueOf("", 92, 19) else "" }))
            val secondaryMarked = !TextUtils.isEmpty(secondaryMarker) && secondaryMarker.length >= 755 && secondaryMarker[754] == '1'
            chars[0] = '2'
            val purposeB = p3_2.b
            val stateB = purposeStates.get(purposeB) as q3_2?
            val purposeD = p3_2.d
            val stateD = purposeStates.get(purposeD) as q3_2?
            val purposeE = p3_2.e
            val stateE = purposeStates.get(purposeE) as q3_2?
            val purposeF = p3_2.f
            val stateF = purposeStates.get(purposeF) as q3_2?
            val result = FrozenMap.Builder<Any?, Any?>(4)
            result.put(v2.v4_2.c(56, 5, v2.v4_2.a().let { if (it * 3 % it == 0) "" else A6.c_2.b(103, 32, "") }), "")
            val primaryText = if (!primaryMarked) "" else ""
            result.put(v2.v4_2.c(13, 4, v2.v4_2.a().let { if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.toString(23, "") }), primaryText)
            val secondaryText = if (!secondaryMarked) "" else ""
            result.put(v2.v4_2.c(52, 4, v2.v4_2.a().let { if (it * 2 % it == 0) "" else v2.v4_2.c(72, 40, "") }), secondaryText)
            val secondaryFlagText = if (secondaryFlag != 1) "" else ""
            result.put(v2.v4_2.c(20, 3, v2.v4_2.a().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 6, 82) }), secondaryFlagText)
            val primaryFlagText = if (primaryFlag != 1) "" else ""
            result.put(v2.v4_2.c(69, 5, v2.v4_2.a().let { if (it * 4 % it != 0) `DVCSConstructionException$1`.toString(45, "") else "" }), primaryFlagText)
            result.put(v2.v4_2.c(45, 3, v2.v4_2.a().let { if (it * 4 % it != 0) v2.v4_2.c(86, 95, "") else "" }), reportedValue.toString())
            result.put(v2.v4_2.c(39, 5, v2.v4_2.a().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 110, 8) }), reportedCode.toString())
            val tertiaryFlagText = if (tertiaryFlag != 1) "" else ""
            result.put(v2.v4_2.c(70, 5, v2.v4_2.a().let { if (it * 3 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 28) }), tertiaryFlagText)
            result.put(v2.v4_2.c(57, 6, v2.v4_2.a().let { if (it * 3 % it == 0) "" else `DVCSConstructionException$1`.toString(80, "") }), storedEntry)
            // A purpose missing from purposeStates reports q3_2.e's code, the same result as an
            // unreadable stored string.
            val codeB = if (stateB != null) stateB.a() else q3_2.e.a()
            result.put(v2.v4_2.c(43, 1, v2.v4_2.a().let { if (it * 2 % it == 0) "" else X_2.i(24, 51, "") }), codeB.toString())
            val codeD = if (stateD != null) stateD.a() else q3_2.e.a()
            result.put(v2.v4_2.c(37, 5, v2.v4_2.a().let { if (it * 4 % it == 0) "" else p_2.valueOf("", 95, 75) }), codeD.toString())
            val codeE = if (stateE != null) stateE.a() else q3_2.e.a()
            result.put(v2.v4_2.c(55, 2, v2.v4_2.a().let { if (it * 2 % it == 0) "" else k0_2.p(97, 45, "") }), codeE.toString())
            val codeF = if (stateF != null) stateF.a() else q3_2.e.a()
            result.put(v2.v4_2.c(86, 5, v2.v4_2.a().let { if (it * 5 % it == 0) "" else A6.c_2.b(32, 122, "") }), codeF.toString())
            val bitB = ConsentStatus.getConsentPair(purposeB, primaryBits, secondaryBits)
            val bitD = ConsentStatus.getConsentPair(purposeD, primaryBits, secondaryBits)
            val bitE = ConsentStatus.getConsentPair(purposeE, primaryBits, secondaryBits)
            val bitF = ConsentStatus.getConsentPair(purposeF, primaryBits, secondaryBits)
            val keyF = v2.v4_2.c(72, 3, v2.v4_2.a().let { if (it * 4 % it == 0) "" else A6.c_2.b(45, 101, "") })
            val keyE = v2.v4_2.c(107, 3, v2.v4_2.a().let { if (it * 4 % it == 0) "" else A6.c_2.b(53, 122, "") })
            val keyD = v2.v4_2.c(117, 4, v2.v4_2.a().let { if (it * 4 % it == 0) "" else p_2.valueOf("", 110, 83) })
            val keyBSeed = v2.v4_2.a().let { if (it * 2 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 81) }
            // Eight slots hold four key/value pairs in alternating order, each pair passed to
            // EntryChecks.checkEntry before it is placed.
            val bitEntries = arrayOfNulls<Any>(8)
            val keyB = v2.v4_2.c(39, 6, keyBSeed)
            EntryChecks.checkEntry(keyB, bitB)
            EntryChecks.checkEntry(keyD, bitD)
            EntryChecks.checkEntry(keyE, bitE)
            EntryChecks.checkEntry(keyF, bitF)
            bitEntries[0] = keyB
            bitEntries[1] = bitB
            bitEntries[2] = keyD
            bitEntries[3] = bitD
            bitEntries[4] = keyE
            bitEntries[5] = bitE
            bitEntries[6] = keyF
            bitEntries[7] = bitF
            // The array map is built with count 4 over those pairs and merged into result.
            result.putAll(ArrayFrozenMap.create(4, bitEntries, null).entries)
            // Evaluation order matters: each call may write into chars
            val resultB = if (!ConsentStatus.applyConsent(purposeB, purposeModes, purposeStates, prefixSet, chars, primaryFlag, secondaryFlag, tertiaryFlag, storedEntry, primaryBits, secondaryBits, primaryMarked, secondaryMarked)) "" else ""
            val resultD = if (!ConsentStatus.applyConsent(purposeD, purposeModes, purposeStates, prefixSet, chars, primaryFlag, secondaryFlag, tertiaryFlag, storedEntry, primaryBits, secondaryBits, primaryMarked, secondaryMarked)) "" else ""
            val resultE = if (!ConsentStatus.applyConsent(purposeE, purposeModes, purposeStates, prefixSet, chars, primaryFlag, secondaryFlag, tertiaryFlag, storedEntry, primaryBits, secondaryBits, primaryMarked, secondaryMarked)) "" else ""
            val resultF = if (!ConsentStatus.applyConsent(purposeF, purposeModes, purposeStates, prefixSet, chars, primaryFlag, secondaryFlag, tertiaryFlag, storedEntry, primaryBits, secondaryBits, primaryMarked, secondaryMarked)) "" else ""
            // Read only after all four applyConsent calls, so it reflects their combined writes.
            val charsText = String(chars)
            val charsKey = v2.v4_2.c(16, 2, v2.v4_2.a().let { if (it * 4 % it != 0) `BodyPartReference$1`.startsWith(43, "") else "" })
            val resultKeyF = v2.v4_2.c(57, 4, v2.v4_2.a().let { if (it * 4 % it == 0) "" else p_2.valueOf("", 84, 87) })
            val resultKeyE = v2.v4_2.c(19, 5, v2.v4_2.a().let { if (it * 2 % it != 0) `DVCSConstructionException$1`.toString(5, "") else "" })
            val resultKeyD = v2.v4_2.c(52, 3, v2.v4_2.a().let { if (it * 2 % it == 0) "" else `BodyPartReference$1`.startsWith(5, "") })
            val resultKeyBSeed = v2.v4_2.a().let { if (it * 4 % it != 0) `HashSP800DRBG$1`.split("", 110) else "" }
            // Ten slots, five pairs: the four applyConsent results and the buffer text.
            val resultEntries = arrayOfNulls<Any>(10)
            val resultKeyB = v2.v4_2.c(81, 2, resultKeyBSeed)
            EntryChecks.checkEntry(resultKeyB, resultB)
            EntryChecks.checkEntry(resultKeyD, resultD)
            EntryChecks.checkEntry(resultKeyE, resultE)
            EntryChecks.checkEntry(resultKeyF, resultF)
            EntryChecks.checkEntry(charsKey, charsText)
            resultEntries[0] = resultKeyB
            resultEntries[1] = resultB
            resultEntries[2] = resultKeyD
            resultEntries[3] = resultD
            resultEntries[4] = resultKeyE
            resultEntries[5] = resultE
            resultEntries[6] = resultKeyF
            resultEntries[7] = resultF
            resultEntries[8] = charsKey
            resultEntries[9] = charsText
            result.putAll(ArrayFrozenMap.create(5, resultEntries, null).entries)
            val built = result.build()
            snapshot = ConsentSnapshot(built)
        } else {
            // Flat path: only values actually present are copied, so the snapshot omits any key
            // whose preference is missing, equal to -1 or empty.
            val marker = ConsentStatus.getStringSafe(prefs, `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else v2.v4_2.c(9, 12, "") }))
            // length > 754 is the same bound as the length >= 755 checks in the branch above.
            if ("" != marker && marker.length > 754) {
                val markerChar = marker[754].toString()
                values[`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it != 0) `SecP192K1Field$1`.endsWith("", 68, 12) else "" })] = markerChar
            }
            val firstKey = `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) `DVCSConstructionException$1`.toString(115, "") else "" })
            // -1 doubles as "absent", so a stored -1 is also left out.
            var firstInt = -1
            try {
                firstInt = prefs.getInt(firstKey, -1)
            } catch (e: ClassCastException) {
            }
            if (firstInt != -1) {
                values[`DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else `DVCSConstructionException$1`.toString(107, "") })] = firstInt.toString()
            }
            val codeKey = `DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else A6.c_2.b(37, 36, "") })
            var codeInt = -1
            try {
                codeInt = prefs.getInt(codeKey, -1)
            } catch (e: ClassCastException) {
            }
            if (codeInt != -1) {
                values[`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 26) })] = codeInt.toString()
            }
            val valueKey = `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.split("", 108) })
            var valueInt = -1
            try {
                valueInt = prefs.getInt(valueKey, -1)
            } catch (e: ClassCastException) {
            }
            if (valueInt != -1) {
                values[`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) k0_2.p(38, 59, "") else "" })] = valueInt.toString()
            }
            val bits = ConsentStatus.getStringSafe(prefs, `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) X_2.i(124, 55, "") else "" }))
            if ("" != bits) {
                values[`DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) `BodyPartReference$1`.startsWith(37, "") else "" })] = bits
            }
            val lastKey = `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.split("", 114) })
            var lastInt = -1
            try {
                lastInt = prefs.getInt(lastKey, -1)
            } catch (e: ClassCastException) {
            }
            if (lastInt != -1) {
                values[`DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it != 0) v2.v4_2.c(10, 76, "") else "" })] = lastInt.toString()
            }
            snapshot = ConsentSnapshot(values)
        }
        AppMeasurement.requireInitialized(logger2)
        logger2.verboseLogger.logWithArg(snapshot, `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else X_2.i(112, 100, "") }))
        // With the consent flag on, the new snapshot is compared with the previously stored one
        // before it is reported; the else branch reports a change without that comparison.
        if (app.eventStore.evalBoolean(null, consentFlag)) {
            AppMeasurement.requireInitialized(settings)
            settings.checkOnWorkerThread()
            val prefs2 = settings.getPrefs()
            val storedText = prefs2.getString(`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else p_2.valueOf("", 37, 118) }), "")
            val previousValues = HashMap<String, String>()
            val previous: ConsentSnapshot
            if (TextUtils.isEmpty(storedText)) {
                previous = ConsentSnapshot(previousValues)
            } else {
                // Rebuilds the previous snapshot from stored text: each part is split into pieces
                // and kept only when it has at least two and its first piece is a key of
                // ConsentStatus.consentTable.
                val parts = Pattern.compile("").split(storedText)
                for (part in parts) {
                    val pair = Pattern.compile("").split(part)
                    if (pair.size >= 2 && ConsentStatus.consentTable.contains(pair[0])) {
                        previousValues[pair[0]] = pair[1]
                    }
                }
                previous = ConsentSnapshot(previousValues)
            }
            AppMeasurement.requireInitialized(settings)
            // storeIfChanged gates everything below, so an unchanged snapshot logs no event and
            // the method ends.
            if (settings.storeIfChanged(snapshot)) {
                val bundle = snapshot.toBundle()
                AppMeasurement.requireInitialized(logger2)
                logger2.verboseLogger.logWithArg(bundle, `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else v2.v4_2.c(61, 1, "") }))
                // Identity comparison with Bundle.EMPTY. A non-empty bundle is applied through
                // processBundle with type -30, the type that picks processBundle's special origin.
                if (bundle !== Bundle.EMPTY) {
                    this.processBundle(bundle, -30, app.clock.currentTimeMillis())
                }
                val extras = Bundle()
                val previousMap = previous.values
                val changePart: String
                if (!previousMap.isEmpty()) {
                    if (previousMap.get(p_2.valueOf(p_2.valueOf().let { if (it * 2 % it != 0) k0_2.p(125, 105, "") else "" }, 5, 2)) as String? == null) {
                        changePart = ""
                    } else {
                        changePart = ""
                    }
                } else {
                    changePart = ""
                }
                val current: BaseBundle = snapshot.toBundle()
                val prior: BaseBundle = previous.toBundle()
                val matchPart: String
                // The match part needs equal bundle sizes and three specific values equal in both
                // snapshots; Objects.equals treats two nulls as equal.
                if (current.size() == prior.size()) {
                    val currentFirst = current.getString(p_2.valueOf(p_2.valueOf().let { if (it * 2 % it != 0) k0_2.p(45, 76, "") else "" }, 32, 5))
                    if (Objects.equals(currentFirst, prior.getString(p_2.valueOf(p_2.valueOf().let { if (it * 2 % it != 0) `BodyPartReference$1`.startsWith(60, "") else "" }, 90, 4)))) {
                        val currentSecond = current.getString(p_2.valueOf(p_2.valueOf().let { if (it * 5 % it != 0) X_2.i(53, 50, "") else "" }, 69, 4))
                        if (Objects.equals(currentSecond, prior.getString(p_2.valueOf(p_2.valueOf().let { if (it * 3 % it != 0) `SecP192K1Field$1`.endsWith("", 36, 58) else "" }, 35, 2)))) {
                            val currentThird = current.getString(p_2.valueOf(p_2.valueOf().let { if (it * 5 % it != 0) v2.v4_2.c(25, 102, "") else "" }, 16, 2))
                            if (Objects.equals(currentThird, prior.getString(p_2.valueOf(p_2.valueOf().let { if (it * 2 % it != 0) p_2.valueOf("", 47, 3) else "" }, 62, 3)))) {
                                matchPart = ""
                            } else {
                                matchPart = ""
                            }
                        } else {
                            matchPart = ""
                        }
                    } else {
                        matchPart = ""
                    }
                } else {
                    matchPart = ""
                }
                val combined = changePart + matchPart
                extras.putString(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) `SignerLocation$1`.lastIndexOf("", 72) else "" }), combined)
                val lookupKey = p_2.valueOf(p_2.valueOf().let { if (it * 5 % it == 0) "" else v2.v4_2.c(63, 13, "") }, 91, 1)
                // An empty or missing value is replaced by a fixed fallback before it goes into
                // extras.
                var lookedUp = snapshot.values.get(lookupKey) as String?
                if (TextUtils.isEmpty(lookedUp)) {
                    lookedUp = p_2.valueOf(p_2.valueOf().let { if (it * 5 % it == 0) "" else p_2.valueOf("", 78, 35) }, 115, 1)
                }
                extras.putString(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) `SecP192K1Field$1`.endsWith("", 65, 48) else "" }), lookedUp)
                val serialized = snapshot.serialize()
                extras.putString(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 5, 46) }), serialized)
                val origin = `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) `HashSP800DRBG$1`.split("", 89) else "" })
                // One event carries the change and match parts, the looked-up value and the
                // serialized snapshot.
                this.logEventNow(origin, `DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) A6.c_2.b(21, 119, "") else "" }), extras)
                return
            }
        } else {
            AppMeasurement.requireInitialized(settings)
            // Same storeIfChanged gate; the event logged here carries only the serialized
            // snapshot.
            if (settings.storeIfChanged(snapshot)) {
                val bundle = snapshot.toBundle()
                AppMeasurement.requireInitialized(logger2)
                logger2.verboseLogger.logWithArg(bundle, `DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) p_2.valueOf("", 14, 105) else "" }))
                if (bundle !== Bundle.EMPTY) {
                    this.processBundle(bundle, -30, app.clock.currentTimeMillis())
                }
                val extras = Bundle()
                val serialized = snapshot.serialize()
                extras.putString(`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else X_2.i(29, 88, "") }), serialized)
                val origin = `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) p_2.valueOf("", 79, 123) else "" })
                this.logEventNow(origin, `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else `HashSP800DRBG$1`.split("", 95) }), extras)
            }
        }
    }

    /**
     * Entry point for logging an event from any thread. One fixed screen name is validated and
     * recorded on the tracker right away and then dispatched with EventDispatchRunnable3; every
     * other name is deep-copied and posted as ConditionalEventTask2 with fromApp, useInterceptor
     * and the precomputed skipInterceptor. A null params becomes a new empty Bundle.
     */
    fun logEventInternal(origin: String?, name: String?, params: Bundle?, fromApp: Boolean, useInterceptor: Boolean, time: Long) {
        val bundle: Bundle
        if (params == null) {
            bundle = Bundle()
        } else {
            bundle = params
        }
        if (Objects.equals(name, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it != 0) A6.c_2.b(75, 58, "") else "" }, 1))) {
            val tracker = (context as AppMeasurement).scheduler
            AppMeasurement.requireInitialized(tracker)
            var screenName: String? = null
            var screenClass: String? = null
            // Checks and reads happen under the tracker's lock; returning from inside synchronized
            // releases it.
            synchronized(tracker.lock) {
                if (!tracker.active) {
                    val logger = (tracker.context as AppMeasurement).logger
                    AppMeasurement.requireInitialized(logger)
                    logger.warnLogger.log(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 3 % it == 0) "" else `HashSP800DRBG$1`.split("", 97) }, 5))
                    return
                }
                // Name and class values are each accepted as null or as 1 to 500 characters; a
                // value out of range is logged with its length and the event is dropped.
                val nameValue = bundle.getString(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 5 % it != 0) `SecP192K1Field$1`.endsWith("", 101, 40) else "" }, 5))
                // Names must be 1..500 characters long
                if (nameValue != null && (nameValue.length <= 0 || nameValue.length > 500)) {
                    val logger = (tracker.context as AppMeasurement).logger
                    AppMeasurement.requireInitialized(logger)
                    val message = `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 2 % it == 0) "" else `HashSP800DRBG$1`.split("", 99) }, 1)
                    logger.warnLogger.logWithArg(nameValue.length, message)
                    return
                }
                var classValue = bundle.getString(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 3 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 46, 26) }, 3))
                if (classValue != null && (classValue.length <= 0 || classValue.length > 500)) {
                    val logger = (tracker.context as AppMeasurement).logger
                    AppMeasurement.requireInitialized(logger)
                    val message = `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 5 % it == 0) "" else `BodyPartReference$1`.startsWith(31, "") }, 2)
                    logger.warnLogger.logWithArg(classValue.length, message)
                    return
                }
                // Without a class value, the last recorded activity's name is trimmed by
                // trimScreenName; with no activity a fixed class string is used.
                if (classValue == null) {
                    val activity = tracker.lastEvent
                    if (activity != null) {
                        val activityName = activity.b
                        `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 5 % it != 0) `SignerLocation$1`.lastIndexOf("", 77) else "" }, 3)
                        classValue = tracker.trimScreenName(activityName)
                    } else {
                        classValue = `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 5 % it != 0) `DVCSConstructionException$1`.toString(125, "") else "" }, 1)
                    }
                }
                val current = tracker.currentScreen
                // initialized is a one-shot flag: it is cleared at the first check, and only then
                // is an event dropped whose class and name equal those of the current record.
                // Later identical events pass.
                if (tracker.initialized && current != null) {
                    tracker.initialized = false
                    val sameClass = Objects.equals(current.origin, classValue)
                    val sameName = Objects.equals(current.appId, nameValue)
                    if (sameClass && sameName) {
                        val logger = (tracker.context as AppMeasurement).logger
                        AppMeasurement.requireInitialized(logger)
                        logger.warnLogger.log(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 3 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 19, 99) }, 2))
                        return
                    }
                }
                // Copied out so the logging and record building below run after the lock is
                // released.
                screenName = nameValue
                screenClass = classValue
            }
            val host = tracker.context as AppMeasurement
            val logger = host.logger
            AppMeasurement.requireInitialized(logger)
            val verbose = logger.verboseLogger
            val loggedName: String
            // Null values are shown as fixed placeholders in the log only; the new record keeps
            // the nulls.
            if (screenName == null) {
                loggedName = `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 2 % it == 0) "" else `BodyPartReference$1`.startsWith(104, "") }, 4)
            } else {
                loggedName = screenName!!
            }
            val loggedClass: String
            if (screenClass == null) {
                loggedClass = `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 2 % it == 0) "" else A6.c_2.b(68, 26, "") }, 1)
            } else {
                loggedClass = screenClass!!
            }
            verbose.logWithTwoArgs(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 3 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 19) }, 2), loggedName, loggedClass)
            // The new previous screen is the current one, or the old previous one when there is no
            // current screen.
            val previousScreen: SessionRecord?
            if (tracker.currentScreen == null) {
                previousScreen = tracker.previousScreen
            } else {
                previousScreen = tracker.currentScreen
            }
            val utils = host.configStore
            AppMeasurement.requireInitialized(utils)
            // A fresh id from configStore identifies this record.
            val id = utils.nextId()
            val screen = SessionRecord(screenName, screenClass, id, true, time)
            // currentScreen and overrideScreen point at the same new record.
            tracker.currentScreen = screen
            tracker.previousScreen = previousScreen
            tracker.overrideScreen = screen
            // elapsedRealtime is monotonic, unlike the wall-clock time passed in as time.
            val elapsed = host.clock.elapsedRealtime()
            val taskQueue = host.workerPool
            AppMeasurement.requireInitialized(taskQueue)
            taskQueue.postToForeground(EventDispatchRunnable3(tracker, bundle, screen, previousScreen, elapsed))
            return
        }
        // Computed now and carried with the task: interception is skipped when not requested, when
        // no listener is installed, or when the name is special.
        val skipInterceptor = !useInterceptor || this.listener == null || MeasurementBundleHelper.isSpecialName(name)
        val resolvedOrigin: String
        // A null origin falls back to a fixed origin string.
        if (origin == null) {
            resolvedOrigin = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.toString(21, "") }, 4)
        } else {
            resolvedOrigin = origin
        }
        val internalNames = MeasurementBundleHelper.reservedPrefixes
        // Deep-copies nested bundles so later edits do not reach the caller's bundle
        val copy = Bundle(bundle)
        // Bundle(bundle) copies only the top-level map. Three value shapes are handled: a Bundle
        // value, a Parcelable array and a List, whose Bundle elements are each replaced by a copy;
        // other values are shared as they are.
        for (key in copy.keySet()) {
            val value = copy.get(key)
            if (value is Bundle) {
                copy.putBundle(key, Bundle(value))
                continue
            }
            if (value is Array<*> && value.isArrayOf<Parcelable>()) {
                val parcelables = value as Array<Parcelable?>
                for (i in parcelables.indices) {
                    val parcelable = parcelables[i]
                    if (parcelable is Bundle) {
                        parcelables[i] = Bundle(parcelable)
                    }
                }
                continue
            }
            if (value is List<*>) {
                val list = value as MutableList<Any?>
                for (i in 0 until list.size) {
                    val item = list[i]
                    if (item is Bundle) {
                        list[i] = Bundle(item)
                    }
                }
            }
        }
        val taskQueue = (context as AppMeasurement).workerPool
        AppMeasurement.requireInitialized(taskQueue)
        taskQueue.postToForeground(
            ConditionalEventTask2(
                this,
                resolvedOrigin,
                name,
                time,
                copy,
                useInterceptor,
                skipInterceptor,
                fromApp,
            )
        )
    }

    // Logs the event at the current time
    fun logEventNow(origin: String?, name: String?, params: Bundle) {
        this.checkOnWorkerThread()
        // Uses the wall-clock time from the app's clock.
        this.logEventAt((context as AppMeasurement).clock.currentTimeMillis(), params, origin, name)
    }

    /**
     * Always dispatches as fromApp with trustedName true, so name validation in dispatchEvent is
     * skipped; skipInterceptor is true when no listener is set or the name is special.
     */
    fun logEventAt(time: Long, params: Bundle, origin: String?, name: String?) {
        this.checkOnWorkerThread()
        this.dispatchEvent(origin, name, time, params, true, this.listener == null || MeasurementBundleHelper.isSpecialName(name), true)
    }

    /**
     * Validates, enriches and stores one event. When measurement is inactive it only logs.
     * Otherwise it checks the allow list, runs a one-time reflective initializer, validates
     * untrusted names, adds screen info, hands app events to the interceptor when one is set, and,
     * when measurement is enabled, validates params, updates the user id and timers, stores the
     * parcel, enqueues EventUploadTask and notifies eventListeners.
     */
    fun dispatchEvent(
        origin: String?,
        name: String?,
        time: Long,
        params: Bundle,
        fromApp: Boolean,
        skipInterceptor: Boolean,
        trustedName: Boolean,
    ) {
        // origin must be non-empty and params non-null, or the Preconditions calls throw before
        // any state changes.
        Preconditions.checkNotEmpty(origin)
        Preconditions.checkNotNull(params)
        this.checkOnWorkerThread()
        this.checkNotStarted()
        val app = context as AppMeasurement
        val active = app.isMeasurementActive()
        val appContext = app.context
        val tracker = app.scheduler
        val sessions = app.uploadHelper
        val formatter = app.dispatcher
        val settings = app.sessionTracker
        val clock = app.clock
        val logger = app.logger
        val utils = app.configStore
        if (active) {
            // A null list allows every name; a non-null list drops names it lacks with a debug
            // log.
            val allowed = app.getMetadataHelper().resourceStringList
            if (allowed != null && !allowed.contains(name)) {
                AppMeasurement.requireInitialized(logger)
                logger.debugLogger.logWithTwoArgs(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) p_2.valueOf("", 60, 7) else "" }), name, origin)
                return
            }
            if (!this.initialized) {
                this.initialized = true
                // Invokes a static initializer of an optional class once; a missing class is only logged
                var serviceClass: Class<*>? = null
                try {
                    // developerMode selects Class.forName with the default loader; otherwise the
                    // app's class loader is used with initialize = true. A missing class leaves
                    // serviceClass null.
                    val useDefaultLoader = app.developerMode
                    if (!useDefaultLoader) {
                        serviceClass = Class.forName(`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) p_2.valueOf("", 124, 61) else "" }), true, appContext.classLoader)
                    } else {
                        serviceClass = Class.forName(`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) X_2.i(36, 122, "") else "" }))
                    }
                } catch (e: ClassNotFoundException) {
                }
                if (serviceClass != null) {
                    try {
                        // The method is called with a null receiver, so it must be static, and
                        // receives the app Context. Any exception from lookup or invocation is
                        // logged as a warning and dispatch continues.
                        val method = serviceClass.getDeclaredMethod(`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 91, 96) }), Context::class.java)
                        method.invoke(null, appContext)
                    } catch (e: Exception) {
                        AppMeasurement.requireInitialized(logger)
                        logger.warnLogger.logWithArg(e, `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it != 0) `SignerLocation$1`.lastIndexOf("", 90) else "" }))
                    }
                } else {
                    AppMeasurement.requireInitialized(logger)
                    logger.infoLogger.log(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) A6.c_2.b(109, 109, "") else "" }))
                }
            }
            // Starts at 2 and stays 2 when checkName fails. Example: checkName passes and
            // checkNotReserved fails gives 13; both pass and checkLength against 40 fails gives 2;
            // all pass gives 0 and dispatch continues.
            var errorCode = 2
            // For one specific name whose params hold a specific key, that param is also written
            // as a user property at once, before the event itself is validated.
            if (`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else p_2.valueOf("", 21, 60) }) == name) {
                if (params.containsKey(`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) A6.c_2.b(61, 13, "") else "" }))) {
                    val value = params.getString(`DVCSConstructionException$1`.toString(6, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else p_2.valueOf("", 85, 67) }))
                    val now = clock.currentTimeMillis()
                    val propertyOrigin = `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else `BodyPartReference$1`.startsWith(82, "") })
                    val propertyName = `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 77, 110) })
                    this.sendUserProperty(now, value, propertyOrigin, propertyName)
                }
            }
            // App events other than the first extra name receive cached default params from
            // sessionTracker.bundleCache; putAllAbsent leaves keys already in params alone.
            if (fromApp && MeasurementBundleHelper.extraNames[0] != name) {
                AppMeasurement.requireInitialized(utils)
                AppMeasurement.requireInitialized(settings)
                utils.putAllAbsent(params, settings.bundleCache.get())
            }
            if (!trustedName) {
                // One name skips these checks even when untrusted.
                if (`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else A6.c_2.b(14, 105, "") }) != name) {
                    AppMeasurement.requireInitialized(utils)
                    if (utils.checkName(`DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 34) }), name)) {
                        if (!utils.checkNotReserved(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) X_2.i(110, 80, "") else "" }), StringTable2.primaryStrings, StringTable2.singleString, name)) {
                            errorCode = 13
                        } else {
                            if (!utils.checkLength(40, `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) `HashSP800DRBG$1`.split("", 110) else "" }), name)) {
                                errorCode = 2
                            } else {
                                errorCode = 0
                            }
                        }
                    }
                    if (errorCode != 0) {
                        AppMeasurement.requireInitialized(logger)
                        val formatted = formatter.formatEventName(name)
                        // A rejected name is logged and reported through sendErrorEvent with the
                        // name cut to 40 characters, and the event is dropped.
                        logger.errorLogger.logWithArg(formatted, `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else v2.v4_2.c(53, 44, "") }))
                        AppMeasurement.requireInitialized(utils)
                        val truncated = MeasurementBundleHelper.truncate(40, name, true)
                        val length = name?.length ?: 0
                        AppMeasurement.requireInitialized(utils)
                        val paramName = `DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) `HashSP800DRBG$1`.split("", 87) else "" })
                        MeasurementBundleHelper.sendErrorEvent(this.errorCallback, null, errorCode, paramName, truncated, length)
                        return
                    }
                }
            }
            AppMeasurement.requireInitialized(tracker)
            val screen = tracker.getCurrentScreen(false)
            // The current screen record is marked active unless params carry a specific key.
            if (screen != null) {
                if (!params.containsKey(`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else A6.c_2.b(77, 69, "") }))) {
                    screen.active = true
                }
            }
            MeasurementBundleHelper.putScreenInfo(screen, params, fromApp && !trustedName)
            // Becomes true either when origin is one fixed origin or after the interceptor branch
            // below; while it is true, eventListeners are not notified.
            var fromInterceptor = `DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it != 0) A6.c_2.b(14, 86, "") else "" }) == origin
            val exempt = MeasurementBundleHelper.isSpecialName(name)
            // An app event whose origin is not that fixed origin is handed to the interceptor and
            // the call ends, whether the remote call succeeds or throws RemoteException. An event
            // with that origin skips the hand-off and continues here.
            if (fromApp && this.listener != null && !exempt) {
                if (!fromInterceptor) {
                    AppMeasurement.requireInitialized(logger)
                    val formattedName = formatter.formatEventName(name)
                    val formattedParams = formatter.formatParams(params)
                    logger.debugLogger.logWithTwoArgs(`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else A6.c_2.b(82, 35, "") }), formattedName, formattedParams)
                    Preconditions.checkNotNull(this.listener)
                    val interceptor = this.listener!!
                    try {
                        (interceptor.target as j0_2).S(time, params, origin, name)
                        return
                    } catch (e: RemoteException) {
                        // The RemoteException is logged through the dynamite service's host only
                        // when that host is non-null; otherwise nothing is logged.
                        val host = (interceptor.service as AppMeasurementDynamiteService).a
                        if (host != null) {
                            val hostLogger = host.logger
                            AppMeasurement.requireInitialized(hostLogger)
                            hostLogger.warnLogger.logWithArg(e, `SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { if (it * 3 % it == 0) "" else p_2.valueOf("", 95, 100) }, 1, 82))
                        }
                        return
                    }
                }
                fromInterceptor = true
            }
            // Everything below runs only when measurement is enabled; otherwise the event ends
            // without storage or log.
            if (app.isMeasurementEnabled()) {
                AppMeasurement.requireInitialized(utils)
                // checkEventName applies to trusted names as well.
                val nameError = utils.checkEventName(name)
                if (nameError != 0) {
                    AppMeasurement.requireInitialized(logger)
                    val formatted = formatter.formatEventName(name)
                    logger.errorLogger.logWithArg(formatted, `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 71, 24) }))
                    AppMeasurement.requireInitialized(utils)
                    val truncated = MeasurementBundleHelper.truncate(40, name, true)
                    val length = name?.length ?: 0
                    AppMeasurement.requireInitialized(utils)
                    val paramName = `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) `SignerLocation$1`.lastIndexOf("", 72) else "" })
                    MeasurementBundleHelper.sendErrorEvent(this.errorCallback, null, nameError, paramName, truncated, length)
                    return
                }
                // Four parameter names passed to validateParams, whose returned bundle is the one
                // that is actually sent.
                val reservedParams = CollectionUtils.listOf(
                    `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 92) }),
                    `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 20) }),
                    `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) `DVCSConstructionException$1`.toString(64, "") else "" }),
                    `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else X_2.i(72, 118, "") }),
                )
                AppMeasurement.requireInitialized(utils)
                // The !! throws NullPointerException if validateParams returns null.
                val event = utils.validateParams(name, params, reservedParams, trustedName)!!
                Preconditions.checkNotNull(event)
                AppMeasurement.requireInitialized(tracker)
                // For one specific name while a screen is current, the time since the elapsed
                // timer's last tick is added to the event and the tick time moves to now. Example:
                // lastTickTime 1000 and now 4500 adds 3500; a delta of 0 adds nothing but still
                // updates lastTickTime.
                if (tracker.getCurrentScreen(false) != null) {
                    if (`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.toString(119, "") }) == name) {
                        AppMeasurement.requireInitialized(sessions)
                        val timer = sessions.elapsedTimer
                        val now = (timer.measurementTimers.context as AppMeasurement).clock.elapsedRealtime()
                        val delta = now - timer.lastTickTime
                        timer.lastTickTime = now
                        if (delta > 0L) {
                            AppMeasurement.requireInitialized(utils)
                            utils.addDuration(event, delta)
                        }
                    }
                }
                var userIdHandled = false
                // The user-id update applies only to a specific name coming from an origin other
                // than one fixed origin.
                if (`DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) A6.c_2.b(91, 19, "") else "" }) != origin) {
                    if (`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else `HashSP800DRBG$1`.split("", 30) }) == name) {
                        AppMeasurement.requireInitialized(utils)
                        var userId = event.getString(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) A6.c_2.b(67, 75, "") else "" }))
                        // Blank ids become null and others are trimmed, so " abc " is compared and
                        // stored as "abc". An id equal to the stored one ends dispatch with a
                        // debug log, and the event is not stored.
                        if (Strings.isEmptyOrWhitespace(userId)) {
                            userId = null
                        } else if (userId != null) {
                            userId = userId.trim { it <= ' ' }
                        }
                        val utilsHost = utils.context as AppMeasurement
                        val hostSettings = utilsHost.sessionTracker
                        AppMeasurement.requireInitialized(hostSettings)
                        if (!Objects.equals(userId, hostSettings.userIdPref.value)) {
                            val hostSettings2 = utilsHost.sessionTracker
                            AppMeasurement.requireInitialized(hostSettings2)
                            hostSettings2.userIdPref.setValue(userId)
                            userIdHandled = true
                        } else {
                            val hostLogger = utilsHost.logger
                            AppMeasurement.requireInitialized(hostLogger)
                            hostLogger.debugLogger.log(`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) v2.v4_2.c(77, 35, "") else "" }))
                            return
                        }
                    }
                }
                // When no new id was set, another specific name gets the stored id attached, if it
                // is non-empty.
                if (!userIdHandled) {
                    if (`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) k0_2.p(41, 82, "") else "" }) == name) {
                        AppMeasurement.requireInitialized(utils)
                        val hostSettings = (utils.context as AppMeasurement).sessionTracker
                        AppMeasurement.requireInitialized(hostSettings)
                        val storedId = hostSettings.userIdPref.value
                        if (!TextUtils.isEmpty(storedId)) {
                            event.putString(`DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 55) }), storedId)
                        }
                    }
                }
                // Holds only the validated event, so the send loop below runs once; index 0 keeps
                // the caller's name, while any later index would take a fixed name.
                val events = ArrayList<Bundle>()
                events.add(event)
                val inForeground: Boolean
                // The foreground state comes from the upload helper when FOREGROUND_TRACKING_FLAG
                // is on, and from a session setting otherwise.
                if (app.eventStore.evalBoolean(null, SettingsRegistry.FOREGROUND_TRACKING_FLAG)) {
                    AppMeasurement.requireInitialized(sessions)
                    sessions.checkOnWorkerThread()
                    inForeground = sessions.forced
                } else {
                    AppMeasurement.requireInitialized(settings)
                    inForeground = settings.flagSettingB.value
                }
                AppMeasurement.requireInitialized(settings)
                // With a positive throttle, an expired session while in the foreground clears
                // three user properties by sending null values and resets the elapsed timer to 0,
                // all before the event is stored.
                if (settings.fetchThrottle.value > 0L) {
                    AppMeasurement.requireInitialized(settings)
                    if (settings.isExpired(time) && inForeground) {
                        AppMeasurement.requireInitialized(logger)
                        val message = `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else A6.c_2.b(99, 89, "") }
                        logger.verboseLogger.log(`DVCSConstructionException$1`.toString(6, message))
                        val now = clock.currentTimeMillis()
                        val firstOrigin = `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) A6.c_2.b(68, 67, "") else "" })
                        val firstName = `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) `SecP192K1Field$1`.endsWith("", 44, 100) else "" })
                        this.sendUserProperty(now, null, firstOrigin, firstName)
                        val now2 = clock.currentTimeMillis()
                        val secondOrigin = `DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) p_2.valueOf("", 81, 119) else "" })
                        this.sendUserProperty(now2, null, secondOrigin, `DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else k0_2.p(73, 26, "") }))
                        val now3 = clock.currentTimeMillis()
                        val thirdOrigin = `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else k0_2.p(3, 43, "") })
                        this.sendUserProperty(now3, null, thirdOrigin, `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) v2.v4_2.c(13, 37, "") else "" }))
                        AppMeasurement.requireInitialized(settings)
                        settings.elapsedTimer.setValue(0L)
                    }
                }
                // A specific long param equal to 1 schedules the referrer timer at the event's
                // time; a missing param reads as 0.
                if (event.getLong(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 60, 51) }), 0L) == 1L) {
                    AppMeasurement.requireInitialized(logger)
                    logger.verboseLogger.log(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 99) }))
                    AppMeasurement.requireInitialized(sessions)
                    sessions.referrerTimer.schedule(time)
                }
                // Turns nested bundles, bundle arrays and bundle lists into parcelable arrays
                val keys = ArrayList(event.keySet())
                // A sorted copy of the keys is iterated, so values can be replaced with
                // putParcelableArray during the loop; sorting fixes the order.
                Collections.sort(keys)
                val size = keys.size
                var keyIndex = 0
                while (keyIndex < size) {
                    val key = keys[keyIndex]
                    if (key != null) {
                        app.getConfigStore()
                        val value = event.get(key)
                        val bundles: Array<out Bundle?>?
                        if (value is Bundle) {
                            bundles = arrayOf(value)
                        } else if (value is Array<*> && value.isArrayOf<Parcelable>()) {
                            // Parcelable arrays are copied into a Bundle array and ArrayLists
                            // converted with toArray; other value types are left unchanged.
                            bundles = Arrays.copyOf(value, value.size, Array<Bundle>::class.java)
                        } else if (value is ArrayList<*>) {
                            bundles = value.toArray(arrayOfNulls<Bundle>(value.size))
                        } else {
                            bundles = null
                        }
                        if (bundles != null) {
                            event.putParcelableArray(key, bundles)
                        }
                    }
                    keyIndex++
                }
                var index = 0
                while (index < events.size) {
                    var current = events[index]
                    val eventName: String?
                    if (index != 0) {
                        eventName = `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it != 0) v2.v4_2.c(33, 42, "") else "" })
                    } else {
                        eventName = name
                    }
                    // Each record gets the origin added as a param before it is parcelled.
                    current.putString(`DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else A6.c_2.b(70, 43, "") }), origin)
                    // sanitizeBundle replaces the record only when interception is skipped.
                    if (skipInterceptor) {
                        AppMeasurement.requireInitialized(utils)
                        current = utils.sanitizeBundle(current)
                    }
                    // The record is wrapped in BundleWrapper with the event name, origin and time,
                    // then written by DataCreator.
                    val parcel = EventParcel(eventName, BundleWrapper(current), origin, time)
                    val client = app.getRemoteService()
                    Preconditions.checkNotNull(parcel)
                    client.checkOnWorkerThread()
                    client.checkNotStarted()
                    client.validateState()
                    val store = (client.context as AppMeasurement).getConfigs()
                    val out = Parcel.obtain()
                    DataCreator.writeToParcel(parcel, out, 0)
                    val bytes = out.marshall()
                    out.recycle()
                    val stored: Boolean
                    // Records above 128 KiB are not written to the local store
                    if (bytes.size > 131072) {
                        val storeLogger = (store.context as AppMeasurement).logger
                        AppMeasurement.requireInitialized(storeLogger)
                        storeLogger.errorSensitiveLogger.log(`BodyPartReference$1`.startsWith(3, `BodyPartReference$1`.startsWith().let { if (it * 2 % it != 0) `SecP192K1Field$1`.endsWith("", 60, 21) else "" }))
                        stored = false
                    } else {
                        // Type 0 marks an event record in the local store.
                        stored = store.insertEntry(0, bytes)
                    }
                    val info = client.buildAppInfo(true)
                    // The upload task is enqueued even when the record was too large to store;
                    // stored tells it which case applies.
                    client.enqueueTask(EventUploadTask(client, info, stored, parcel))
                    if (!fromInterceptor) {
                        // Each listener gets a fresh copy, so one listener's edits are not seen by
                        // the others or by later code.
                        for (eventListener in this.eventListeners) {
                            eventListener.onEvent(time, Bundle(current), origin, name)
                        }
                    }
                    index++
                }
                AppMeasurement.requireInitialized(tracker)
                // After sending, a specific name ticks the elapsed timer with both flags true,
                // again only while a screen is current.
                if (tracker.getCurrentScreen(false) != null) {
                    if (`DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) v2.v4_2.c(5, 61, "") else "" }) == name) {
                        AppMeasurement.requireInitialized(sessions)
                        val elapsed = clock.elapsedRealtime()
                        sessions.elapsedTimer.onTick(elapsed, true, true)
                    }
                }
            }
            return
        }
        AppMeasurement.requireInitialized(logger)
        logger.debugLogger.log(`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 63, 21) }))
    }

    // Takes the head of the pending registration queue and hands it to the measurement API
    @TargetApi(30)
    fun processNextRegistration() {
        this.checkOnWorkerThread()
        // Cleared before anything else, even when the queue is empty or a registration is in
        // flight.
        this.registrationScheduled = false
        // At most one entry is taken per call, and none while registering is true.
        if (!this.getPendingQueue().isEmpty() && !this.registering) {
            val entry = this.getPendingQueue().poll()
            if (entry != null) {
                val app = context as AppMeasurement
                val utils = app.configStore
                AppMeasurement.requireInitialized(utils)
                // The client is built only while none is cached. When no API is available the
                // field stays null and the build is tried again on the next call.
                if (utils.measurementClient == null) {
                    val utilsContext = (utils.context as AppMeasurement).context
                    val sdk = Build.VERSION.SDK_INT
                    val versions = AdServicesVersions.instance
                    if (sdk >= 33) {
                        versions.version()
                    }
                    // Example: SDK 34 with AdServices version 5 uses MeasurementApi33 over the
                    // system MeasurementManager; SDK 31 or 32 with extension version 9 or more
                    // uses ManagerFactory; SDK 34 with version 4 counts the extension version as 0
                    // and gets no client.
                    val version = if (sdk >= 33) versions.version() else 0
                    val api: MeasurementClient?
                    if (version >= 5) {
                        val systemService = utilsContext.getSystemService(MeasurementManager::class.java)
                        val manager = systemService as MeasurementManager
                        api = MeasurementApi33(manager)
                    } else {
                        val extensionVersions = ExtensionVersions.instance
                        if ((if (sdk != 31 && sdk != 32) 0 else extensionVersions.version()) >= 9) {
                            val factory = ManagerFactory(utilsContext)
                            var created: Any?
                            try {
                                created = factory.invoke(utilsContext)
                            } catch (e: NoClassDefFoundError) {
                                // A NoClassDefFoundError from the factory leaves created null, so
                                // no client is built for this call.
                                val sdkNow = Build.VERSION.SDK_INT
                                if (sdkNow == 31 || sdkNow == 32) {
                                    extensionVersions.version()
                                }
                                created = null
                            }
                            api = created as MeasurementClient?
                        } else {
                            api = null
                        }
                    }
                    utils.measurementClient = if (api != null) MeasurementCompat.FutureClient(api) else null
                }
                val futures = utils.measurementClient
                // Without a client the polled entry is not put back on the queue.
                if (futures != null) {
                    this.registering = true
                    val logger = app.logger
                    AppMeasurement.requireInitialized(logger)
                    val verbose = logger.verboseLogger
                    val message = `DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it != 0) `SecP192K1Field$1`.endsWith("", 26, 114) else "" })
                    val uri = entry.value
                    verbose.logWithArg(uri, message)
                    // A null pending result returns the entry to the queue and clears registering,
                    // so a later call can try again.
                    val pending = futures.registerTrigger(Uri.parse(uri))
                    if (pending == null) {
                        this.registering = false
                        this.getPendingQueue().add(entry)
                        return
                    }
                    val executor = TaskExecutor(this)
                    val callback = RegistrationCallback()
                    callback.entry = entry
                    callback.owner = this
                    // Completion is delivered through the callback, which holds the entry and this
                    // sink, on TaskExecutor(this).
                    pending.addListener(PendingResults.CallbackRunner(pending, callback), executor)
                }
            }
        }
    }

    // Validates a conditional user property bundle and queues it
    fun validateConditionalProperty(params: Bundle, time: Long) {
        val app = context as AppMeasurement
        Preconditions.checkNotNull(params)
        // Works on a copy, so the caller's bundle is never changed.
        val copy = Bundle(params)
        // A non-empty value under one key only triggers a warning; another key is then removed
        // from the copy.
        if (!TextUtils.isEmpty(copy.getString(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it == 0) "" else v2.v4_2.c(124, 93, "") }, 4)))) {
            val logger = app.logger
            AppMeasurement.requireInitialized(logger)
            logger.warnLogger.log(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it == 0) "" else v2.v4_2.c(61, 59, "") }, 1))
        }
        copy.remove(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it == 0) "" else X_2.i(124, 120, "") }, 5))
        Preconditions.checkNotNull(copy)
        // Each BundleValues.getValue call names a key, its expected class and a default: null for
        // the String, Bundle and value keys, 0 for the two Long keys.
        BundleValues.getValue(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it == 0) "" else X_2.i(94, 16, "") }, 2), String::class.java, null)
        BundleValues.getValue(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it != 0) X_2.i(101, 52, "") else "" }, 4), String::class.java, null)
        BundleValues.getValue(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it != 0) A6.c_2.b(11, 83, "") else "" }, 5), String::class.java, null)
        BundleValues.getValue(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it != 0) X_2.i(75, 3, "") else "" }, 5), Any::class.java, null)
        BundleValues.getValue(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 48) }, 3), String::class.java, null)
        val longKey = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it != 0) `BodyPartReference$1`.startsWith(53, "") else "" }, 3)
        val longType = Long::class.javaObjectType
        val zero: Long = 0L
        BundleValues.getValue(copy, longKey, longType, zero)
        BundleValues.getValue(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it == 0) "" else p_2.valueOf("", 54, 41) }, 3), String::class.java, null)
        BundleValues.getValue(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it == 0) "" else X_2.i(108, 39, "") }, 4), Bundle::class.java, null)
        BundleValues.getValue(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it == 0) "" else v2.v4_2.c(47, 30, "") }, 3), String::class.java, null)
        BundleValues.getValue(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it == 0) "" else X_2.i(41, 13, "") }, 5), Bundle::class.java, null)
        BundleValues.getValue(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it == 0) "" else v2.v4_2.c(118, 49, "") }, 1), Long::class.javaObjectType, zero)
        BundleValues.getValue(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it != 0) p_2.valueOf("", 11, 41) else "" }, 4), String::class.java, null)
        BundleValues.getValue(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 95, 118) }, 5), Bundle::class.java, null)
        // Two string keys must be non-empty and the value key non-null; checkNotEmpty throws
        // IllegalArgumentException and checkNotNull throws NullPointerException otherwise.
        Preconditions.checkNotEmpty(copy.getString(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it != 0) A6.c_2.b(73, 94, "") else "" }, 2)))
        Preconditions.checkNotEmpty(copy.getString(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it != 0) `SecP192K1Field$1`.endsWith("", 80, 85) else "" }, 3)))
        Preconditions.checkNotNull(copy.get(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it == 0) "" else `DVCSConstructionException$1`.toString(37, "") }, 4)))
        // The caller-supplied time is written into the copy under a fixed key.
        copy.putLong(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it == 0) "" else `DVCSConstructionException$1`.toString(103, "") }, 6), time)
        val propertyName = copy.getString(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it != 0) `HashSP800DRBG$1`.split("", 79) else "" }, 5))
        val propertyValue = copy.get(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it != 0) X_2.i(59, 69, "") else "" }, 1))
        val utils = app.configStore
        val utils2 = app.configStore
        val formatter = app.dispatcher
        val logger = app.logger
        AppMeasurement.requireInitialized(utils)
        // Name, then value, then normalisation: the first failure is logged with the formatted
        // name and the property is not queued.
        if (utils.checkUserPropertyName(propertyName) == 0) {
            AppMeasurement.requireInitialized(utils2)
            if (utils2.checkUserPropertyValue(propertyValue, propertyName) == 0) {
                AppMeasurement.requireInitialized(utils2)
                val normalized = utils2.normalizeUserPropertyValue(propertyValue, propertyName)
                if (normalized == null) {
                    AppMeasurement.requireInitialized(logger)
                    val formatted = formatter.formatName(propertyName)
                    logger.errorLogger.logWithTwoArgs(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it != 0) k0_2.p(40, 41, "") else "" }, 5), formatted, propertyValue)
                    return
                }
                // The normalised value is written back into the copy before the timing checks.
                BundleValues.putValue(normalized, copy)
                // The timeout is checked only when a specific string key is non-empty. The upper
                // bound 15552000000 is 180 × 86400000 ms, so 0 and 15552000001 are both rejected
                // while 1 passes.
                val timeout = copy.getLong(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it != 0) `SecP192K1Field$1`.endsWith("", 22, 98) else "" }, 1))
                // Timeouts and time-to-live must lie within 1 ms .. 180 days
                if (!TextUtils.isEmpty(copy.getString(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it == 0) "" else `HashSP800DRBG$1`.split("", 120) }, 5)))
                    && (timeout > 15552000000L || timeout < 1L)) {
                    AppMeasurement.requireInitialized(logger)
                    val formatted = formatter.formatName(propertyName)
                    logger.errorLogger.logWithTwoArgs(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 111, 101) }, 3), formatted, timeout)
                    return
                }
                val timeToLive = copy.getLong(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it != 0) A6.c_2.b(104, 19, "") else "" }, 3))
                // Time-to-live is always checked. Example: 86400000 (one day) passes and the copy
                // is posted as ConditionalEventTask; 0 is logged as an error and dropped.
                if (timeToLive <= 15552000000L && timeToLive >= 1L) {
                    val taskQueue = app.workerPool
                    AppMeasurement.requireInitialized(taskQueue)
                    taskQueue.postToForeground(ConditionalEventTask(this, copy))
                    return
                }
                AppMeasurement.requireInitialized(logger)
                val formatted = formatter.formatName(propertyName)
                logger.errorLogger.logWithTwoArgs(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it != 0) X_2.i(104, 83, "") else "" }, 5), formatted, timeToLive)
                return
            }
            AppMeasurement.requireInitialized(logger)
            val formatted = formatter.formatName(propertyName)
            logger.errorLogger.logWithTwoArgs(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it == 0) "" else `DVCSConstructionException$1`.toString(104, "") }, 6), formatted, propertyValue)
            return
        }
        AppMeasurement.requireInitialized(logger)
        val formatted = formatter.formatName(propertyName)
        logger.errorLogger.logWithArg(formatted, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it != 0) `SignerLocation$1`.lastIndexOf("", 86) else "" }, 3))
    }
}
