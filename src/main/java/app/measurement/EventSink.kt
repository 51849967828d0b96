package app.measurement

import adservices.AdServicesVersions
import adservices.ExtensionVersions
import adservices.api.ExtensionApiFactory
import adservices.api.MeasurementApi
import adservices.api.MeasurementApiImpl
import adservices.futures.MeasurementFutures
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

class EventSink(g: AppMeasurement) : LifecycleTask(g) {
    var activityCallback: ActivityLifecycleListener? = null
    var listener: EventInterceptor? = null
    var initialized: Boolean = false
    var sessionTimers: MeasurementTimers? = null
    var uploadHandler: UploadHandler? = null
    var pendingRegistrations: PriorityQueue<AppKey>? = null
    var registrationScheduled: Boolean = false
    var triggerTracker: PreferenceChangeListener? = null
    var resetHandler: ResetHandler? = null
    var retryHandler: RetryHandler? = null
    val eventListeners: CopyOnWriteArraySet<EventListener2> = CopyOnWriteArraySet()
    val lock: Any = Any()
    var registering: Boolean = false
    var pendingCount: Int = 1
    var firstStart: Boolean = true
    val errorCallback: ErrorCallback = ErrorCallback(this)
    val latestResult: AtomicReference<Any?> = AtomicReference()
    var consent: PermissionStateMap = PermissionStateMap.DEFAULT
    var lastSetTimestamp: Long = -1L
    val requestId: AtomicLong = AtomicLong(0L)
    val stopwatch: Stopwatch = Stopwatch(g)

    companion object {
        @JvmStatic
        fun applyConsentUpdate(sink: EventSink, consent: PermissionStateMap, id: Long, refreshState: Boolean) {
            val level = consent.level
            sink.checkNotMainThread()
            sink.checkNotInitialized()
            val app = sink.context as AppMeasurement
            val settings = app.settings
            val logger = app.logger
            AppMeasurement.requireInitialized(settings)
            val stored = settings.storedConsent()
            if (id <= sink.lastSetTimestamp && PermissionStateMap.isCompatible(stored.level, level)) {
                AppMeasurement.checkReady(logger)
                logger.noticeLog.logArg(consent, p_2.valueOf(p_2.valueOf().let { if (it * 5 % it == 0) "" else k0_2.p(18, 116, "") }, 113, 4))
                return
            }
            val settings2 = app.settings
            AppMeasurement.requireInitialized(settings2)
            settings2.checkNotMainThread()
            if (settings2.canStoreConsent(level)) {
                val editor = settings2.prefs().edit()
                val serialized = consent.toPrefString()
                editor.putString(p_2.valueOf(p_2.valueOf().let { if (it * 2 % it == 0) "" else A6.c_2.b(54, 95, "") }, 99, 2), serialized)
                editor.putInt(p_2.valueOf(p_2.valueOf().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.split("", 51) }, 25, 1), level)
                editor.apply()
                AppMeasurement.checkReady(logger)
                logger.verboseLog.logArg(consent, p_2.valueOf(p_2.valueOf().let { if (it * 4 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 10) }, 24, 5))
                sink.lastSetTimestamp = id
                if (app.serviceClient().supportsConsentUpdate()) {
                    val client = app.serviceClient()
                    client.checkNotMainThread()
                    client.checkNotInitialized()
                    client.enqueueTask(ConsentServiceTask(client, 0))
                } else {
                    val client = app.serviceClient()
                    client.checkNotMainThread()
                    client.checkNotInitialized()
                    if (client.isConnectedService()) {
                        val info = client.buildAppInfo(false)
                        client.enqueueTask(ConsentUpdateTask(client, info))
                    }
                }
                if (refreshState) {
                    app.serviceClient().refreshState(AtomicReference())
                }
                return
            }
            AppMeasurement.checkReady(logger)
            logger.noticeLog.logArg(level, p_2.valueOf(p_2.valueOf().let { if (it * 4 % it != 0) p_2.valueOf("", 76, 107) else "" }, 84, 4))
        }
    }

    /** Applies the consent values found in the extras bundle */
    fun processBundle(bundle: Bundle, type: Int, time: Long) {
        val app = context as AppMeasurement
        this.checkNotInitialized()
        val defaultConsent = PermissionStateMap.DEFAULT
        val types = ConsentTypeGroup.STORAGE.types
        val length = types.size
        var index = 0
        var parsed: Any? = null
        // Stops at the first value that is neither of the two accepted strings
        while (true) {
            parsed = null
            if (index >= length) {
                break
            }
            val key = types[index].paramKey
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
        if (parsed != null) {
            val logger = app.logger
            AppMeasurement.checkReady(logger)
            logger.warningLog.logArg(parsed, A6.c_2.b(8, 5, A6.c_2.a().let { if (it * 3 % it != 0) p_2.valueOf("", 4, 55) else "" }))
            val logger2 = app.logger
            AppMeasurement.checkReady(logger2)
            logger2.warningLog.log(A6.c_2.b(57, 3, A6.c_2.a().let { if (it * 4 % it != 0) `SecP192K1Field$1`.endsWith("", 38, 63) else "" }))
        }
        val taskQueue = app.taskQueue
        AppMeasurement.checkReady(taskQueue)
        val onWorker = taskQueue.isOnWorkerThread()
        val consent = PermissionStateMap.fromBundle(type, bundle)
        for (status in consent.states.values) {
            if (status != ComparisonFilter.NONE) {
                this.applyConsentSettings(consent, onWorker)
                break
            }
        }
        val dmaConsent = TokenValue.fromBundle(type, bundle)
        for (status in dmaConsent.states.values) {
            if (status != ComparisonFilter.NONE) {
                this.dispatchCallback(dmaConsent, onWorker)
                break
            }
        }
        val flag = TokenValue.storedFlag(bundle)
        if (flag != null) {
            val origin: String
            if (type == -30) {
                origin = A6.c_2.b(21, 3, A6.c_2.a().let { if (it * 3 % it != 0) p_2.valueOf("", 121, 95) else "" })
            } else {
                origin = A6.c_2.b(118, 4, A6.c_2.a().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.split("", 10) })
            }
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
    fun dispatchCallback(dmaConsent: TokenValue, onWorker: Boolean) {
        val task = CallbackTask(this, dmaConsent)
        if (onWorker) {
            this.checkNotMainThread()
            task.run()
            return
        }
        val taskQueue = (context as AppMeasurement).taskQueue
        AppMeasurement.checkReady(taskQueue)
        taskQueue.postToBackground(task)
    }

    // Installs the event interceptor; replacing a different one is not allowed
    fun setListener(interceptor: EventInterceptor?) {
        this.checkNotMainThread()
        this.checkNotInitialized()
        val current = this.listener
        if (interceptor != current) {
            Preconditions.checkState(current == null, X_2.i(16, 3, X_2.h().let { if (it * 4 % it != 0) k0_2.p(3, 121, "") else "" }))
        }
        this.listener = interceptor
    }

    fun applyConsentSettings(consent: PermissionStateMap, onWorker: Boolean) {
        var updated = consent
        this.checkNotInitialized()
        val level = updated.level
        var applied = true
        if (level != -10) {
            val adStorage = updated.states.get(ConsentType.AD_STORAGE) as ComparisonFilter?
            val adStatus = adStorage ?: ComparisonFilter.NONE
            val none = ComparisonFilter.NONE
            if (adStatus == none) {
                val analytics = updated.states.get(ConsentType.ANALYTICS) as ComparisonFilter?
                if ((analytics ?: none) == none) {
                    val logger = (context as AppMeasurement).logger
                    AppMeasurement.checkReady(logger)
                    logger.warningLog.log(k0_2.p(1, 90, k0_2.o().let { if (it * 2 % it != 0) X_2.i(77, 110, "") else "" }))
                    return
                }
            }
        }
        var needsReset = false
        var analyticsAdded = false
        var merged: PermissionStateMap = updated
        synchronized(this.lock) {
            val compatible = PermissionStateMap.isCompatible(level, this.consent.level)
            needsReset = false
            if (compatible) {
                val current = this.consent
                val states = updated.states
                val types = (states.keys as Set<ConsentType>).toTypedArray()
                var tightened = false
                for (type in types) {
                    val next = states.get(type) as ComparisonFilter?
                    val previous = current.states.get(type) as ComparisonFilter?
                    val allowed = ComparisonFilter.ALLOWED
                    if (next == allowed && previous != allowed) {
                        tightened = true
                        break
                    }
                }
                val analyticsType = ConsentType.ANALYTICS
                var analyticsNew = false
                if (updated.contains(analyticsType) && !this.consent.contains(analyticsType)) {
                    analyticsNew = true
                }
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
            AppMeasurement.checkReady(logger)
            logger.noticeLog.logArg(merged, k0_2.p(5, 104, k0_2.o().let { if (it * 3 % it == 0) "" else `DVCSConstructionException$1`.toString(58, "") }))
            return
        }
        val id = this.requestId.getAndIncrement()
        if (needsReset) {
            this.latestResult.set(null)
            val task = DeferredEventRunnable(this, merged, id, analyticsAdded)
            if (onWorker) {
                this.checkNotMainThread()
                task.run()
                return
            }
            val taskQueue = (context as AppMeasurement).taskQueue
            AppMeasurement.checkReady(taskQueue)
            taskQueue.postPriority(task)
            return
        }
        val task = DeferredUploadRunnable(this, merged, id, analyticsAdded)
        if (onWorker) {
            this.checkNotMainThread()
            task.run()
            return
        }
        if (level != 30 && level != -10) {
            val taskQueue = (context as AppMeasurement).taskQueue
            AppMeasurement.checkReady(taskQueue)
            taskQueue.postToBackground(task)
            return
        }
        val taskQueue = (context as AppMeasurement).taskQueue
        AppMeasurement.checkReady(taskQueue)
        taskQueue.postPriority(task)
    }

    fun setUserProperty(origin: String?, name: String?, value: Any?, internal: Boolean, time: Long) {
        val app = context as AppMeasurement
        val errorCode: Int
        if (internal) {
            val utils = app.eventUtils
            AppMeasurement.requireInitialized(utils)
            errorCode = utils.validateUserPropertyName(name)
        } else {
            val utils = app.eventUtils
            AppMeasurement.requireInitialized(utils)
            if (utils.checkName(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { if (it * 4 % it == 0) "" else p_2.valueOf("", 16, 121) }, 2, 11), name)) {
                if (!utils.checkNotReserved(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { if (it * 2 % it != 0) k0_2.p(126, 66, "") else "" }, 6, 119), UserPropertyNameLists.RESERVED, null, name)) {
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
            AppMeasurement.requireInitialized(app.eventUtils)
            val truncated = EventUtils.truncate(24, name, true)
            val length = name?.length ?: 0
            AppMeasurement.requireInitialized(app.eventUtils)
            EventUtils.reportError(callback, null, errorCode, `SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { if (it * 3 % it != 0) A6.c_2.b(122, 51, "") else "" }, 4, 32), truncated, length)
            return
        }
        val resolvedOrigin: String
        if (origin == null) {
            resolvedOrigin = `SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { if (it * 5 % it == 0) "" else k0_2.p(87, 61, "") }, 3, 88)
        } else {
            resolvedOrigin = origin
        }
        if (value != null) {
            val utils = app.eventUtils
            AppMeasurement.requireInitialized(utils)
            val valueError = utils.validateUserPropertyValue(value, name)
            if (valueError != 0) {
                AppMeasurement.requireInitialized(utils)
                val truncated = EventUtils.truncate(24, name, true)
                val length = if (value is String || value is CharSequence) value.toString().length else 0
                AppMeasurement.requireInitialized(app.eventUtils)
                EventUtils.reportError(callback, null, valueError, `SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { if (it * 3 % it != 0) p_2.valueOf("", 61, 17) else "" }, 2, 109), truncated, length)
                return
            }
            AppMeasurement.requireInitialized(utils)
            val normalized = utils.normalizeUserPropertyValue(value, name)
            if (normalized != null) {
                val taskQueue = app.taskQueue
                AppMeasurement.checkReady(taskQueue)
                taskQueue.postToBackground(UserPropertyTask(this, resolvedOrigin, name, normalized, time))
            }
            return
        }
        val taskQueue = app.taskQueue
        AppMeasurement.checkReady(taskQueue)
        taskQueue.postToBackground(UserPropertyTask(this, resolvedOrigin, name, null, time))
    }

    fun sendUserProperty(time: Long, value: Any?, origin: String?, name: String?) {
        var propertyValue = value
        val app = context as AppMeasurement
        Preconditions.checkNotEmpty(origin)
        Preconditions.checkNotEmpty(name)
        this.checkNotMainThread()
        this.checkNotInitialized()
        val specialName = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 40, 12) }, 5)
        var propertyName = name
        if (specialName == name) {
            if (value is String && !TextUtils.isEmpty(value)) {
                val lower = value.lowercase(Locale.ENGLISH)
                val flag: Long = if (`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it != 0) `SignerLocation$1`.lastIndexOf("", 17) else "" }, 1) == lower) 1L else 0L
                propertyValue = flag
                val settings = app.settings
                AppMeasurement.requireInitialized(settings)
                val pending = settings.pendingKey
                val stored: String
                if (flag == 1L) {
                    stored = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 62) }, 1)
                } else {
                    stored = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it != 0) k0_2.p(22, 76, "") else "" }, 1)
                }
                pending.set(stored)
                propertyName = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it != 0) p_2.valueOf("", 36, 73) else "" }, 3)
            } else if (value == null) {
                val settings = app.settings
                AppMeasurement.requireInitialized(settings)
                val pending = settings.pendingKey
                pending.set(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it != 0) X_2.i(15, 75, "") else "" }, 2))
                propertyName = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it != 0) v2.v4_2.c(77, 51, "") else "" }, 4)
            }
            val logger = app.logger
            AppMeasurement.checkReady(logger)
            val message = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 118, 15) }, 3)
            logger.verboseLog.logArgs(message, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it != 0) `SignerLocation$1`.lastIndexOf("", 25) else "" }, 4), propertyValue)
        }
        if (!app.isMeasurementActive()) {
            val logger = app.logger
            AppMeasurement.checkReady(logger)
            logger.verboseLog.log(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it != 0) p_2.valueOf("", 77, 99) else "" }, 3))
            return
        }
        if (!app.isMeasurementEnabled()) {
            return
        }
        val parcel = UserPropertyParcel(time, propertyValue, propertyName, origin)
        val client = app.serviceClient()
        client.checkNotMainThread()
        client.checkNotInitialized()
        client.validateState()
        val store = (client.context as AppMeasurement).localStore()
        val out = Parcel.obtain()
        UserPropertyParcelWriter.write(parcel, out)
        val bytes = out.marshall()
        out.recycle()
        val stored: Boolean
        // Records above 128 KiB are not written to the local store
        if (bytes.size > 131072) {
            val logger = (store.context as AppMeasurement).logger
            AppMeasurement.checkReady(logger)
            logger.storageErrorLog.log(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 3 % it != 0) p_2.valueOf("", 35, 57) else "" }, 5))
            stored = false
        } else {
            stored = store.writeRecord(1, bytes)
        }
        val info = client.buildAppInfo(true)
        client.enqueueTask(UserPropertySubmitTask(client, info, stored, parcel))
    }

    // Applies the consent-derived flag if it differs from the cached one
    fun updateConsent(consent: PermissionStateMap) {
        this.checkNotMainThread()
        val enabled =
            consent.contains(ConsentType.ANALYTICS) && consent.contains(ConsentType.AD_STORAGE) ||
                (context as AppMeasurement).serviceClient().isConnectedService()
        val app = context as AppMeasurement
        val taskQueue = app.taskQueue
        AppMeasurement.checkReady(taskQueue)
        taskQueue.checkNotMainThread()
        if (enabled != app.consentFlag) {
            val taskQueue2 = app.taskQueue
            AppMeasurement.checkReady(taskQueue2)
            taskQueue2.checkNotMainThread()
            app.consentFlag = enabled
            val settings = (context as AppMeasurement).settings
            AppMeasurement.requireInitialized(settings)
            settings.checkNotMainThread()
            val prefs = settings.prefs()
            val stored: Boolean?
            if (prefs.contains(`DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else X_2.i(73, 23, "") }))) {
                val prefs2 = settings.prefs()
                stored = prefs2.getBoolean(`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) `SignerLocation$1`.lastIndexOf("", 15) else "" }), true)
            } else {
                stored = null
            }
            if (!enabled || stored == null || stored) {
                this.setConsentEnabled(enabled, false)
            }
        }
    }

    // Stores the enabled flag, optionally persists it, and reschedules upload when needed
    fun setConsentEnabled(enabled: Boolean?, persist: Boolean) {
        this.checkNotMainThread()
        this.checkNotInitialized()
        val app = context as AppMeasurement
        val logger = app.logger
        val settings = app.settings
        AppMeasurement.checkReady(logger)
        logger.debugLog.logArg(enabled, k0_2.p(5, 17, k0_2.o().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 120, 47) }))
        AppMeasurement.requireInitialized(settings)
        settings.setStoredFlag(enabled)
        if (persist) {
            settings.checkNotMainThread()
            val editor = settings.prefs().edit()
            if (enabled != null) {
                editor.putBoolean(k0_2.p(5, 116, k0_2.o().let { if (it * 2 % it != 0) A6.c_2.b(32, 68, "") else "" }), enabled)
            } else {
                editor.remove(k0_2.p(1, 108, k0_2.o().let { if (it * 5 % it != 0) `DVCSConstructionException$1`.toString(121, "") else "" }))
            }
            editor.apply()
        }
        val taskQueue = app.taskQueue
        AppMeasurement.checkReady(taskQueue)
        taskQueue.checkNotMainThread()
        if (!app.consentFlag && (enabled == null || enabled)) {
            return
        }
        this.scheduleUpload()
    }

    fun scheduleUpload() {
        this.checkNotMainThread()
        val app = context as AppMeasurement
        val settings = app.settings
        val logger = app.logger
        val clock = app.clock
        AppMeasurement.requireInitialized(settings)
        // Materializes a pending stored value as a user property first
        val pending = settings.pendingKey.get()
        if (pending != null) {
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
        if (app.isMeasurementActive() && this.firstStart) {
            AppMeasurement.checkReady(logger)
            logger.debugLog.log(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 2 % it != 0) `BodyPartReference$1`.startsWith(100, "") else "" }, 4))
            this.handleAppVersionChange()
            val sessions = app.sessionTracker
            AppMeasurement.checkActive(sessions)
            sessions.idleTimer.cancel()
            val taskQueue = app.taskQueue
            AppMeasurement.checkReady(taskQueue)
            taskQueue.postToBackground(ConsentCheckTask(this, 0))
            return
        }
        AppMeasurement.checkReady(logger)
        logger.debugLog.log(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 5 % it != 0) `HashSP800DRBG$1`.split("", 102) else "" }, 6))
        val client = app.serviceClient()
        client.checkNotMainThread()
        client.checkNotInitialized()
        val info = client.buildAppInfo(true)
        client.enqueueTask(EventUploadTask(client, info))
    }

    @TargetApi(30)
    fun getPendingQueue(): PriorityQueue<AppKey> {
        if (this.pendingRegistrations == null) {
            this.pendingRegistrations = PriorityQueue<AppKey>(Comparator.comparing(FutureHelper2(), ServiceEnqueueTask()))
        }
        return this.pendingRegistrations!!
    }

    override fun onInitialize(): Boolean {
        return false
    }

    fun handleAppVersionChange() {
        this.checkNotMainThread()
        this.checkNotInitialized()
        val app = context as AppMeasurement
        if (app.isMeasurementEnabled()) {
            val config = app.config
            val flag = config.getBooleanSetting(v2.v4_2.c(98, 2, v2.v4_2.a().let { if (it * 5 % it == 0) "" else `DVCSConstructionException$1`.toString(64, "") }))
            if (flag != null && flag) {
                val logger = app.logger
                AppMeasurement.checkReady(logger)
                logger.debugLog.log(v2.v4_2.c(62, 2, v2.v4_2.a().let { if (it * 3 % it == 0) "" else v2.v4_2.c(66, 114, "") }))
                val taskQueue = app.taskQueue
                AppMeasurement.checkReady(taskQueue)
                taskQueue.postToBackground(ScheduledJob(this))
            }
            val client = app.serviceClient()
            client.checkNotMainThread()
            client.checkNotInitialized()
            val info = client.buildAppInfo(true)
            client.validateState()
            val host = client.context as AppMeasurement
            host.config.isFlagEnabled(null, Flags.RESET_FLAG)
            host.localStore().writeRecord(3, ByteArray(0))
            client.enqueueTask(ServiceResetTask(client, info))
            this.firstStart = false
            val settings = app.settings
            AppMeasurement.requireInitialized(settings)
            settings.checkNotMainThread()
            val prefs = settings.prefs()
            val previous = prefs.getString(v2.v4_2.c(87, 6, v2.v4_2.a().let { if (it * 4 % it != 0) `SignerLocation$1`.lastIndexOf("", 120) else "" }), null)
            (settings.context as AppMeasurement).deviceInfo().ensureLoaded()
            val release = Build.VERSION.RELEASE
            if (!TextUtils.isEmpty(release) && release != previous) {
                val editor = settings.prefs().edit()
                editor.putString(v2.v4_2.c(10, 3, v2.v4_2.a().let { if (it * 4 % it == 0) "" else `DVCSConstructionException$1`.toString(69, "") }), release)
                editor.apply()
            }
            if (!TextUtils.isEmpty(previous)) {
                app.deviceInfo().ensureLoaded()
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
        Preconditions.checkNotEmpty(name)
        val record = Bundle()
        record.putString(p_2.valueOf(p_2.valueOf().let { if (it * 5 % it == 0) "" else `BodyPartReference$1`.startsWith(105, "") }, 67, 5), name)
        record.putLong(p_2.valueOf(p_2.valueOf().let { if (it * 3 % it == 0) "" else X_2.i(63, 36, "") }, 52, 4), time)
        if (extraName != null) {
            record.putString(p_2.valueOf(p_2.valueOf().let { if (it * 5 % it != 0) A6.c_2.b(78, 124, "") else "" }, 54, 3), extraName)
            record.putBundle(p_2.valueOf(p_2.valueOf().let { if (it * 3 % it == 0) "" else A6.c_2.b(37, 3, "") }, 36, 1), extras)
        }
        val taskQueue = app.taskQueue
        AppMeasurement.checkReady(taskQueue)
        taskQueue.postToBackground(RetryTask(this, record, 1))
    }

    fun unregisterLifecycleCallbacks() {
        val app = context as AppMeasurement
        if (app.appContext.applicationContext is Application && this.activityCallback != null) {
            (app.appContext.applicationContext as Application).unregisterActivityLifecycleCallbacks(this.activityCallback)
        }
    }

    fun fetchMeasurementSources() {
        i6_2.b()
        val app = context as AppMeasurement
        val config = app.config
        val taskQueue = app.taskQueue
        val logger = app.logger
        if (config.isFlagEnabled(null, Flags.SOURCE_FETCH_FLAG)) {
            AppMeasurement.checkReady(taskQueue)
            if (!taskQueue.isOnWorkerThread()) {
                if (!ThreadChecks.isMainThread()) {
                    this.checkNotInitialized()
                    AppMeasurement.checkReady(logger)
                    logger.verboseLog.log(v2.v4_2.c(7, 1, v2.v4_2.a().let { if (it * 4 % it != 0) p_2.valueOf("", 100, 42) else "" }))
                    val reference = AtomicReference<Any?>()
                    AppMeasurement.checkReady(taskQueue)
                    val task = TokenValue2(this, reference)
                    // Blocks for up to 10 seconds while the task fills the reference
                    taskQueue.awaitResult(reference, 10000L, v2.v4_2.c(34, 5, v2.v4_2.a().let { if (it * 3 % it == 0) "" else `HashSP800DRBG$1`.split("", 78) }), task)
                    val list = reference.get() as List<*>?
                    if (list == null) {
                        AppMeasurement.checkReady(logger)
                        logger.errorLog.log(v2.v4_2.c(96, 4, v2.v4_2.a().let { if (it * 3 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 35) }))
                        return
                    }
                    AppMeasurement.checkReady(taskQueue)
                    taskQueue.postToBackground(SessionRecord2(this, list, 0))
                    return
                }
                AppMeasurement.checkReady(logger)
                logger.errorLog.log(v2.v4_2.c(85, 6, v2.v4_2.a().let { if (it * 4 % it == 0) "" else A6.c_2.b(94, 38, "") }))
                return
            }
            AppMeasurement.checkReady(logger)
            logger.errorLog.log(v2.v4_2.c(114, 6, v2.v4_2.a().let { if (it * 5 % it != 0) `SignerLocation$1`.lastIndexOf("", 77) else "" }))
        }
    }

    /** Builds a consent snapshot from stored preferences and applies it when it changed */
    fun loadUserProperties() {
        this.checkNotMainThread()
        val app = context as AppMeasurement
        val logger = app.logger
        val logger2 = app.logger
        val settings = app.settings
        AppMeasurement.checkReady(logger)
        logger.debugLog.log(`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 58, 77) }))
        AppMeasurement.requireInitialized(settings)
        val prefs = settings.consentPrefs()
        val values = HashMap<String, String>()
        val consentFlag = Flags.CONSENT_V2_FLAG
        val useV2 = consentFlag.value(null) as Boolean
        val snapshot: ConsentSnapshot
        if (useV2) {
            val knownKeys = ConsentFlags.KNOWN_KEYS
            val purposeB0 = p3_2.b
            val strict = PurposeMode.STRICT
            val firstEntry = Entries.entryOf(purposeB0, strict)
            val purposeC0 = p3_2.c
            val relaxed = PurposeMode.RELAXED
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
            val chars = CharArray(5)
            val codeKey = `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it != 0) p_2.valueOf("", 89, 102) else "" })
            var reportedCode = -1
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
            val storedEntry = ConsentFlags.readString(prefs, `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.toString(10, "") }))
            val stateBuilder = FrozenMap.Builder<Any?, Any?>(4)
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
                val stored = ConsentFlags.readString(prefs, builder.append(`DVCSConstructionException$1`.toString(2, suffix)).append(code).toString())
                val state: q3_2
                // The state digit sits at index 754 of the stored string
                if (!TextUtils.isEmpty(stored) && stored.length >= 755) {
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
                stateBuilder.put(purpose, state)
            }
            val purposeStates = stateBuilder.build()
            val primaryBits = ConsentFlags.readString(prefs, `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) v2.v4_2.c(33, 26, "") else "" }))
            val primaryMarker = ConsentFlags.readString(prefs, `DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else p_2.valueOf("", 122, 12) }))
            val primaryMarked = !TextUtils.isEmpty(primaryMarker) && primaryMarker.length >= 755 && primaryMarker[754] == '1'
            val secondaryBits = ConsentFlags.readString(prefs, `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.toString(121, "") }))
            val secondaryMarker = ConsentFlags.readString(prefs, `DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) p_2.valueOf("", 92, 19) else "" }))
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
            val codeB = if (stateB != null) stateB.a() else q3_2.e.a()
            result.put(v2.v4_2.c(43, 1, v2.v4_2.a().let { if (it * 2 % it == 0) "" else X_2.i(24, 51, "") }), codeB.toString())
            val codeD = if (stateD != null) stateD.a() else q3_2.e.a()
            result.put(v2.v4_2.c(37, 5, v2.v4_2.a().let { if (it * 4 % it == 0) "" else p_2.valueOf("", 95, 75) }), codeD.toString())
            val codeE = if (stateE != null) stateE.a() else q3_2.e.a()
            result.put(v2.v4_2.c(55, 2, v2.v4_2.a().let { if (it * 2 % it == 0) "" else k0_2.p(97, 45, "") }), codeE.toString())
            val codeF = if (stateF != null) stateF.a() else q3_2.e.a()
            result.put(v2.v4_2.c(86, 5, v2.v4_2.a().let { if (it * 5 % it == 0) "" else A6.c_2.b(32, 122, "") }), codeF.toString())
            val bitB = ConsentFlags.bitFor(purposeB, primaryBits, secondaryBits)
            val bitD = ConsentFlags.bitFor(purposeD, primaryBits, secondaryBits)
            val bitE = ConsentFlags.bitFor(purposeE, primaryBits, secondaryBits)
            val bitF = ConsentFlags.bitFor(purposeF, primaryBits, secondaryBits)
            val keyF = v2.v4_2.c(72, 3, v2.v4_2.a().let { if (it * 4 % it == 0) "" else A6.c_2.b(45, 101, "") })
            val keyE = v2.v4_2.c(107, 3, v2.v4_2.a().let { if (it * 4 % it == 0) "" else A6.c_2.b(53, 122, "") })
            val keyD = v2.v4_2.c(117, 4, v2.v4_2.a().let { if (it * 4 % it == 0) "" else p_2.valueOf("", 110, 83) })
            val keyBSeed = v2.v4_2.a().let { if (it * 2 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 81) }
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
            result.putAll(ArrayFrozenMap.create(4, bitEntries, null).entries)
            // Evaluation order matters: each call may write into chars
            val resultB = if (!ConsentFlags.evaluatePurpose(purposeB, purposeModes, purposeStates, prefixSet, chars, primaryFlag, secondaryFlag, tertiaryFlag, storedEntry, primaryBits, secondaryBits, primaryMarked, secondaryMarked)) "" else ""
            val resultD = if (!ConsentFlags.evaluatePurpose(purposeD, purposeModes, purposeStates, prefixSet, chars, primaryFlag, secondaryFlag, tertiaryFlag, storedEntry, primaryBits, secondaryBits, primaryMarked, secondaryMarked)) "" else ""
            val resultE = if (!ConsentFlags.evaluatePurpose(purposeE, purposeModes, purposeStates, prefixSet, chars, primaryFlag, secondaryFlag, tertiaryFlag, storedEntry, primaryBits, secondaryBits, primaryMarked, secondaryMarked)) "" else ""
            val resultF = if (!ConsentFlags.evaluatePurpose(purposeF, purposeModes, purposeStates, prefixSet, chars, primaryFlag, secondaryFlag, tertiaryFlag, storedEntry, primaryBits, secondaryBits, primaryMarked, secondaryMarked)) "" else ""
            val charsText = String(chars)
            val charsKey = v2.v4_2.c(16, 2, v2.v4_2.a().let { if (it * 4 % it != 0) `BodyPartReference$1`.startsWith(43, "") else "" })
            val resultKeyF = v2.v4_2.c(57, 4, v2.v4_2.a().let { if (it * 4 % it == 0) "" else p_2.valueOf("", 84, 87) })
            val resultKeyE = v2.v4_2.c(19, 5, v2.v4_2.a().let { if (it * 2 % it != 0) `DVCSConstructionException$1`.toString(5, "") else "" })
            val resultKeyD = v2.v4_2.c(52, 3, v2.v4_2.a().let { if (it * 2 % it == 0) "" else `BodyPartReference$1`.startsWith(5, "") })
            val resultKeyBSeed = v2.v4_2.a().let { if (it * 4 % it != 0) `HashSP800DRBG$1`.split("", 110) else "" }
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
            val marker = ConsentFlags.readString(prefs, `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else v2.v4_2.c(9, 12, "") }))
            if ("" != marker && marker.length > 754) {
                val markerChar = marker[754].toString()
                values[`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it != 0) `SecP192K1Field$1`.endsWith("", 68, 12) else "" })] = markerChar
            }
            val firstKey = `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) `DVCSConstructionException$1`.toString(115, "") else "" })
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
            val bits = ConsentFlags.readString(prefs, `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) X_2.i(124, 55, "") else "" }))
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
        AppMeasurement.checkReady(logger2)
        logger2.verboseLog.logArg(snapshot, `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else X_2.i(112, 100, "") }))
        if (app.config.isFlagEnabled(null, consentFlag)) {
            AppMeasurement.requireInitialized(settings)
            settings.checkNotMainThread()
            val prefs2 = settings.prefs()
            val storedText = prefs2.getString(`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else p_2.valueOf("", 37, 118) }), "")
            val previousValues = HashMap<String, String>()
            val previous: ConsentSnapshot
            if (TextUtils.isEmpty(storedText)) {
                previous = ConsentSnapshot(previousValues)
            } else {
                val parts = Pattern.compile("").split(storedText)
                for (part in parts) {
                    val pair = Pattern.compile("").split(part)
                    if (pair.size >= 2 && ConsentFlags.KNOWN_KEYS.contains(pair[0])) {
                        previousValues[pair[0]] = pair[1]
                    }
                }
                previous = ConsentSnapshot(previousValues)
            }
            AppMeasurement.requireInitialized(settings)
            if (settings.storeIfChanged(snapshot)) {
                val bundle = snapshot.toBundle()
                AppMeasurement.checkReady(logger2)
                logger2.verboseLog.logArg(bundle, `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else v2.v4_2.c(61, 1, "") }))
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
                var lookedUp = snapshot.values.get(lookupKey) as String?
                if (TextUtils.isEmpty(lookedUp)) {
                    lookedUp = p_2.valueOf(p_2.valueOf().let { if (it * 5 % it == 0) "" else p_2.valueOf("", 78, 35) }, 115, 1)
                }
                extras.putString(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) `SecP192K1Field$1`.endsWith("", 65, 48) else "" }), lookedUp)
                val serialized = snapshot.serialize()
                extras.putString(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 5, 46) }), serialized)
                val origin = `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) `HashSP800DRBG$1`.split("", 89) else "" })
                this.logEventNow(origin, `DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) A6.c_2.b(21, 119, "") else "" }), extras)
                return
            }
        } else {
            AppMeasurement.requireInitialized(settings)
            if (settings.storeIfChanged(snapshot)) {
                val bundle = snapshot.toBundle()
                AppMeasurement.checkReady(logger2)
                logger2.verboseLog.logArg(bundle, `DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) p_2.valueOf("", 14, 105) else "" }))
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

    fun logEventInternal(origin: String?, name: String?, params: Bundle?, fromApp: Boolean, useInterceptor: Boolean, time: Long) {
        val bundle: Bundle
        if (params == null) {
            bundle = Bundle()
        } else {
            bundle = params
        }
        if (Objects.equals(name, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it != 0) A6.c_2.b(75, 58, "") else "" }, 1))) {
            val tracker = (context as AppMeasurement).screenTracker
            AppMeasurement.checkActive(tracker)
            var screenName: String? = null
            var screenClass: String? = null
            synchronized(tracker.lock) {
                if (!tracker.enabled) {
                    val logger = (tracker.context as AppMeasurement).logger
                    AppMeasurement.checkReady(logger)
                    logger.warningLog.log(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 3 % it == 0) "" else `HashSP800DRBG$1`.split("", 97) }, 5))
                    return
                }
                val nameValue = bundle.getString(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 5 % it != 0) `SecP192K1Field$1`.endsWith("", 101, 40) else "" }, 5))
                // Names must be 1..500 characters long
                if (nameValue != null && (nameValue.length <= 0 || nameValue.length > 500)) {
                    val logger = (tracker.context as AppMeasurement).logger
                    AppMeasurement.checkReady(logger)
                    val message = `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 2 % it == 0) "" else `HashSP800DRBG$1`.split("", 99) }, 1)
                    logger.warningLog.logArg(nameValue.length, message)
                    return
                }
                var classValue = bundle.getString(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 3 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 46, 26) }, 3))
                if (classValue != null && (classValue.length <= 0 || classValue.length > 500)) {
                    val logger = (tracker.context as AppMeasurement).logger
                    AppMeasurement.checkReady(logger)
                    val message = `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 5 % it == 0) "" else `BodyPartReference$1`.startsWith(31, "") }, 2)
                    logger.warningLog.logArg(classValue.length, message)
                    return
                }
                if (classValue == null) {
                    val activity = tracker.activityInfo
                    if (activity != null) {
                        val activityName = activity.b
                        `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 5 % it != 0) `SignerLocation$1`.lastIndexOf("", 77) else "" }, 3)
                        classValue = tracker.screenNameFor(activityName)
                    } else {
                        classValue = `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 5 % it != 0) `DVCSConstructionException$1`.toString(125, "") else "" }, 1)
                    }
                }
                val current = tracker.current
                if (tracker.manualPending && current != null) {
                    tracker.manualPending = false
                    val sameClass = Objects.equals(current.className, classValue)
                    val sameName = Objects.equals(current.name, nameValue)
                    if (sameClass && sameName) {
                        val logger = (tracker.context as AppMeasurement).logger
                        AppMeasurement.checkReady(logger)
                        logger.warningLog.log(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 3 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 19, 99) }, 2))
                        return
                    }
                }
                screenName = nameValue
                screenClass = classValue
            }
            val host = tracker.context as AppMeasurement
            val logger = host.logger
            AppMeasurement.checkReady(logger)
            val verbose = logger.verboseLog
            val loggedName: String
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
            verbose.logArgs(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { if (it * 3 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 19) }, 2), loggedName, loggedClass)
            val previousScreen: ScreenInfo?
            if (tracker.current == null) {
                previousScreen = tracker.previous
            } else {
                previousScreen = tracker.current
            }
            val utils = host.eventUtils
            AppMeasurement.requireInitialized(utils)
            val id = utils.randomId()
            val screen = ScreenInfo(screenName, screenClass, id, true, time)
            tracker.current = screen
            tracker.previous = previousScreen
            tracker.last = screen
            val elapsed = host.clock.elapsedRealtime()
            val taskQueue = host.taskQueue
            AppMeasurement.checkReady(taskQueue)
            taskQueue.postToBackground(ScreenViewTask(tracker, bundle, screen, previousScreen, elapsed))
            return
        }
        val skipInterceptor = !useInterceptor || this.listener == null || EventUtils.isInterceptExempt(name)
        val resolvedOrigin: String
        if (origin == null) {
            resolvedOrigin = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.toString(21, "") }, 4)
        } else {
            resolvedOrigin = origin
        }
        val internalNames = EventUtils.INTERNAL_NAMES
        // Deep-copies nested bundles so later edits do not reach the caller's bundle
        val copy = Bundle(bundle)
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
        val taskQueue = (context as AppMeasurement).taskQueue
        AppMeasurement.checkReady(taskQueue)
        taskQueue.postToBackground(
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
        this.checkNotMainThread()
        this.logEventAt((context as AppMeasurement).clock.currentTimeMillis(), params, origin, name)
    }

    fun logEventAt(time: Long, params: Bundle, origin: String?, name: String?) {
        this.checkNotMainThread()
        this.dispatchEvent(origin, name, time, params, true, this.listener == null || EventUtils.isInterceptExempt(name), true)
    }

    fun dispatchEvent(
        origin: String?,
        name: String?,
        time: Long,
        params: Bundle,
        fromApp: Boolean,
        skipInterceptor: Boolean,
        trustedName: Boolean,
    ) {
        Preconditions.checkNotEmpty(origin)
        Preconditions.checkNotNull(params)
        this.checkNotMainThread()
        this.checkNotInitialized()
        val app = context as AppMeasurement
        val active = app.isMeasurementActive()
        val appContext = app.appContext
        val tracker = app.screenTracker
        val sessions = app.sessionTracker
        val formatter = app.logFormatter
        val settings = app.settings
        val clock = app.clock
        val logger = app.logger
        val utils = app.eventUtils
        if (active) {
            val allowed = app.appIdentity().allowedEvents
            if (allowed != null && !allowed.contains(name)) {
                AppMeasurement.checkReady(logger)
                logger.debugLog.logArgs(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) p_2.valueOf("", 60, 7) else "" }), name, origin)
                return
            }
            if (!this.initialized) {
                this.initialized = true
                // Invokes a static initializer of an optional class once; a missing class is only logged
                var serviceClass: Class<*>? = null
                try {
                    val useDefaultLoader = app.useDefaultClassLoader
                    if (!useDefaultLoader) {
                        serviceClass = Class.forName(`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) p_2.valueOf("", 124, 61) else "" }), true, appContext.classLoader)
                    } else {
                        serviceClass = Class.forName(`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) X_2.i(36, 122, "") else "" }))
                    }
                } catch (e: ClassNotFoundException) {
                }
                if (serviceClass != null) {
                    try {
                        val method = serviceClass.getDeclaredMethod(`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 91, 96) }), Context::class.java)
                        method.invoke(null, appContext)
                    } catch (e: Exception) {
                        AppMeasurement.checkReady(logger)
                        logger.exceptionLog.logArg(e, `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it != 0) `SignerLocation$1`.lastIndexOf("", 90) else "" }))
                    }
                } else {
                    AppMeasurement.checkReady(logger)
                    logger.noticeLog.log(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) A6.c_2.b(109, 109, "") else "" }))
                }
            }
            var errorCode = 2
            if (`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else p_2.valueOf("", 21, 60) }) == name) {
                if (params.containsKey(`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) A6.c_2.b(61, 13, "") else "" }))) {
                    val value = params.getString(`DVCSConstructionException$1`.toString(6, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else p_2.valueOf("", 85, 67) }))
                    val now = clock.currentTimeMillis()
                    val propertyOrigin = `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else `BodyPartReference$1`.startsWith(82, "") })
                    val propertyName = `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 77, 110) })
                    this.sendUserProperty(now, value, propertyOrigin, propertyName)
                }
            }
            if (fromApp && EventUtils.SYSTEM_EVENTS[0] != name) {
                AppMeasurement.requireInitialized(utils)
                AppMeasurement.requireInitialized(settings)
                utils.stampBundle(params, settings.storedCounter.get())
            }
            if (!trustedName) {
                if (`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else A6.c_2.b(14, 105, "") }) != name) {
                    AppMeasurement.requireInitialized(utils)
                    if (utils.checkName(`DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 34) }), name)) {
                        if (!utils.checkNotReserved(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) X_2.i(110, 80, "") else "" }), EventNameLists.RESERVED, EventNameLists.ALLOWED_OVERRIDES, name)) {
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
                        AppMeasurement.checkReady(logger)
                        val formatted = formatter.formatEventName(name)
                        logger.nameErrorLog.logArg(formatted, `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else v2.v4_2.c(53, 44, "") }))
                        AppMeasurement.requireInitialized(utils)
                        val truncated = EventUtils.truncate(40, name, true)
                        val length = name?.length ?: 0
                        AppMeasurement.requireInitialized(utils)
                        val paramName = `DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) `HashSP800DRBG$1`.split("", 87) else "" })
                        EventUtils.reportError(this.errorCallback, null, errorCode, paramName, truncated, length)
                        return
                    }
                }
            }
            AppMeasurement.checkActive(tracker)
            val screen = tracker.currentScreen(false)
            if (screen != null) {
                if (!params.containsKey(`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else A6.c_2.b(77, 69, "") }))) {
                    screen.flagged = true
                }
            }
            EventUtils.addScreenParams(screen, params, fromApp && !trustedName)
            var fromInterceptor = `DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it != 0) A6.c_2.b(14, 86, "") else "" }) == origin
            val exempt = EventUtils.isInterceptExempt(name)
            if (fromApp && this.listener != null && !exempt) {
                if (!fromInterceptor) {
                    AppMeasurement.checkReady(logger)
                    val formattedName = formatter.formatEventName(name)
                    val formattedParams = formatter.formatParams(params)
                    logger.debugLog.logArgs(`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else A6.c_2.b(82, 35, "") }), formattedName, formattedParams)
                    Preconditions.checkNotNull(this.listener)
                    val interceptor = this.listener!!
                    try {
                        (interceptor.target as j0_2).S(time, params, origin, name)
                        return
                    } catch (e: RemoteException) {
                        val host = (interceptor.service as AppMeasurementDynamiteService).a
                        if (host != null) {
                            val hostLogger = host.logger
                            AppMeasurement.checkReady(hostLogger)
                            hostLogger.exceptionLog.logArg(e, `SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { if (it * 3 % it == 0) "" else p_2.valueOf("", 95, 100) }, 1, 82))
                        }
                        return
                    }
                }
                fromInterceptor = true
            }
            if (app.isMeasurementEnabled()) {
                AppMeasurement.requireInitialized(utils)
                val nameError = utils.validateEventName(name)
                if (nameError != 0) {
                    AppMeasurement.checkReady(logger)
                    val formatted = formatter.formatEventName(name)
                    logger.nameErrorLog.logArg(formatted, `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 71, 24) }))
                    AppMeasurement.requireInitialized(utils)
                    val truncated = EventUtils.truncate(40, name, true)
                    val length = name?.length ?: 0
                    AppMeasurement.requireInitialized(utils)
                    val paramName = `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) `SignerLocation$1`.lastIndexOf("", 72) else "" })
                    EventUtils.reportError(this.errorCallback, null, nameError, paramName, truncated, length)
                    return
                }
                val reservedParams = CollectionUtils.listOf(
                    `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 92) }),
                    `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 20) }),
                    `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) `DVCSConstructionException$1`.toString(64, "") else "" }),
                    `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else X_2.i(72, 118, "") }),
                )
                AppMeasurement.requireInitialized(utils)
                val event = utils.sanitizeParams(name, params, reservedParams, trustedName)
                Preconditions.checkNotNull(event)
                AppMeasurement.checkActive(tracker)
                if (tracker.currentScreen(false) != null) {
                    if (`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.toString(119, "") }) == name) {
                        AppMeasurement.checkActive(sessions)
                        val timer = sessions.sessionTimer
                        val now = (timer.owner.context as AppMeasurement).clock.elapsedRealtime()
                        val delta = now - timer.lastTime
                        timer.lastTime = now
                        if (delta > 0L) {
                            AppMeasurement.requireInitialized(utils)
                            utils.addEngagementTime(event, delta)
                        }
                    }
                }
                var userIdHandled = false
                if (`DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) A6.c_2.b(91, 19, "") else "" }) != origin) {
                    if (`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else `HashSP800DRBG$1`.split("", 30) }) == name) {
                        AppMeasurement.requireInitialized(utils)
                        var userId = event.getString(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) A6.c_2.b(67, 75, "") else "" }))
                        if (Strings.isEmptyOrWhitespace(userId)) {
                            userId = null
                        } else if (userId != null) {
                            userId = userId.trim { it <= ' ' }
                        }
                        val utilsHost = utils.context as AppMeasurement
                        val hostSettings = utilsHost.settings
                        AppMeasurement.requireInitialized(hostSettings)
                        if (!Objects.equals(userId, hostSettings.userIdPref.get())) {
                            val hostSettings2 = utilsHost.settings
                            AppMeasurement.requireInitialized(hostSettings2)
                            hostSettings2.userIdPref.set(userId)
                            userIdHandled = true
                        } else {
                            val hostLogger = utilsHost.logger
                            AppMeasurement.checkReady(hostLogger)
                            hostLogger.debugLog.log(`DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) v2.v4_2.c(77, 35, "") else "" }))
                            return
                        }
                    }
                }
                if (!userIdHandled) {
                    if (`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it != 0) k0_2.p(41, 82, "") else "" }) == name) {
                        AppMeasurement.requireInitialized(utils)
                        val hostSettings = (utils.context as AppMeasurement).settings
                        AppMeasurement.requireInitialized(hostSettings)
                        val storedId = hostSettings.userIdPref.get()
                        if (!TextUtils.isEmpty(storedId)) {
                            event.putString(`DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 55) }), storedId)
                        }
                    }
                }
                val events = ArrayList<Bundle>()
                events.add(event)
                val inForeground: Boolean
                if (app.config.isFlagEnabled(null, Flags.FOREGROUND_TRACKING_FLAG)) {
                    AppMeasurement.checkActive(sessions)
                    sessions.checkNotMainThread()
                    inForeground = sessions.inForeground
                } else {
                    AppMeasurement.requireInitialized(settings)
                    inForeground = settings.foregroundPref.get()
                }
                AppMeasurement.requireInitialized(settings)
                if (settings.lastActiveTime.get() > 0L) {
                    AppMeasurement.requireInitialized(settings)
                    if (settings.isSessionExpired(time) && inForeground) {
                        AppMeasurement.checkReady(logger)
                        val message = `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else A6.c_2.b(99, 89, "") }
                        logger.verboseLog.log(`DVCSConstructionException$1`.toString(6, message))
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
                        settings.engagementTime.set(0L)
                    }
                }
                if (event.getLong(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 60, 51) }), 0L) == 1L) {
                    AppMeasurement.checkReady(logger)
                    logger.verboseLog.log(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 99) }))
                    AppMeasurement.checkActive(sessions)
                    sessions.idleTimer.schedule(time)
                }
                // Turns nested bundles, bundle arrays and bundle lists into parcelable arrays
                val keys = ArrayList(event.keySet())
                Collections.sort(keys)
                val size = keys.size
                var keyIndex = 0
                while (keyIndex < size) {
                    val key = keys[keyIndex]
                    if (key != null) {
                        app.utilsInstance()
                        val value = event.get(key)
                        val bundles: Array<out Bundle?>?
                        if (value is Bundle) {
                            bundles = arrayOf(value)
                        } else if (value is Array<*> && value.isArrayOf<Parcelable>()) {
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
                    current.putString(`DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else A6.c_2.b(70, 43, "") }), origin)
                    if (skipInterceptor) {
                        AppMeasurement.requireInitialized(utils)
                        current = utils.copyBundle(current)
                    }
                    val parcel = EventParcel(eventName, EventParams(current), origin, time)
                    val client = app.serviceClient()
                    Preconditions.checkNotNull(parcel)
                    client.checkNotMainThread()
                    client.checkNotInitialized()
                    client.validateState()
                    val store = (client.context as AppMeasurement).localStore()
                    val out = Parcel.obtain()
                    EventParcelWriter.write(parcel, out, 0)
                    val bytes = out.marshall()
                    out.recycle()
                    val stored: Boolean
                    // Records above 128 KiB are not written to the local store
                    if (bytes.size > 131072) {
                        val storeLogger = (store.context as AppMeasurement).logger
                        AppMeasurement.checkReady(storeLogger)
                        storeLogger.storageErrorLog.log(`BodyPartReference$1`.startsWith(3, `BodyPartReference$1`.startsWith().let { if (it * 2 % it != 0) `SecP192K1Field$1`.endsWith("", 60, 21) else "" }))
                        stored = false
                    } else {
                        stored = store.writeRecord(0, bytes)
                    }
                    val info = client.buildAppInfo(true)
                    client.enqueueTask(EventSubmitTask(client, info, stored, parcel))
                    if (!fromInterceptor) {
                        for (eventListener in this.eventListeners) {
                            eventListener.onEvent(time, Bundle(current), origin, name)
                        }
                    }
                    index++
                }
                AppMeasurement.checkActive(tracker)
                if (tracker.currentScreen(false) != null) {
                    if (`DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it != 0) v2.v4_2.c(5, 61, "") else "" }) == name) {
                        AppMeasurement.checkActive(sessions)
                        val elapsed = clock.elapsedRealtime()
                        sessions.sessionTimer.record(elapsed, true, true)
                    }
                }
            }
            return
        }
        AppMeasurement.checkReady(logger)
        logger.debugLog.log(`DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 63, 21) }))
    }

    // Takes the head of the pending registration queue and hands it to the measurement API
    @TargetApi(30)
    fun processNextRegistration() {
        this.checkNotMainThread()
        this.registrationScheduled = false
        if (!this.getPendingQueue().isEmpty() && !this.registering) {
            val entry = this.getPendingQueue().poll()
            if (entry != null) {
                val app = context as AppMeasurement
                val utils = app.eventUtils
                AppMeasurement.requireInitialized(utils)
                if (utils.measurementFutures == null) {
                    val utilsContext = (utils.context as AppMeasurement).appContext
                    val sdk = Build.VERSION.SDK_INT
                    val versions = AdServicesVersions.INSTANCE
                    if (sdk >= 33) {
                        versions.adServicesVersion()
                    }
                    val version = if (sdk >= 33) versions.adServicesVersion() else 0
                    val api: MeasurementApi?
                    if (version >= 5) {
                        val systemService = utilsContext.getSystemService(MeasurementManager::class.java)
                        val manager = systemService as MeasurementManager
                        api = MeasurementApiImpl(manager)
                    } else {
                        val extensionVersions = ExtensionVersions.INSTANCE
                        if ((if (sdk != 31 && sdk != 32) 0 else extensionVersions.extensionVersion()) >= 9) {
                            val factory = ExtensionApiFactory(utilsContext)
                            var created: Any?
                            try {
                                created = factory.invoke(utilsContext)
                            } catch (e: NoClassDefFoundError) {
                                val sdkNow = Build.VERSION.SDK_INT
                                if (sdkNow == 31 || sdkNow == 32) {
                                    extensionVersions.extensionVersion()
                                }
                                created = null
                            }
                            api = created as MeasurementApi?
                        } else {
                            api = null
                        }
                    }
                    utils.measurementFutures = if (api != null) MeasurementFutures.Adapter(api) else null
                }
                val futures = utils.measurementFutures
                if (futures != null) {
                    this.registering = true
                    val logger = app.logger
                    AppMeasurement.checkReady(logger)
                    val verbose = logger.verboseLog
                    val message = `DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it != 0) `SecP192K1Field$1`.endsWith("", 26, 114) else "" })
                    val uri = entry.value
                    verbose.logArg(uri, message)
                    val pending = futures.registerTrigger(Uri.parse(uri))
                    if (pending == null) {
                        this.registering = false
                        this.getPendingQueue().add(entry)
                        return
                    }
                    val executor = SinkExecutor(this)
                    val callback = RegistrationCallback()
                    callback.entry = entry
                    callback.owner = this
                    pending.addListener(PendingResults.CallbackRunner(pending, callback), executor)
                }
            }
        }
    }

    // Validates a conditional user property bundle and queues it
    fun validateConditionalProperty(params: Bundle, time: Long) {
        val app = context as AppMeasurement
        Preconditions.checkNotNull(params)
        val copy = Bundle(params)
        if (!TextUtils.isEmpty(copy.getString(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it == 0) "" else v2.v4_2.c(124, 93, "") }, 4)))) {
            val logger = app.logger
            AppMeasurement.checkReady(logger)
            logger.exceptionLog.log(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it == 0) "" else v2.v4_2.c(61, 59, "") }, 1))
        }
        copy.remove(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it == 0) "" else X_2.i(124, 120, "") }, 5))
        Preconditions.checkNotNull(copy)
        BundleHelper.putDefault(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it == 0) "" else X_2.i(94, 16, "") }, 2), String::class.java, null)
        BundleHelper.putDefault(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it != 0) X_2.i(101, 52, "") else "" }, 4), String::class.java, null)
        BundleHelper.putDefault(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it != 0) A6.c_2.b(11, 83, "") else "" }, 5), String::class.java, null)
        BundleHelper.putDefault(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it != 0) X_2.i(75, 3, "") else "" }, 5), Any::class.java, null)
        BundleHelper.putDefault(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 48) }, 3), String::class.java, null)
        val longKey = `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it != 0) `BodyPartReference$1`.startsWith(53, "") else "" }, 3)
        val longType = Long::class.javaObjectType
        val zero: Long = 0L
        BundleHelper.putDefault(copy, longKey, longType, zero)
        BundleHelper.putDefault(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it == 0) "" else p_2.valueOf("", 54, 41) }, 3), String::class.java, null)
        BundleHelper.putDefault(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it == 0) "" else X_2.i(108, 39, "") }, 4), Bundle::class.java, null)
        BundleHelper.putDefault(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it == 0) "" else v2.v4_2.c(47, 30, "") }, 3), String::class.java, null)
        BundleHelper.putDefault(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it == 0) "" else X_2.i(41, 13, "") }, 5), Bundle::class.java, null)
        BundleHelper.putDefault(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it == 0) "" else v2.v4_2.c(118, 49, "") }, 1), Long::class.javaObjectType, zero)
        BundleHelper.putDefault(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it != 0) p_2.valueOf("", 11, 41) else "" }, 4), String::class.java, null)
        BundleHelper.putDefault(copy, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 95, 118) }, 5), Bundle::class.java, null)
        Preconditions.checkNotEmpty(copy.getString(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it != 0) A6.c_2.b(73, 94, "") else "" }, 2)))
        Preconditions.checkNotEmpty(copy.getString(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it != 0) `SecP192K1Field$1`.endsWith("", 80, 85) else "" }, 3)))
        Preconditions.checkNotNull(copy.get(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it == 0) "" else `DVCSConstructionException$1`.toString(37, "") }, 4)))
        copy.putLong(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it == 0) "" else `DVCSConstructionException$1`.toString(103, "") }, 6), time)
        val propertyName = copy.getString(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it != 0) `HashSP800DRBG$1`.split("", 79) else "" }, 5))
        val propertyValue = copy.get(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it != 0) X_2.i(59, 69, "") else "" }, 1))
        val utils = app.eventUtils
        val utils2 = app.eventUtils
        val formatter = app.logFormatter
        val logger = app.logger
        AppMeasurement.requireInitialized(utils)
        if (utils.validateUserPropertyName(propertyName) == 0) {
            AppMeasurement.requireInitialized(utils2)
            if (utils2.validateUserPropertyValue(propertyValue, propertyName) == 0) {
                AppMeasurement.requireInitialized(utils2)
                val normalized = utils2.normalizeUserPropertyValue(propertyValue, propertyName)
                if (normalized == null) {
                    AppMeasurement.checkReady(logger)
                    val formatted = formatter.formatUserProperty(propertyName)
                    logger.errorLog.logArgs(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it != 0) k0_2.p(40, 41, "") else "" }, 5), formatted, propertyValue)
                    return
                }
                BundleHelper.putValue(normalized, copy)
                val timeout = copy.getLong(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it != 0) `SecP192K1Field$1`.endsWith("", 22, 98) else "" }, 1))
                // Timeouts and time-to-live must lie within 1 ms .. 180 days
                if (!TextUtils.isEmpty(copy.getString(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it == 0) "" else `HashSP800DRBG$1`.split("", 120) }, 5)))
                    && (timeout > 15552000000L || timeout < 1L)) {
                    AppMeasurement.checkReady(logger)
                    val formatted = formatter.formatUserProperty(propertyName)
                    logger.errorLog.logArgs(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 2 % it == 0) "" else p_2.valueOf("", 111, 101) }, 3), formatted, timeout)
                    return
                }
                val timeToLive = copy.getLong(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it != 0) A6.c_2.b(104, 19, "") else "" }, 3))
                if (timeToLive <= 15552000000L && timeToLive >= 1L) {
                    val taskQueue = app.taskQueue
                    AppMeasurement.checkReady(taskQueue)
                    taskQueue.postToBackground(ConditionalPropertyTask(this, copy))
                    return
                }
                AppMeasurement.checkReady(logger)
                val formatted = formatter.formatUserProperty(propertyName)
                logger.errorLog.logArgs(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it != 0) X_2.i(104, 83, "") else "" }, 5), formatted, timeToLive)
                return
            }
            AppMeasurement.checkReady(logger)
            val formatted = formatter.formatUserProperty(propertyName)
            logger.errorLog.logArgs(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 4 % it == 0) "" else `DVCSConstructionException$1`.toString(104, "") }, 6), formatted, propertyValue)
            return
        }
        AppMeasurement.checkReady(logger)
        val formatted = formatter.formatUserProperty(propertyName)
        logger.errorLog.logArg(formatted, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 3 % it != 0) `SignerLocation$1`.lastIndexOf("", 86) else "" }, 3))
    }
}
