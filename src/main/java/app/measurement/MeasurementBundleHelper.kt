/*
 * Checks analytics event names, parameter bundles and user-property names and values against
 * naming, reserved-word, length and count rules, and repairs bundles by truncating, trimming or
 * removing entries that fail. Failures are reported inside the bundle itself: putErrorCodeIfAbsent
 * and putError write an error code, the failing name and a value length, while warnings go to the
 * AppMeasurement logger. Validation runs from createEvent or validateParams through
 * checkInternalParamName and checkParamName to checkParamValue, which recurses into
 * validateNestedBundle for bundle and array values. The class also seeds idCounter in onStart for
 * nextId, lazily caches the Play services version, a SecureRandom and the measurement-API probe
 * result, pulls campaign query parameters out of a Uri, and flattens conditional user properties
 * into bundles. Methods that call checkOnWorkerThread must run on the worker thread.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils

import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.a_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.gms.common.wrappers.Wrappers
import com.google.android.gms.internal.measurement.d0_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText

import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.Random
import java.util.TreeSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

import javax.security.auth.x500.X500Principal

import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

import app.adservices.AdServicesVersions
import app.adservices.ExtensionVersions
import app.measurement2.ManagerFactory
import app.adservices.futures.MeasurementCompat
import app.measurement2.MeasurementApi33
import app.measurement2.MeasurementClient
import app.compose.MessageComposer
import app.format.BuilderFinisher
import app.join.TextJoiner
import app.strings.MessageDecoder
import app.text.BuilderDecoder
import app.codec6.ParamKeyDecoder

// Validates and normalizes event names, parameters and user properties; keys and messages are decoded at runtime.
class MeasurementBundleHelper(app: AppMeasurement) : OneShotOperation(app) {
    /**
     * Created lazily by getSecureRandom on the worker thread and then reused, so randomId draws
     * all its bytes from one generator instance.
     */
    @JvmField
    var secureRandom: SecureRandom? = null

    /**
     * Used only by nextId while idCounter is still zero. Each fallback ID adds the incremented
     * value to a freshly seeded Random draw, so two fallback calls that happen to get the same
     * seed still return different IDs (for example draw + 1, then draw + 2).
     */
    @JvmField
    var fallbackCounter: Int = 0

    /**
     * Built at most once per successful creation inside measurementStatus. It stays null when no
     * client can be made for the current SDK and extension level; measurementEnabled then stays
     * null too, so the next measurementStatus call tries to create a client again.
     */
    @JvmField
    var measurementClient: MeasurementCompat.FutureClient? = null

    /**
     * Cached outcome of the measurement-API status probe. Once set, true or false,
     * measurementStatus skips the client and the ten-second wait. Any failure of the probe stores
     * false rather than leaving it null.
     */
    @JvmField
    var measurementEnabled: Boolean? = null

    /**
     * Play services APK version divided by 1000, filled on the first getGmsVersion call. An APK
     * version of 231100000 is cached as 231100, which is why isServiceVersionAtLeast divides its
     * argument by 1000 before comparing.
     */
    @JvmField
    var gmsVersion: Int? = null

    /**
     * Zero means "not seeded yet": nextId falls back to random IDs while it reads zero, and
     * onStart replaces the zero with a random start value.
     */
    @JvmField
    val idCounter: AtomicLong = AtomicLong(0L)

    companion object {
        @JvmField
        val reservedPrefixes: Array<String>

        @JvmField
        val extraNames: Array<String>

        // Builds both tables once when the class loads. reservedPrefixes gets exactly three
        // entries, which matches the fixed 0 until 3 loop in checkNotReserved; extraNames gets one
        // entry.
        init {
            val seed = `SecP192K1Field$1`.endsWith()
            val first = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed == 0) "" else TextKeys.decode(45, 90, ""), 4, 98)
            val seed1 = `SecP192K1Field$1`.endsWith()
            val second = `SecP192K1Field$1`.endsWith(
                if (seed1 * 2 % seed1 == 0) "" else ProtoText.valueOf("", 118, 75),
                5, 61
            )
            val seed2 = `SecP192K1Field$1`.endsWith()
            // Every event, parameter and user-property name goes through checkNotReserved, so a
            // name that begins with any of these three prefixes is rejected whatever the other
            // tables allow.
            reservedPrefixes = arrayOf(
                first, second,
                `SecP192K1Field$1`.endsWith(if (seed2 * 4 % seed2 != 0) LabelDecoder.decode(89, 119, "") else "", 1, 54)
            )
            val seed3 = `SecP192K1Field$1`.endsWith()
            extraNames = arrayOf(
                `SecP192K1Field$1`.endsWith(
                    if (seed3 * 5 % seed3 == 0) "" else `SignerLocation$1`.lastIndexOf("", 30), 3, 120
                )
            )
        }

        // Builds a fresh bundle describing one validation error and hands it to logger.onEvent
        // under a fixed event name for the given app. Because the bundle is new,
        // putErrorCodeIfAbsent always writes the code here. The optional name/value pair is added
        // only when both strings are non-empty.
        @JvmStatic
        fun sendErrorEvent(logger: EventListener, appId: String?, errorCode: Int, paramName: String?, paramValue: String?, length: Int) {
            val bundle = Bundle()
            putErrorCodeIfAbsent(errorCode, bundle)
            if (!TextUtils.isEmpty(paramName) && !TextUtils.isEmpty(paramValue)) {
                bundle.putString(paramName, paramValue)
            }
            // Only codes 2, 6 and 7 carry the offending length. For example, errorCode 7 with
            // length 120 produces a bundle holding the code 7, the optional pair, and the long
            // 120.
            if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
                val seed = TextKeys.seed()
                bundle.putLong(
                    TextKeys.decode(
                        1, 95,
                        if (seed * 3 % seed != 0) ProtoText.valueOf("", 41, 79) else ""
                    ), length.toLong()
                )
            }
            val seed = TextKeys.seed()
            logger.onEvent(appId, TextKeys.decode(3, 47, if (seed * 4 % seed == 0) "" else TextKeys.decode(38, 106, "")), bundle)
        }

        // Linear scan using Objects.equals, so a null value matches a null element. The array
        // itself must not be null; checkNotNull throws before the loop when it is.
        @JvmStatic
        fun isInArray(value: String?, array: Array<String>?): Boolean {
            Preconditions.checkNotNull(array)
            for (index in array!!.indices) {
                if (Objects.equals(value, array[index])) {
                    return true
                }
            }
            return false
        }

        // An empty setting admits every app. Otherwise the setting is split with the compiled
        // pattern and the appId must equal one of the pieces exactly.
        @JvmStatic
        fun isAllowlisted(appId: String?): Boolean {
            val allowlist = SettingsRegistry.sdkAllowlist.resolve(null) as String
            return allowlist == "" || Arrays.asList(*Pattern.compile("").split(allowlist)).contains(appId)
        }

        // A Bundle counts as an array value here, alongside Parcelable arrays and ArrayLists of
        // any element type. That is why validateNestedBundle rejects a bundle nested inside a
        // nested bundle with the same error 22 it uses for arrays.
        @JvmStatic
        fun isArrayValue(value: Any?): Boolean {
            return value is Array<*> && value.isArrayOf<Parcelable>() || value is ArrayList<*> || value is Bundle
        }

        // Null or empty names are never special; for other names the result depends only on the
        // prefix test.
        @JvmStatic
        fun isSpecialName(name: String?): Boolean {
            return !TextUtils.isEmpty(name) && name!!.startsWith("")
        }

        // A name that does not begin with '_' is custom. A name that begins with '_' is custom
        // only when it equals the one decoded exception. The count limits in limitBundleParams,
        // limitEventParams, validateNestedBundle and validateParams apply only to names for which
        // this returns true. Empty or null names make checkNotEmpty throw.
        @JvmStatic
        fun isCustomName(name: String?): Boolean {
            Preconditions.checkNotEmpty(name)
            if (name!![0] == '_') {
                val seed = `SecP192K1Field$1`.endsWith()
                if (name != `SecP192K1Field$1`.endsWith(
                        if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.split("", 84), 3, 40
                    )
                ) {
                    return false
                }
            }
            return true
        }

        // Looks up a receiver class inside the caller's own package with flags 0. A missing
        // package manager, a component that is not declared (NameNotFoundException), or a declared
        // but disabled receiver all give false.
        @JvmStatic
        fun isReceiverEnabled(context: Context?): Boolean {
            Preconditions.checkNotNull(context)
            try {
                val packageManager = context!!.packageManager ?: return false
                val seed = `DVCSConstructionException$1`.toString_2()
                val receiverInfo: ActivityInfo? = packageManager.getReceiverInfo(
                    ComponentName(
                        context,
                        `DVCSConstructionException$1`.toString(
                            2,
                            if (seed * 4 % seed != 0) ProtoText.valueOf("", 36, 101) else ""
                        )
                    ), 0
                )
                if (receiverInfo != null && receiverInfo.enabled) {
                    return true
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return false
        }

        // Same lookup as isReceiverEnabled but for a service component. The class name is computed
        // before the try, so only the package-manager lookup can land in the NameNotFoundException
        // branch, which returns false.
        @JvmStatic
        fun isServiceEnabled(context: Context?): Boolean {
            Preconditions.checkNotNull(context)
            val seed = `HashSP800DRBG$1`.split()
            val className = `HashSP800DRBG$1`.split(if (seed * 5 % seed == 0) "" else TextKeys.decode(118, 120, ""), 2)
            try {
                val packageManager = context!!.packageManager
                if (packageManager != null) {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(ComponentName(context, className), 0)
                    if (serviceInfo != null && serviceInfo.enabled) {
                        return true
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return false
        }

        // Writes the object into a pooled Parcel and returns its raw bytes. The finally block
        // returns the Parcel to the pool even when writeToParcel throws. A null input returns null
        // without obtaining a Parcel.
        @JvmStatic
        fun marshall(parcelable: Parcelable?): ByteArray? {
            if (parcelable == null) {
                return null
            }
            val parcel = Parcel.obtain()
            try {
                parcelable.writeToParcel(parcel, 0)
                return parcel.marshall()
            } finally {
                parcel.recycle()
            }
        }

        // Bundle.getLong returns 0 for a missing key, so the error code is written only when the
        // checked key holds nothing or 0. It returns true only when it wrote. putError relies on
        // this to attach the name and value only alongside the code it set itself. A null bundle
        // returns false.
        @JvmStatic
        fun putErrorCodeIfAbsent(errorCode: Int, bundle: Bundle?): Boolean {
            if (bundle != null) {
                val seed = `DVCSConstructionException$1`.toString_2()
                if (bundle.getLong(
                        `DVCSConstructionException$1`.toString(
                            3,
                            if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.split("", 114)
                        )
                    ) == 0L
                ) {
                    val seed1 = `DVCSConstructionException$1`.toString_2()
                    bundle.putLong(
                        `DVCSConstructionException$1`.toString(
                            5,
                            if (seed1 * 3 % seed1 != 0) `SignerLocation$1`.lastIndexOf("", 32) else ""
                        ), errorCode.toLong()
                    )
                    return true
                }
            }
            return false
        }

        // Builds a big-endian value from the tail of the array. For example, [0x01, 0x02] reads
        // index 1 (0x02, shift 0), then index 0 (0x01, shift 8), giving 0x0102 = 258. With ten
        // bytes, only indexes 9 down to 2 are read and the first two bytes are ignored.
        @JvmStatic
        fun toLong(bytes: ByteArray?): Long {
            Preconditions.checkNotNull(bytes)
            var index = bytes!!.size
            var shift = 0
            // An empty array fails here with IllegalStateException instead of returning 0.
            Preconditions.checkState(index > 0)
            index--
            var result = 0L
            // Reads at most the last eight bytes, least significant last.
            while (index >= 0 && index >= bytes.size - 8) {
                // Masking with 0xff stops negative bytes from sign-extending. Byte 0xFF becomes
                // 255, not -1, before it is shifted into place.
                result += (bytes[index].toLong() and 0xffL) shl shift
                shift += 8
                index--
            }
            return result
        }

        // Measures length in Unicode code points rather than UTF-16 chars, so an emoji stored as a
        // surrogate pair counts as one. Returns null for a null value, and also for an over-long
        // value when withEllipsis is false; callers treat that null as "drop this value".
        @JvmStatic
        fun truncate(maxLength: Int, value: String?, withEllipsis: Boolean): String? {
            if (value != null) {
                if (value.codePointCount(0, value.length) <= maxLength) {
                    return value
                }
                if (withEllipsis) {
                    // offsetByCodePoints finds the char index after maxLength code points, so the
                    // cut never splits a surrogate pair. For example, maxLength 3 on "abcdef"
                    // keeps "abc" and then appends the decoded suffix.
                    val prefix = value.substring(0, value.offsetByCodePoints(0, maxLength))
                    val seed = LabelDecoder.seed()
                    return prefix + LabelDecoder.decode(123, 4, if (seed * 2 % seed != 0) LabelDecoder.decode(102, 38, "") else "")
                }
            }
            return null
        }

        // Makes up to two getInstance attempts for the decoded algorithm name. If both throw
        // NoSuchAlgorithmException, it returns null, so callers must handle a missing digest.
        @JvmStatic
        fun getDigest(): MessageDigest? {
            for (attempt in 0 until 2) {
                try {
                    val seed = `HashSP800DRBG$1`.split()
                    val instance = MessageDigest.getInstance(
                        `HashSP800DRBG$1`.split(
                            if (seed * 2 % seed == 0) "" else LabelDecoder.decode(81, 53, ""), 3
                        )
                    )
                    if (instance != null) {
                        return instance
                    }
                } catch (e: NoSuchAlgorithmException) {
                }
            }
            return null
        }

        // Converts each ConditionalUserPropertyParcel into a flat Bundle with one key per field. A
        // null list gives an empty list. Items of any other type throw ClassCastException at the
        // cast. Optional trigger, timeout and expiry events, and their params, are added only when
        // present, so readers must treat those keys as optional.
        @JvmStatic
        fun toBundles(list: List<*>?): ArrayList<Bundle> {
            if (list == null) {
                return ArrayList(0)
            }
            val bundles = ArrayList<Bundle>(list.size)
            for (item in list) {
                val property = item as ConditionalUserPropertyParcel
                val bundle = Bundle()
                val appId = property.origin
                val seed = ParamKeyDecoder.seed()
                bundle.putString(
                    ParamKeyDecoder.decode(
                        107, 2,
                        if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 70, 41)
                    ), appId
                )
                val origin = property.name
                val seed1 = ParamKeyDecoder.seed()
                bundle.putString(
                    ParamKeyDecoder.decode(
                        8, 5,
                        if (seed1 * 4 % seed1 == 0) "" else `SignerLocation$1`.lastIndexOf("", 13)
                    ), origin
                )
                val creationTimestamp = property.creationTime
                val seed2 = ParamKeyDecoder.seed()
                bundle.putLong(
                    ParamKeyDecoder.decode(
                        52, 3,
                        if (seed2 * 5 % seed2 != 0) MessageDecoder.decode(124, 31, "") else ""
                    ), creationTimestamp
                )
                val propertyName = property.value.name
                val seed3 = ParamKeyDecoder.seed()
                bundle.putString(ParamKeyDecoder.decode(107, 4, if (seed3 * 2 % seed3 == 0) "" else MessageDecoder.decode(108, 113, "")), propertyName)
                // Writes the property value under a key chosen by BundleValues according to its
                // type. A null value makes checkNotNull throw NullPointerException and aborts the
                // whole conversion.
                BundleValues.putValue(Preconditions.checkNotNull(property.value.getValue()), bundle)
                val active = property.active
                val seed4 = ParamKeyDecoder.seed()
                bundle.putBoolean(
                    ParamKeyDecoder.decode(
                        103, 5,
                        if (seed4 * 2 % seed4 != 0) `HashSP800DRBG$1`.split("", 107)
                        else ""
                    ), active
                )
                val triggerEventName = property.triggerEventName
                // Each of the three optional events contributes its name and, only when its params
                // are non-null, a nested Bundle built by params.toBundle().
                if (triggerEventName != null) {
                    val keySeed = ParamKeyDecoder.seed()
                    bundle.putString(
                        ParamKeyDecoder.decode(70, 2, if (keySeed * 4 % keySeed == 0) "" else TextKeys.decode(27, 28, "")),
                        triggerEventName
                    )
                }
                val timedOutEvent = property.timedOutEvent
                if (timedOutEvent != null) {
                    val keySeed = ParamKeyDecoder.seed()
                    bundle.putString(
                        ParamKeyDecoder.decode(
                            96, 6,
                            if (keySeed * 3 % keySeed != 0)
                                `SignerLocation$1`.lastIndexOf("", 123) else ""
                        ), timedOutEvent.name
                    )
                    val params = timedOutEvent.params
                    if (params != null) {
                        val bundleSeed = ParamKeyDecoder.seed()
                        bundle.putBundle(
                            ParamKeyDecoder.decode(
                                59, 3,
                                if (bundleSeed * 5 % bundleSeed == 0) ""
                                else `SignerLocation$1`.lastIndexOf("", 116)
                            ), params.toBundle()
                        )
                    }
                }
                val triggerTimeout = property.triggerTimeout
                val seed5 = ParamKeyDecoder.seed()
                bundle.putLong(
                    ParamKeyDecoder.decode(
                        81, 3,
                        if (seed5 * 5 % seed5 == 0) ""
                        else LabelDecoder.decode(52, 48, "")
                    ), triggerTimeout
                )
                val triggeredEvent = property.triggeredEvent
                if (triggeredEvent != null) {
                    val keySeed = ParamKeyDecoder.seed()
                    bundle.putString(
                        ParamKeyDecoder.decode(
                            96, 5,
                            if (keySeed * 5 % keySeed == 0) "" else `SecP192K1Field$1`.endsWith("", 112, 114)
                        ),
                        triggeredEvent.name
                    )
                    val params = triggeredEvent.params
                    if (params != null) {
                        val bundleSeed = ParamKeyDecoder.seed()
                        bundle.putBundle(
                            ParamKeyDecoder.decode(
                                39, 1,
                                if (bundleSeed * 5 % bundleSeed == 0) "" else LabelDecoder.decode(50, 15, "")
                            ),
                            params.toBundle()
                        )
                    }
                }
                val setTimestamp = property.value.timestamp
                val seed6 = ParamKeyDecoder.seed()
                bundle.putLong(
                    ParamKeyDecoder.decode(
                        10, 4,
                        if (seed6 * 2 % seed6 == 0) "" else `SignerLocation$1`.lastIndexOf("", 114)
                    ),
                    setTimestamp
                )
                val timeToLive = property.timeToLive
                val seed7 = ParamKeyDecoder.seed()
                bundle.putLong(
                    ParamKeyDecoder.decode(
                        36, 4,
                        if (seed7 * 4 % seed7 != 0)
                            `SignerLocation$1`.lastIndexOf("", 119) else ""
                    ), timeToLive
                )
                val expiredEvent = property.expiredEvent
                if (expiredEvent != null) {
                    val keySeed = ParamKeyDecoder.seed()
                    bundle.putString(
                        ParamKeyDecoder.decode(
                            75, 2,
                            if (keySeed * 4 % keySeed == 0) ""
                            else `HashSP800DRBG$1`.split("", 106)
                        ), expiredEvent.name
                    )
                    val params = expiredEvent.params
                    if (params != null) {
                        val bundleSeed = ParamKeyDecoder.seed()
                        bundle.putBundle(
                            ParamKeyDecoder.decode(
                                52, 3,
                                if (bundleSeed * 5 % bundleSeed != 0) MessageDecoder.decode(75, 35, "") else ""
                            ),
                            params.toBundle()
                        )
                    }
                }
                bundles.add(bundle)
            }
            return bundles
        }

        // Copies session fields into an event bundle. When the bundle lacks the guard key, or
        // overwrite is set, it writes appId and origin, removing their keys when the value is null
        // so no stale entry is left, and it always writes the timestamp. If the key exists and
        // overwrite is false, nothing changes. When screen is null and overwrite is set, three
        // keys are cleared instead.
        @JvmStatic
        fun putScreenInfo(screen: SessionRecord?, bundle: Bundle?, overwrite: Boolean) {
            var replace = overwrite
            if (bundle != null && screen != null) {
                val seed = `SecP192K1Field$1`.endsWith()
                if (!bundle.containsKey(
                        `SecP192K1Field$1`.endsWith(
                            if (seed * 3 % seed != 0) ParamKeyDecoder.decode(84, 82, "") else "", 3, 69
                        )
                    ) || replace
                ) {
                    val name = screen.appId
                    if (name != null) {
                        val keySeed = `SecP192K1Field$1`.endsWith()
                        bundle.putString(
                            `SecP192K1Field$1`.endsWith(
                                if (keySeed * 5 % keySeed == 0) "" else ParamKeyDecoder.decode(36, 111, ""), 4, 117
                            ), name
                        )
                    } else {
                        val keySeed = `SecP192K1Field$1`.endsWith()
                        bundle.remove(
                            `SecP192K1Field$1`.endsWith(
                                if (keySeed * 2 % keySeed != 0) ParamKeyDecoder.decode(52, 47, "") else "", 3, 54
                            )
                        )
                    }
                    val className = screen.origin
                    if (className != null) {
                        val keySeed = `SecP192K1Field$1`.endsWith()
                        bundle.putString(
                            `SecP192K1Field$1`.endsWith(
                                if (keySeed * 5 % keySeed != 0) ParamKeyDecoder.decode(1, 88, "")
                                else "", 1, 52
                            ), className
                        )
                    } else {
                        val keySeed = `SecP192K1Field$1`.endsWith()
                        bundle.remove(
                            `SecP192K1Field$1`.endsWith(
                                if (keySeed * 2 % keySeed == 0) "" else `BodyPartReference$1`.startsWith(4, ""), 4, 125
                            )
                        )
                    }
                    val id = screen.timestamp
                    val seed1 = `SecP192K1Field$1`.endsWith()
                    bundle.putLong(
                        `SecP192K1Field$1`.endsWith(
                            if (seed1 * 4 % seed1 == 0) "" else `BodyPartReference$1`.startsWith(68, ""),
                            2, 74
                        ), id
                    )
                    return
                }
                // This line is reached only when the guard key already existed and overwrite was
                // false. Clearing replace ensures the removal block below cannot fire in that
                // case.
                replace = false
            }
            if (bundle != null && screen == null && replace) {
                val seed = `SecP192K1Field$1`.endsWith()
                bundle.remove(
                    `SecP192K1Field$1`.endsWith(
                        if (seed * 4 % seed != 0) `DVCSConstructionException$1`.toString(13, "")
                        else "", 2, 8
                    )
                )
                val seed1 = `SecP192K1Field$1`.endsWith()
                bundle.remove(
                    `SecP192K1Field$1`.endsWith(
                        if (seed1 * 4 % seed1 == 0) "" else `DVCSConstructionException$1`.toString(83, ""), 5, 82
                    )
                )
                val seed2 = `SecP192K1Field$1`.endsWith()
                bundle.remove(
                    `SecP192K1Field$1`.endsWith(
                        if (seed2 * 2 % seed2 != 0) MessageDecoder.decode(29, 113, "")
                        else "", 5, 126
                    )
                )
            }
        }
    }

    /**
     * Merges extras into bundle without replacing keys the bundle already has. Each copied value
     * goes through the configStore helper's typed put. bundle is dereferenced with !!, so it must
     * be non-null whenever extras has at least one key.
     */
    fun putAllAbsent(bundle: Bundle?, extras: Bundle?) {
        if (extras != null) {
            for (key in extras.keySet()) {
                if (!bundle!!.containsKey(key)) {
                    val helper = (context as AppMeasurement).configStore
                    AppMeasurement.requireInitialized(helper)
                    helper.putTypedValue(extras.get(key), key, bundle)
                }
            }
        }
    }

    /**
     * Applies the custom-parameter count limit to each bundle in the array. Each element must be a
     * Bundle, or the cast throws. Counting and logging restart for every bundle, because count and
     * logged are declared inside the loop.
     */
    fun limitBundleParams(parcelables: Array<out Parcelable?>?, limit: Int) {
        Preconditions.checkNotNull(parcelables)
        val length = parcelables!!.size
        for (index in 0 until length) {
            val bundle = parcelables[index] as Bundle
            var count = 0
            var logged = 0
            // Iterating a sorted copy of the keys does two things: removing keys from the bundle
            // does not disturb the iteration, and the same keys survive on every run. For example,
            // with limit 2 and custom keys a, b, c, d, keys c and d are removed.
            val iterator = TreeSet(bundle.keySet()).iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // Names in ParamLists.reservedNames are exempt and never counted. The
                // pre-increment means only counted keys advance the count, and the key that
                // reaches limit + 1 is the first one removed.
                if (isCustomName(key) && !isInArray(key, ParamLists.reservedNames) && ++count > limit) {
                    val app = context as AppMeasurement
                    val config = app.eventStore
                    val formatter = app.dispatcher
                    // When the limitErrorLogging flag is on, only the first excess key in each
                    // bundle is logged; when it is off, every excess key is logged. Removal and
                    // the error code happen in both cases.
                    if (!config.evalBoolean(null, SettingsRegistry.limitErrorLogging) || logged == 0) {
                        val logs = app.logger
                        AppMeasurement.requireInitialized(logs)
                        val channel = logs.warnRedactedLogger
                        val builder = StringBuilder()
                        val seed = MessageDecoder.seed()
                        val builder1 = builder.append(
                            MessageDecoder.decode(
                                49, 5,
                                if (seed * 5 % seed == 0) ""
                                else ProtoText.valueOf("", 33, 20)
                            )
                        ).append(limit)
                        val seed1 = MessageDecoder.seed()
                        channel.logWithTwoArgs(
                            MessageComposer.finish(
                                builder1, 123, 2,
                                if (seed1 * 2 % seed1 != 0) `BodyPartReference$1`.startsWith(53, "")
                                else ""
                            ), formatter.formatParam(key), formatter.formatParams(bundle)
                        )
                    }
                    // Error code 28 is written at most once per bundle, because
                    // putErrorCodeIfAbsent leaves an existing code alone.
                    putErrorCodeIfAbsent(28, bundle)
                    bundle.remove(key)
                    logged = 1
                }
            }
        }
    }

    /**
     * Like limitBundleParams but for a single event's params, with no exemption for reserved
     * names. Keys are again walked in sorted order over a copy, so the alphabetically later custom
     * keys are the ones removed.
     */
    fun limitEventParams(event: EventParcel2, limit: Int) {
        var count = 0
        var logged = 0
        val params = event.params
        val iterator = TreeSet(params.keySet()).iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (isCustomName(key) && ++count > limit) {
                val app = context as AppMeasurement
                val config = app.eventStore
                val formatter = app.dispatcher
                if (!config.evalBoolean(null, SettingsRegistry.limitErrorLogging) || logged == 0) {
                    val builder = StringBuilder()
                    val seed = ParamKeyDecoder.seed()
                    val seed1 = BuilderDecoder.appendAndSeed(
                        14, 2, limit,
                        if (seed * 2 % seed == 0) ""
                        else `SignerLocation$1`.lastIndexOf("", 15),
                        builder
                    )
                    val message = BuilderFinisher.finish(
                        builder, 9, 5,
                        if (seed1 * 5 % seed1 != 0) `DVCSConstructionException$1`.toString(70, "") else ""
                    )
                    val logs = app.logger
                    AppMeasurement.requireInitialized(logs)
                    logs.warnRedactedLogger.logWithTwoArgs(message, formatter.formatEventName(event.name), formatter.formatParams(params))
                    // Here the error code 5 is written only inside the logging branch. With the
                    // flag on, only the first excess key writes it, which is still enough because
                    // later writes would find a code already present.
                    putErrorCodeIfAbsent(5, params)
                }
                params.remove(key)
                logged = 1
            }
        }
    }

    /**
     * Stores a value under the Bundle type that matches its runtime type: Long, String, Double or
     * Bundle array. Any other type, including null, is not stored; a warning with the key and
     * simple type name is logged instead. A null bundle makes the call do nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun putTypedValue(value: Any?, key: String?, bundle: Bundle?) {
        if (bundle != null) {
            if (value is Long) {
                bundle.putLong(key, value)
                return
            }
            if (value is String) {
                bundle.putString(key, value.toString())
                return
            }
            if (value is Double) {
                bundle.putDouble(key, value)
                return
            }
            // isArrayOf checks the array's component type, so an Array<Parcelable> that happens to
            // hold only Bundles is not stored by this branch.
            if (value is Array<*> && value.isArrayOf<Bundle>()) {
                bundle.putParcelableArray(key, value as Array<Bundle>)
                return
            }
            if (key != null) {
                val typeName = value?.javaClass?.simpleName
                val app = context as AppMeasurement
                val logs = app.logger
                AppMeasurement.requireInitialized(logs)
                val channel = logs.warnLogger
                val formattedKey = app.dispatcher.formatParam(key)
                val seed = LabelDecoder.seed()
                channel.logWithTwoArgs(
                    LabelDecoder.decode(
                        16, 5,
                        if (seed * 5 % seed == 0) ""
                        else `HashSP800DRBG$1`.split("", 80)
                    ), formattedKey, typeName
                )
            }
        }
    }

    /**
     * Wraps one Boolean in a new Bundle under a fixed key and passes it to the receiver's a
     * method. A RemoteException from that call is logged at error level and swallowed, so the
     * caller gets no sign that the value was not received. The other send methods below follow the
     * same pattern.
     */
    fun sendBoolean(receiver: d0_2, value: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("", value)
        try {
            receiver.a(bundle)
        } catch (e: RemoteException) {
            val logs = (context as AppMeasurement).logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.errorLogger
            val seed = `SecP192K1Field$1`.endsWith()
            channel.logWithArg(
                e, `SecP192K1Field$1`.endsWith(
                    if (seed * 3 % seed == 0) ""
                    else ProtoText.valueOf("", 26, 88), 5, 66
                )
            )
        }
    }

    /**
     * Same as sendBoolean but carries a Parcelable list; a null list is stored as a null entry
     * under the key.
     */
    fun sendBundleList(receiver: d0_2, list: ArrayList<out Parcelable?>?) {
        val bundle = Bundle()
        bundle.putParcelableArrayList("", list)
        try {
            receiver.a(bundle)
        } catch (e: RemoteException) {
            val logs = (context as AppMeasurement).logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.errorLogger
            val seed = TextKeys.seed()
            channel.logWithArg(
                e, TextKeys.decode(
                    5, 45,
                    if (seed * 5 % seed != 0) MessageDecoder.decode(115, 102, "") else ""
                )
            )
        }
    }

    /**
     * Passes the caller's bundle through unchanged instead of wrapping a value. A RemoteException
     * is logged and swallowed.
     */
    fun sendBundle(receiver: d0_2, bundle: Bundle?) {
        try {
            receiver.a(bundle)
        } catch (e: RemoteException) {
            val logs = (context as AppMeasurement).logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.errorLogger
            val seed = `DVCSConstructionException$1`.toString_2()
            channel.logWithArg(
                e, `DVCSConstructionException$1`.toString(
                    2,
                    if (seed * 3 % seed == 0) "" else ParamKeyDecoder.decode(126, 38, "")
                )
            )
        }
    }

    /**
     * Carries a byte array, which may be null, under the fixed key; a RemoteException is logged
     * and swallowed.
     */
    fun sendBytes(receiver: d0_2, bytes: ByteArray?) {
        val bundle = Bundle()
        bundle.putByteArray("", bytes)
        try {
            receiver.a(bundle)
        } catch (e: RemoteException) {
            val logs = (context as AppMeasurement).logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.errorLogger
            val seed = MessageDecoder.seed()
            channel.logWithArg(
                e, MessageDecoder.decode(
                    66, 4,
                    if (seed * 5 % seed != 0) `DVCSConstructionException$1`.toString(6, "")
                    else ""
                )
            )
        }
    }

    /**
     * Carries an Int under the fixed key; a RemoteException is logged and swallowed.
     */
    fun sendInt(receiver: d0_2, value: Int) {
        val bundle = Bundle()
        bundle.putInt("", value)
        try {
            receiver.a(bundle)
        } catch (e: RemoteException) {
            val logs = (context as AppMeasurement).logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.errorLogger
            val seed = TextKeys.seed()
            channel.logWithArg(
                e, TextKeys.decode(
                    3, 50,
                    if (seed * 5 % seed == 0) ""
                    else `DVCSConstructionException$1`.toString(91, "")
                )
            )
        }
    }

    /**
     * Carries a Long under the fixed key; a RemoteException is logged and swallowed.
     */
    fun sendLong(receiver: d0_2, value: Long) {
        val bundle = Bundle()
        bundle.putLong("", value)
        try {
            receiver.a(bundle)
        } catch (e: RemoteException) {
            val logs = (context as AppMeasurement).logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.errorLogger
            val seed = `SecP192K1Field$1`.endsWith()
            channel.logWithArg(
                e, `SecP192K1Field$1`.endsWith(
                    if (seed * 5 % seed == 0) ""
                    else ProtoText.valueOf("", 45, 84), 4, 69
                )
            )
        }
    }

    /**
     * Carries a String under the fixed key. Its parameter order is reversed compared with the
     * other send methods: value first, receiver second.
     */
    fun sendString(value: String?, receiver: d0_2) {
        val bundle = Bundle()
        bundle.putString("", value)
        try {
            receiver.a(bundle)
        } catch (e: RemoteException) {
            val logs = (context as AppMeasurement).logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.errorLogger
            val seed = MessageDecoder.seed()
            channel.logWithArg(
                e, MessageDecoder.decode(
                    99, 3,
                    if (seed * 5 % seed == 0) ""
                    else `SignerLocation$1`.lastIndexOf("", 18)
                )
            )
        }
    }

    /**
     * Returns 0 when the value is acceptable, or an error code that callers write into the bundle.
     * Array checks come first: 21 when the event does not allow arrays, 20 when the parameter is
     * not in the array allowlist, 25 when Play services is too old, and 17 when the array was
     * trimmed. Then comes the type and length check; if it fails, bundle-like values are validated
     * recursively, and any other failing value gets 4.
     */
    @Suppress("UNCHECKED_CAST")
    fun checkParamValue(
        eventName: String?,
        paramName: String?,
        value: Any?,
        bundle: Bundle?,
        allowlist: List<String?>?,
        internal: Boolean,
        arraysAllowed: Boolean
    ): Int {
        val app = context as AppMeasurement
        // Must run on the worker thread because it can call getGmsVersion and the logger, and
        // because it recurses into validateNestedBundle, which removes keys from bundles.
        checkOnWorkerThread()
        val isArray = isArrayValue(value)
        val blank = ""
        val result: Int
        if (isArray) {
            if (!arraysAllowed) {
                return 21
            }
            if (!isInArray(paramName, ParamLists.arrayParamsAllowed)) {
                return 20
            }
            // The version gate applies only when the remote service reports Play services as
            // available. Without it, array values pass this step whatever the version.
            val connector = app.getRemoteService()
            connector.checkOnWorkerThread()
            connector.checkNotStarted()
            if (connector.isPlayServicesAvailable()) {
                val helper = (connector.context as AppMeasurement).configStore
                AppMeasurement.requireInitialized(helper)
                // The helper's version is compared in thousands. For example, an APK version of
                // 200800000 becomes 200800, which is below 200900, so the array is rejected with
                // 25.
                if (helper.getGmsVersion() < 200900) {
                    return 25
                }
            }
            val isParcelableArray = value is Array<*> && value.isArrayOf<Parcelable>()
            if (isParcelableArray || value is ArrayList<*>) {
                val length = if (isParcelableArray) (value as Array<*>).size else (value as ArrayList<*>).size
                // Arrays longer than 200 are not rejected. The bundle receives a copy holding only
                // the first 200 elements and the method returns 17. For example, 250 bundles
                // become 200 and the remaining 50 are dropped. bundle must be non-null on this
                // path.
                if (length > 200) {
                    val logs = app.logger
                    AppMeasurement.requireInitialized(logs)
                    val channel = logs.warnLogger
                    val seed = `HashSP800DRBG$1`.split()
                    val message = `HashSP800DRBG$1`.split(
                        if (seed * 3 % seed != 0)
                            ProtoText.valueOf("", 99, 26) else "",
                        5
                    )
                    val seed1 = `HashSP800DRBG$1`.split()
                    channel.logWithThreeArgs(
                        message, `HashSP800DRBG$1`.split(if (seed1 * 3 % seed1 == 0) "" else ParamKeyDecoder.decode(77, 63, ""), 2),
                        paramName, length
                    )
                    // Code 17 means "kept but trimmed". validateParams records it without removing
                    // the key, unlike every other non-zero result.
                    result = 17
                    if (isParcelableArray) {
                        val parcelables = value as Array<Parcelable?>
                        if (parcelables.size > 200) {
                            bundle!!.putParcelableArray(paramName, Arrays.copyOf(parcelables, 200))
                        }
                    } else if (value is ArrayList<*>) {
                        val items = value as ArrayList<Parcelable?>
                        if (items.size > 200) {
                            bundle!!.putParcelableArrayList(paramName, ArrayList(items.subList(0, 200)))
                        }
                    }
                } else {
                    result = 0
                }
            } else {
                result = 0
            }
        } else {
            result = 0
        }
        var maxLength = 500
        if (isSpecialName(eventName) || isSpecialName(paramName)) {
            maxLength = Math.max(500, 256)
        }
        val seed = `HashSP800DRBG$1`.split()
        // checkValueLength returns false both for over-long text and for any type that is neither
        // text nor a number or boolean. Bundles, Parcelable arrays and ArrayLists therefore always
        // enter this branch, which is how bundle-like values reach nested validation.
        if (!checkValueLength(
                `HashSP800DRBG$1`.split(if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 111) else blank, 2),
                paramName, maxLength, value
            )
        ) {
            // Nested bundles are examined only when the event allows arrays. Otherwise, a Bundle
            // or array value falls through to error 4, just like an over-long string.
            if (arraysAllowed) {
                if (value is Bundle) {
                    validateNestedBundle(eventName, paramName, value, allowlist, internal)
                    return result
                }
                if (value is Array<*> && value.isArrayOf<Parcelable>()) {
                    val length = value.size
                    for (index in 0 until length) {
                        val parcelable = value[index]
                        if (parcelable !is Bundle) {
                            val logs = app.logger
                            AppMeasurement.requireInitialized(logs)
                            val channel = logs.warnLogger
                            val type = parcelable?.javaClass
                            val seed1 = `HashSP800DRBG$1`.split()
                            channel.logWithTwoArgs(
                                `HashSP800DRBG$1`.split(
                                    if (seed1 * 5 % seed1 != 0) `HashSP800DRBG$1`.split("", 123)
                                    else "", 3
                                ), type,
                                paramName
                            )
                            // Validation stops at the first element that is not a Bundle, so
                            // bundles before it may already have been cleaned by
                            // validateNestedBundle while later ones are not looked at.
                            return 4
                        }
                        validateNestedBundle(eventName, paramName, parcelable, allowlist, internal)
                    }
                    return result
                }
                if (value is ArrayList<*>) {
                    val items: List<*> = value
                    val size = items.size
                    for (index in 0 until size) {
                        val item = items[index]
                        if (item !is Bundle) {
                            val logs = app.logger
                            AppMeasurement.requireInitialized(logs)
                            val channel = logs.warnLogger
                            val type: Any?
                            if (item != null) {
                                type = item.javaClass
                            } else {
                                val seed1 = `HashSP800DRBG$1`.split()
                                type = `HashSP800DRBG$1`.split(
                                    if (seed1 * 4 % seed1 != 0)
                                        `DVCSConstructionException$1`.toString(16, "") else "", 1
                                )
                            }
                            val seed1 = `HashSP800DRBG$1`.split()
                            channel.logWithTwoArgs(
                                `HashSP800DRBG$1`.split(
                                    if (seed1 * 2 % seed1 == 0) ""
                                    else MessageDecoder.decode(32, 18, ""), 3
                                ), type, paramName
                            )
                            return 4
                        }
                        validateNestedBundle(eventName, paramName, item, allowlist, internal)
                    }
                    return result
                }
            }
            // Reached for over-long text, for unsupported types, and for bundle-like values when
            // arrays are not allowed.
            return 4
        }
        return result
    }

    /**
     * Looks up the user-property value length limit by exact name match: three specific names get
     * 2048, 256 and 100 code points, and every other name gets 36.
     */
    fun maxValueLength(name: String?): Int {
        val seed = `SignerLocation$1`.lastIndexOf()
        if (`SignerLocation$1`.lastIndexOf(
                if (seed * 5 % seed == 0) "" else ParamKeyDecoder.decode(53, 108, ""), 2
            ) == name
        ) {
            return 2048
        }
        val seed1 = `SignerLocation$1`.lastIndexOf()
        if (`SignerLocation$1`.lastIndexOf(
                if (seed1 * 3 % seed1 == 0) "" else TextKeys.decode(2, 35, ""), 5
            ) == name
        ) {
            return 256
        }
        val seed2 = `SignerLocation$1`.lastIndexOf()
        if (`SignerLocation$1`.lastIndexOf(
                if (seed2 * 4 % seed2 == 0) "" else `HashSP800DRBG$1`.split("", 104), 4
            ) == name
        ) {
            return 100
        }
        return 36
    }

    /**
     * Converts a raw value to one of the types putTypedValue stores. Int, Byte and Short become
     * Long, Float becomes Double, and Boolean becomes 1L or 0L. Text is truncated by code points.
     * Bundle arrays become arrays of sanitized bundles. null, ArrayList, a single Bundle and any
     * other type return null, which sanitizeBundle treats as "drop".
     */
    fun normalizeValue(maxLength: Int, value: Any?, withEllipsis: Boolean, allowArrays: Boolean): Any? {
        if (value != null) {
            if (value is Long) {
                return value
            }
            if (value is Double) {
                return value
            }
            if (value is Int) {
                return value.toLong()
            }
            if (value is Byte) {
                return value.toLong()
            }
            if (value is Short) {
                return value.toLong()
            }
            // true maps to 1L and false to 0L, because Bundle-backed parameters carry no boolean
            // type here.
            if (value is Boolean) {
                return if (true != value) 0L else 1L
            }
            if (value is Float) {
                return value.toDouble()
            }
            // Char and other CharSequence values are converted to String first. truncate may still
            // return null when the text is too long and withEllipsis is false.
            if (value is String || value is Char || value is CharSequence) {
                return truncate(maxLength, value.toString(), withEllipsis)
            }
            // Accepts any Parcelable array but keeps only elements that are Bundles, and drops
            // bundles that come out empty after sanitizing. For example, [bundleA,
            // someOtherParcelable, emptyBundle] becomes an array holding only the sanitized
            // bundleA.
            if (allowArrays && (value is Array<*> && value.isArrayOf<Bundle>() || value is Array<*> && value.isArrayOf<Parcelable>())) {
                val list = ArrayList<BaseBundle>()
                for (parcelable in value as Array<*>) {
                    if (parcelable is Bundle) {
                        val cleaned: BaseBundle = sanitizeBundle(parcelable)
                        if (!cleaned.isEmpty) {
                            list.add(cleaned)
                        }
                    }
                }
                // Sizing the target array from the filtered list gives the result exactly the
                // number of kept bundles, with no trailing nulls.
                return list.toArray(arrayOfNulls<Bundle>(list.size))
            }
        }
        return null
    }

    /**
     * Validates the keys of a bundle found inside a parameter value, in sorted order, removing
     * keys as it goes. Bad names are removed first, then array-valued or invalid values, then
     * custom keys beyond the limit. Values are checked with arrays disallowed, so nesting is
     * limited to one level.
     */
    fun validateNestedBundle(eventName: String?, paramName: String?, bundle: Bundle?, allowlist: List<String?>?, internal: Boolean) {
        if (bundle != null) {
            val app = context as AppMeasurement
            val config: RemoteFlagReader = app.eventStore
            val logs = app.logger
            val formatter = app.dispatcher
            val helper = (config.context as AppMeasurement).configStore
            AppMeasurement.requireInitialized(helper)
            val limit: Int
            // The nested custom-key limit is 35 on newer services and 0 on older ones. In practice
            // the version check further down decides first whether custom keys are kept at all.
            if (true != helper.isServiceVersionAtLeast(231100000)) {
                limit = 0
            } else {
                limit = 35
            }
            var count = 0
            var logged = 0
            // The sorted copy keeps removal from disturbing iteration and makes the set of
            // surviving keys deterministic for a given bundle.
            val iterator = TreeSet(bundle.keySet()).iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                var error: Int
                if (allowlist != null && allowlist.contains(key)) {
                    error = 0
                } else {
                    // Callers that are not internal must also pass the stricter name check, which
                    // requires the first character to be a letter. When internal is true, only
                    // checkParamName runs. Allowlisted keys skip both checks.
                    if (!internal) {
                        error = checkInternalParamName(key)
                    } else {
                        error = 0
                    }
                    if (error == 0) {
                        error = checkParamName(key)
                    }
                }
                if (error != 0) {
                    // The offending name is stored as the error value only for code 3 (bad name or
                    // bad length), so putError records its length. Reserved-prefix failures (14)
                    // record no value length.
                    putError(bundle, error, key, if (error == 3) key else null)
                    bundle.remove(key)
                    continue
                }
                val valueError: Int
                // Any array or Bundle found one level down is rejected with 22 and logged with the
                // event, parameter and key names, whatever the allowlist says.
                if (isArrayValue(bundle.get(key))) {
                    AppMeasurement.requireInitialized(logs)
                    val channel = logs.warnLogger
                    val seed = `SecP192K1Field$1`.endsWith()
                    channel.logWithThreeArgs(
                        `SecP192K1Field$1`.endsWith(
                            if (seed * 2 % seed == 0) ""
                            else `SecP192K1Field$1`.endsWith("", 15, 7), 4,
                            124
                        ), eventName, paramName, key
                    )
                    valueError = 22
                } else {
                    valueError = checkParamValue(eventName, key, bundle.get(key), bundle, allowlist, internal, false)
                }
                // One decoded key keeps its entry even when its value fails validation. Every
                // other key with a value error is removed and its error recorded.
                if (valueError != 0) {
                    val seed = `SecP192K1Field$1`.endsWith()
                    if (`SecP192K1Field$1`.endsWith(
                            if (seed * 3 % seed != 0)
                                `HashSP800DRBG$1`.split("", 48) else "", 4, 65
                        ) != key
                    ) {
                        putError(bundle, valueError, key, bundle.get(key))
                        bundle.remove(key)
                        continue
                    }
                }
                if (isCustomName(key) && !isInArray(key, ParamLists.reservedNames)) {
                    // When this class's isServiceVersionAtLeast(231100000) is false, every custom,
                    // non-reserved nested key is removed with error 23, so the limit of 35 matters
                    // only on newer services.
                    count++
                    if (!isServiceVersionAtLeast(231100000)) {
                        AppMeasurement.requireInitialized(logs)
                        val channel = logs.warnRedactedLogger
                        val formattedEvent = formatter.formatEventName(eventName)
                        val formattedBundle = formatter.formatParams(bundle)
                        val seed = `SecP192K1Field$1`.endsWith()
                        channel.logWithTwoArgs(
                            `SecP192K1Field$1`.endsWith(
                                if (seed * 4 % seed == 0) ""
                                else LabelDecoder.decode(5, 23, ""), 5, 104
                            ), formattedEvent, formattedBundle
                        )
                        putErrorCodeIfAbsent(23, bundle)
                        bundle.remove(key)
                    } else if (count > limit) {
                        // The flag behaves as in limitBundleParams: with it on, only the first
                        // excess key is logged. Each excess key is removed and error 28 is written
                        // once.
                        if (!app.eventStore.evalBoolean(null, SettingsRegistry.limitErrorLogging) || logged == 0) {
                            AppMeasurement.requireInitialized(logs)
                            val channel = logs.warnRedactedLogger
                            val builder = StringBuilder()
                            val seed = `SecP192K1Field$1`.endsWith()
                            val builder1 = builder.append(
                                `SecP192K1Field$1`.endsWith(
                                    if (seed * 2 % seed == 0) ""
                                    else MessageDecoder.decode(60, 39, ""), 3, 59
                                )
                            ).append(limit)
                            val seed1 = `SecP192K1Field$1`.endsWith()
                            channel.logWithTwoArgs(
                                TextJoiner.finish(
                                    builder1, 4, 109,
                                    if (seed1 * 5 % seed1 != 0) TextKeys.decode(14, 57, "")
                                    else ""
                                ), formatter.formatEventName(eventName), formatter.formatParams(bundle)
                            )
                        }
                        putErrorCodeIfAbsent(28, bundle)
                        bundle.remove(key)
                        logged = 1
                    }
                }
            }
        }
    }

    /**
     * Decides whether the given identifiers are usable. In strict mode, appId must be present and
     * valid. Otherwise, a present appId must be valid, and an absent one requires a valid
     * adminAppId. Warnings are mostly skipped when the app already has a static appId; only the
     * invalid-adminAppId warning is always logged. Any failure returns false.
     */
    fun checkAppIds(appId: String?, adminAppId: String?): Boolean {
        val app = context as AppMeasurement
        val config = app.eventStore
        val staticAppId = app.appId
        val logs = app.logger
        // In strict mode, adminAppId is ignored: an empty appId fails even when adminAppId is set.
        if (config.evalBoolean(null, SettingsRegistry.strictAppIdCheck)) {
            if (TextUtils.isEmpty(appId)) {
                if (!TextUtils.isEmpty(staticAppId)) {
                    return false
                }
                AppMeasurement.requireInitialized(logs)
                val channel = logs.warnRedactedLogger
                val seed = MessageDecoder.seed()
                channel.log(
                    MessageDecoder.decode(
                        18, 5,
                        if (seed * 5 % seed != 0) `BodyPartReference$1`.startsWith(99, "")
                        else ""
                    )
                )
                return false
            }
            if (!isValidAppId(appId)) {
                if (!TextUtils.isEmpty(staticAppId)) {
                    return false
                }
                AppMeasurement.requireInitialized(logs)
                val channel = logs.warnRedactedLogger
                val quoted = AppLogger.wrapSensitive(appId)
                val seed = MessageDecoder.seed()
                channel.logWithArg(
                    quoted, MessageDecoder.decode(
                        123, 3,
                        if (seed * 5 % seed != 0) `DVCSConstructionException$1`.toString(42, "")
                        else ""
                    )
                )
                return false
            }
        } else if (!TextUtils.isEmpty(appId)) {
            // Both branches below return false. The warning is logged only when no static appId is
            // configured.
            if (!isValidAppId(appId)) {
                if (TextUtils.isEmpty(staticAppId)) {
                    AppMeasurement.requireInitialized(logs)
                    val channel = logs.warnRedactedLogger
                    val quoted = AppLogger.wrapSensitive(appId)
                    val seed = MessageDecoder.seed()
                    channel.logWithArg(
                        quoted, MessageDecoder.decode(
                            44, 3,
                            if (seed * 4 % seed != 0) ParamKeyDecoder.decode(70, 53, "")
                            else ""
                        )
                    )
                    return false
                }
                return false
            }
        } else {
            // Reached only when appId is empty in non-strict mode, so the result depends wholly on
            // adminAppId.
            if (TextUtils.isEmpty(adminAppId)) {
                if (TextUtils.isEmpty(staticAppId)) {
                    AppMeasurement.requireInitialized(logs)
                    val channel = logs.warnRedactedLogger
                    val seed = MessageDecoder.seed()
                    channel.log(
                        MessageDecoder.decode(
                            125, 3,
                            if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 77)
                            else ""
                        )
                    )
                }
                return false
            }
            if (!isValidAppId(adminAppId)) {
                AppMeasurement.requireInitialized(logs)
                val channel = logs.warnRedactedLogger
                val quoted = AppLogger.wrapSensitive(adminAppId)
                val seed = MessageDecoder.seed()
                channel.logWithArg(
                    quoted, MessageDecoder.decode(
                        73, 3,
                        if (seed * 5 % seed != 0) ParamKeyDecoder.decode(26, 15, "")
                        else ""
                    )
                )
                return false
            }
        }
        return true
    }

    /**
     * Fails, with a redacted warning, for a null value or for one longer than maxLength code
     * points. For example, a 41-code-point name against a limit of 40 returns false; exactly 40
     * passes.
     */
    fun checkLength(maxLength: Int, label: String?, value: String?): Boolean {
        val app = context as AppMeasurement
        if (value == null) {
            val logs = app.logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.warnRedactedLogger
            val seed = MessageDecoder.seed()
            channel.logWithArg(
                label, MessageDecoder.decode(
                    26, 4,
                    if (seed * 2 % seed != 0)
                        MessageDecoder.decode(82, 75, "")
                    else ""
                )
            )
            return false
        }
        // Counting code points means a name made of emoji counts each emoji once, even though each
        // takes two UTF-16 chars.
        if (value.codePointCount(0, value.length) > maxLength) {
            val logs = app.logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.warnRedactedLogger
            val seed = MessageDecoder.seed()
            channel.logWithThreeArgs(
                MessageDecoder.decode(
                    45, 4,
                    if (seed * 2 % seed != 0) LabelDecoder.decode(81, 72, "")
                    else ""
                ), label, maxLength, value
            )
            return false
        }
        return true
    }

    /**
     * Fails for a null value, for a value that starts with any of the three reservedPrefixes, and
     * for a value found in reserved unless it also appears in allowed. Passing null for reserved,
     * as the parameter-name checks do, leaves only the prefix test.
     */
    fun checkNotReserved(label: String?, reserved: Array<String>?, allowed: Array<String>?, value: String?): Boolean {
        val app = context as AppMeasurement
        if (value == null) {
            val logs = app.logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.warnRedactedLogger
            val seed = TextKeys.seed()
            channel.logWithArg(
                label, TextKeys.decode(
                    4, 17,
                    if (seed * 4 % seed == 0) ""
                    else `SignerLocation$1`.lastIndexOf("", 121)
                )
            )
            return false
        }
        Preconditions.checkNotNull(value)
        // The bound 3 matches the three entries built in the companion init. Changing the size of
        // reservedPrefixes means changing this bound too.
        for (index in 0 until 3) {
            if (value.startsWith(reservedPrefixes[index])) {
                val logs = app.logger
                AppMeasurement.requireInitialized(logs)
                val channel = logs.warnRedactedLogger
                val seed = TextKeys.seed()
                channel.logWithTwoArgs(
                    TextKeys.decode(
                        2, 40,
                        if (seed * 5 % seed == 0) ""
                        else `SecP192K1Field$1`.endsWith("", 79, 105)
                    ), label, value
                )
                return false
            }
        }
        // allowed works as an exception list inside reserved. For example, a name present in both
        // arrays passes, while a name only in reserved fails.
        if (reserved != null && isInArray(value, reserved) && (allowed == null || !isInArray(value, allowed))) {
            val logs = app.logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.warnRedactedLogger
            val seed = TextKeys.seed()
            channel.logWithTwoArgs(
                TextKeys.decode(
                    2, 44,
                    if (seed * 5 % seed == 0) ""
                    else `SecP192K1Field$1`.endsWith("", 72, 21)
                ), label, value
            )
            return false
        }
        return true
    }

    /**
     * A null value passes. Numbers and booleans pass with no length check. Text passes only when
     * its code-point count is within maxLength. Every other type fails, and checkParamValue relies
     * on that to route bundles and arrays into nested validation.
     */
    fun checkValueLength(label: String?, paramName: String?, maxLength: Int, value: Any?): Boolean {
        if (value == null) {
            return true
        }
        // Float, Byte and Short are accepted here even though normalizeValue later widens them to
        // Double or Long.
        if (value !is Long && value !is Float && value !is Int && value !is Byte &&
            value !is Short && value !is Boolean && value !is Double
        ) {
            if (value !is String && value !is Char && value !is CharSequence) {
                return false
            }
            val text = value.toString()
            if (text.codePointCount(0, text.length) > maxLength) {
                val logs = (context as AppMeasurement).logger
                AppMeasurement.requireInitialized(logs)
                val channel = logs.warnLogger
                val length = text.length
                val seed = ParamKeyDecoder.seed()
                channel.logWithThreeArgs(
                    ParamKeyDecoder.decode(
                        71, 4,
                        if (seed * 2 % seed == 0) ""
                        else MessageDecoder.decode(15, 98, "")
                    ), label, paramName, length
                )
                return false
            }
        }
        return true
    }

    /**
     * Accepts names whose first code point is a letter or '_', and whose remaining code points are
     * letters, digits or '_'. For example, "_a1" and "név" pass, while "1a", "a-b" and "" fail,
     * each with its own warning.
     */
    fun checkName(label: String?, name: String?): Boolean {
        val app = context as AppMeasurement
        if (name == null) {
            val logs = app.logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.warnRedactedLogger
            val seed = LabelDecoder.seed()
            channel.logWithArg(
                label, LabelDecoder.decode(
                    120, 4,
                    if (seed * 3 % seed == 0) ""
                    else `BodyPartReference$1`.startsWith(62, "")
                )
            )
            return false
        }
        if (name.length == 0) {
            val logs = app.logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.warnRedactedLogger
            val seed = LabelDecoder.seed()
            channel.logWithArg(
                label, LabelDecoder.decode(
                    68, 2,
                    if (seed * 4 % seed == 0) ""
                    else `SecP192K1Field$1`.endsWith("", 47, 16)
                )
            )
            return false
        }
        // Checks start at a code point, not a char, so a name that begins with a supplementary
        // letter is judged on the whole character.
        var codePoint = name.codePointAt(0)
        if (!Character.isLetter(codePoint)) {
            // 95 is '_'
            if (codePoint != 95) {
                val logs = app.logger
                AppMeasurement.requireInitialized(logs)
                val channel = logs.warnRedactedLogger
                val seed = LabelDecoder.seed()
                channel.logWithTwoArgs(
                    LabelDecoder.decode(
                        16, 5,
                        if (seed * 4 % seed == 0) ""
                        else `DVCSConstructionException$1`.toString(60, "")
                    ), label, name
                )
                return false
            }
            codePoint = 95
        }
        val length = name.length
        var offset = Character.charCount(codePoint)
        // Advancing by Character.charCount steps over both halves of a surrogate pair, so each
        // character is tested once.
        while (offset < length) {
            val next = name.codePointAt(offset)
            if (next != 95 && !Character.isLetterOrDigit(next)) {
                val logs = app.logger
                AppMeasurement.requireInitialized(logs)
                val channel = logs.warnRedactedLogger
                val seed = LabelDecoder.seed()
                channel.logWithTwoArgs(
                    LabelDecoder.decode(
                        27, 2,
                        if (seed * 4 % seed != 0)
                            ProtoText.valueOf("", 103, 77) else ""
                    ), label, name
                )
                return false
            }
            offset += Character.charCount(next)
        }
        return true
    }

    /**
     * Stricter form of checkName used for parameter names from non-internal callers: the first
     * code point must be a letter, so "_x" fails here although checkName accepts it. Later code
     * points may still be letters, digits or '_'.
     */
    fun checkAlphaName(label: String?, name: String?): Boolean {
        val app = context as AppMeasurement
        if (name == null) {
            val logs = app.logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.warnRedactedLogger
            val seed = ParamKeyDecoder.seed()
            channel.logWithArg(
                label, ParamKeyDecoder.decode(
                    40, 4,
                    if (seed * 3 % seed == 0) ""
                    else `DVCSConstructionException$1`.toString(38, "")
                )
            )
            return false
        }
        if (name.length == 0) {
            val logs = app.logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.warnRedactedLogger
            val seed = ParamKeyDecoder.seed()
            channel.logWithArg(
                label, ParamKeyDecoder.decode(
                    41, 3,
                    if (seed * 4 % seed == 0) ""
                    else ProtoText.valueOf("", 104, 110)
                )
            )
            return false
        }
        val codePoint = name.codePointAt(0)
        // Only this first-character test differs from checkName. The loop that follows is the
        // same.
        if (!Character.isLetter(codePoint)) {
            val logs = app.logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.warnRedactedLogger
            val seed = ParamKeyDecoder.seed()
            channel.logWithTwoArgs(
                ParamKeyDecoder.decode(
                    118, 5,
                    if (seed * 2 % seed == 0) ""
                    else `HashSP800DRBG$1`.split("", 31)
                ), label, name
            )
            return false
        }
        val length = name.length
        var offset = Character.charCount(codePoint)
        while (offset < length) {
            val next = name.codePointAt(offset)
            if (next != 95 && !Character.isLetterOrDigit(next)) {
                val logs = app.logger
                AppMeasurement.requireInitialized(logs)
                val channel = logs.warnRedactedLogger
                val seed = ParamKeyDecoder.seed()
                channel.logWithTwoArgs(
                    ParamKeyDecoder.decode(
                        97, 2,
                        if (seed * 4 % seed == 0) ""
                        else ParamKeyDecoder.decode(88, 118, "")
                    ), label, name
                )
                return false
            }
            offset += Character.charCount(next)
        }
        return true
    }

    /**
     * Checks the permission for the calling process or this app. A missing permission is logged at
     * debug level, not as an error, because measurementStatus treats it as a status flag.
     * permission must be non-null because of the !!.
     */
    fun hasPermission(permission: String?): Boolean {
        checkOnWorkerThread()
        val app = context as AppMeasurement
        // 0 is PackageManager.PERMISSION_GRANTED. Any other result counts as denied.
        if (Wrappers.packageManager(app.context).checkCallingOrSelfPermission(permission!!) == 0) {
            return true
        }
        val logs = app.logger
        AppMeasurement.requireInitialized(logs)
        val channel = logs.debugLogger
        val seed = `DVCSConstructionException$1`.toString_2()
        channel.logWithArg(
            permission, `DVCSConstructionException$1`.toString(
                1,
                if (seed * 4 % seed != 0) `BodyPartReference$1`.startsWith(22, "")
                else ""
            )
        )
        return false
    }

    /**
     * A non-empty adminAppId is enough on its own. Otherwise appId must be non-empty and equal the
     * debug property from the event store.
     */
    fun isConfiguredApp(appId: String?, adminAppId: String?): Boolean {
        if (!TextUtils.isEmpty(adminAppId)) {
            return true
        }
        if (TextUtils.isEmpty(appId)) {
            return false
        }
        return (context as AppMeasurement).eventStore.getDebugProperty() == appId
    }

    /**
     * Reads the package's signatures (flag 64 is GET_SIGNATURES), parses only the first one as an
     * X.509 certificate, and compares its subject with the fixed principal built above.
     */
    fun isDebugSigned(context: Context?, packageName: String?): Boolean {
        val app = this.context as AppMeasurement
        val seed = `SignerLocation$1`.lastIndexOf()
        val principal = X500Principal(
            `SignerLocation$1`.lastIndexOf(
                if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 83), 4
            )
        )
        try {
            val packageInfo: PackageInfo? = Wrappers.packageManager(context!!).getPackageInfo(packageName!!, 64)
            if (packageInfo != null) {
                val signatures = packageInfo.signatures
                if (signatures != null && signatures.size > 0) {
                    val signature: Signature = signatures[0]
                    val seed1 = `SignerLocation$1`.lastIndexOf()
                    // Only signatures[0] is examined, so for a package with several signers the
                    // result depends on which certificate comes first.
                    return (CertificateFactory.getInstance(
                        `SignerLocation$1`.lastIndexOf(
                            if (seed1 * 4 % seed1 == 0) "" else ParamKeyDecoder.decode(45, 88, ""), 2
                        )
                    ).generateCertificate(ByteArrayInputStream(signature.toByteArray())) as X509Certificate)
                        .subjectX500Principal.equals(principal)
                }
            }
        } catch (e: CertificateException) {
            val logs = app.logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.errorSensitiveLogger
            val seed1 = `SignerLocation$1`.lastIndexOf()
            channel.logWithArg(
                e, `SignerLocation$1`.lastIndexOf(
                    if (seed1 * 3 % seed1 != 0)
                        ProtoText.valueOf("", 48, 108)
                    else "", 3
                )
            )
        } catch (e: PackageManager.NameNotFoundException) {
            val logs = app.logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.errorSensitiveLogger
            val seed1 = `SignerLocation$1`.lastIndexOf()
            channel.logWithArg(
                e, `SignerLocation$1`.lastIndexOf(
                    if (seed1 * 3 % seed1 == 0) "" else ParamKeyDecoder.decode(24, 42, ""), 4
                )
            )
        }
        return true
    }

    /**
     * version is given in full APK form and divided by 1000 to match the cached gmsVersion. For
     * example, 231100000 becomes 231100. The check also passes when the remote service has
     * explicitly reported measurementEnabled as false; a null report leaves only the version test.
     */
    fun isServiceVersionAtLeast(version: Int): Boolean {
        val remoteEnabled = (context as AppMeasurement).getRemoteService().measurementEnabled
        return getGmsVersion() >= version / 1000 || remoteEnabled != null && !remoteEnabled
    }

    /**
     * Reports whether the current identifiers differ from the stored ones. In strict mode, only
     * two non-empty, different appIds count as changed. Otherwise, when appIds cannot be compared
     * directly, the admin identifiers decide.
     */
    fun appIdsChanged(appId: String?, storedAppId: String?, adminAppId: String?, storedAdminAppId: String?): Boolean {
        if ((context as AppMeasurement).eventStore.evalBoolean(null, SettingsRegistry.strictAppIdCheck)) {
            val empty = TextUtils.isEmpty(appId)
            val storedEmpty = TextUtils.isEmpty(storedAppId)
            if (!empty && !storedEmpty) {
                Preconditions.checkNotNull(appId)
                if (appId != storedAppId) {
                    return true
                }
            }
            return false
        }
        // Non-strict cases: both appIds empty means a change only if the stored adminAppId is set
        // and differs, or is set while the current one is empty. A new appId with no stored one
        // means a change if a stored adminAppId existed and differs. For example, appId empty,
        // stored "x", adminAppId empty gives true.
        val empty = TextUtils.isEmpty(appId)
        val storedEmpty = TextUtils.isEmpty(storedAppId)
        if (!empty && !storedEmpty) {
            Preconditions.checkNotNull(appId)
            if (appId != storedAppId) {
                return true
            }
        } else if (
            if (empty && storedEmpty)
                (if (!TextUtils.isEmpty(adminAppId) && !TextUtils.isEmpty(storedAdminAppId)) adminAppId != storedAdminAppId
                else !TextUtils.isEmpty(storedAdminAppId))
            else if (!empty) !TextUtils.isEmpty(storedAdminAppId) && (TextUtils.isEmpty(adminAppId) || adminAppId != storedAdminAppId)
            else TextUtils.isEmpty(adminAppId) || adminAppId != storedAdminAppId
        ) {
            return true
        }
        return false
    }

    /**
     * Full-string match against one of two decoded patterns chosen by the strictAppIdCheck flag,
     * so the same id can be valid in one mode and invalid in the other. A null id makes
     * checkNotNull throw.
     */
    fun isValidAppId(appId: String?): Boolean {
        Preconditions.checkNotNull(appId)
        val pattern: String
        if (true != (context as AppMeasurement).eventStore.evalBoolean(null, SettingsRegistry.strictAppIdCheck)) {
            val seed = TextKeys.seed()
            pattern = TextKeys.decode(
                2, 43,
                if (seed * 3 % seed != 0) `BodyPartReference$1`.startsWith(87, "")
                else ""
            )
        } else {
            val seed = TextKeys.seed()
            pattern = TextKeys.decode(
                5, 40,
                if (seed * 3 % seed != 0) `HashSP800DRBG$1`.split("", 35)
                else ""
            )
        }
        return appId!!.matches(pattern.toRegex())
    }

    /**
     * Seeds idCounter with a fresh random long so nextId leaves its fallback mode. If both draws
     * are zero, the error is logged and zero is stored, and nextId keeps using random fallback
     * IDs.
     */
    public override fun onStart() {
        checkOnWorkerThread()
        val random: Random = SecureRandom()
        var nextLong = random.nextLong()
        // Zero marks an unset counter, so draw again once.
        if (nextLong == 0L) {
            nextLong = random.nextLong()
            if (nextLong == 0L) {
                val logs = (context as AppMeasurement).logger
                AppMeasurement.requireInitialized(logs)
                val channel = logs.errorLogger
                val seed = `SecP192K1Field$1`.endsWith()
                channel.log(
                    `SecP192K1Field$1`.endsWith(
                        if (seed * 2 % seed == 0) ""
                        else MessageDecoder.decode(49, 88, ""),
                        4, 54
                    )
                )
            }
        }
        idCounter.set(nextLong)
    }

    /**
     * This operation has no precondition, so it is always allowed to start.
     */
    public override fun canStart(): Boolean {
        return true
    }

    /**
     * Returns 0 when the user-property value passes checkValueLength with the limit from
     * maxValueLength, and 7 otherwise. For example, a 40-character string for an ordinary name
     * exceeds the 36 limit and gives 7. Numbers and booleans always give 0.
     */
    fun checkUserPropertyValue(value: Any?, name: String?): Int {
        val seed = `BodyPartReference$1`.startsWith()
        val valid: Boolean
        if (`BodyPartReference$1`.startsWith(
                3,
                if (seed * 3 % seed != 0) `HashSP800DRBG$1`.split("", 87) else ""
            ) == name
        ) {
            val maxLength = maxValueLength(name)
            val seed1 = `BodyPartReference$1`.startsWith()
            valid = checkValueLength(
                `BodyPartReference$1`.startsWith(
                    3,
                    if (seed1 * 4 % seed1 == 0) ""
                    else `DVCSConstructionException$1`.toString(62, "")
                ), name, maxLength, value
            )
        } else {
            val maxLength = maxValueLength(name)
            val seed1 = `BodyPartReference$1`.startsWith()
            valid = checkValueLength(
                `BodyPartReference$1`.startsWith(
                    3,
                    if (seed1 * 5 % seed1 != 0)
                        `HashSP800DRBG$1`.split("", 74) else ""
                ), name, maxLength, value
            )
        }
        if (valid) {
            return 0
        }
        return 7
    }

    /**
     * Runs three checks in order and returns the first failure: 2 for bad characters, 13 for a
     * reserved name or prefix (StringTable2.singleString holds the exceptions), and 2 again for
     * more than 40 code points. 0 means valid.
     */
    fun checkEventName(name: String?): Int {
        val seed = `SecP192K1Field$1`.endsWith()
        if (!checkName(
                `SecP192K1Field$1`.endsWith(
                    if (seed * 4 % seed == 0) ""
                    else `SignerLocation$1`.lastIndexOf("", 110), 3, 77
                ), name
            )
        ) {
            return 2
        }
        val seed1 = `SecP192K1Field$1`.endsWith()
        if (!checkNotReserved(
                `SecP192K1Field$1`.endsWith(
                    if (seed1 * 2 % seed1 != 0)
                        `BodyPartReference$1`.startsWith(123, "") else "", 1, 119
                ), StringTable2.primaryStrings, StringTable2.singleString, name
            )
        ) {
            return 13
        }
        val seed2 = `SecP192K1Field$1`.endsWith()
        if (!checkLength(
                40,
                `SecP192K1Field$1`.endsWith(
                    if (seed2 * 3 % seed2 == 0) ""
                    else MessageDecoder.decode(58, 23, ""),
                    4, 4
                ), name
            )
        ) {
            return 2
        }
        return 0
    }

    /**
     * Parameter-name checks: 3 for bad characters, 14 for a reserved prefix (there is no reserved
     * list), 3 for more than 40 code points. Underscore-led names pass here;
     * checkInternalParamName is what rejects them for non-internal callers.
     */
    fun checkParamName(name: String?): Int {
        val seed = `DVCSConstructionException$1`.toString_2()
        if (!checkName(
                `DVCSConstructionException$1`.toString(
                    2,
                    if (seed * 5 % seed != 0)
                        MessageDecoder.decode(5, 49, "") else ""
                ), name
            )
        ) {
            return 3
        }
        val seed1 = `DVCSConstructionException$1`.toString_2()
        if (!checkNotReserved(
                `DVCSConstructionException$1`.toString(
                    3,
                    if (seed1 * 3 % seed1 == 0) ""
                    else `BodyPartReference$1`.startsWith(107, "")
                ), null, null, name
            )
        ) {
            return 14
        }
        val seed2 = `DVCSConstructionException$1`.toString_2()
        if (!checkLength(
                40,
                `DVCSConstructionException$1`.toString(
                    1,
                    if (seed2 * 2 % seed2 != 0)
                        `SecP192K1Field$1`.endsWith("", 1, 37) else ""
                ), name
            )
        ) {
            return 3
        }
        return 0
    }

    /**
     * Returns a validated copy of params, or null when params is null. Keys are read from the
     * original in sorted order while all repairs go to the copy. Bad names and values are removed,
     * oversized arrays are trimmed and kept, and custom keys beyond the limit are removed with
     * error 5.
     */
    fun validateParams(eventName: String?, params: Bundle?, allowlist: List<String?>?, internal: Boolean): Bundle? {
        val arraysAllowed = isInArray(eventName, StringTable2.tertiaryStrings)
        if (params != null) {
            // Working on a copy lets the loop read original values from params while removing or
            // trimming entries in result, so the caller's bundle is never changed.
            val result = Bundle(params)
            val app = context as AppMeasurement
            val config: RemoteFlagReader = app.eventStore
            val formatter = app.dispatcher
            val helper = (config.context as AppMeasurement).configStore
            AppMeasurement.requireInitialized(helper)
            // The custom-parameter limit is 100 on newer services and 25 otherwise. Unlike
            // limitBundleParams, reserved names are not exempt here.
            val limit = if (helper.isServiceVersionAtLeast(201500000)) 100 else 25
            var count = 0
            var logged = 0
            val iterator = TreeSet(params.keySet()).iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                var error: Int
                if (allowlist != null && allowlist.contains(key)) {
                    error = 0
                } else {
                    if (!internal) {
                        error = checkInternalParamName(key)
                    } else {
                        error = 0
                    }
                    if (error == 0) {
                        error = checkParamName(key)
                    }
                }
                if (error != 0) {
                    putError(result, error, key, if (error == 3) key else null)
                    result.remove(key)
                    continue
                }
                // result is passed as the target bundle, so an array trimmed to 200 elements is
                // written into the copy and replaces the original there.
                val valueError = checkParamValue(eventName, key, params.get(key), result, allowlist, internal, arraysAllowed)
                // Code 17 is recorded with a false value (no length is stored) and the trimmed key
                // stays in the bundle.
                if (valueError == 17) {
                    putError(result, 17, key, false)
                } else if (valueError != 0) {
                    val seed = LabelDecoder.seed()
                    if (LabelDecoder.decode(
                            98, 5,
                            if (seed * 2 % seed == 0) ""
                            else LabelDecoder.decode(20, 83, "")
                        ) != key
                    ) {
                        putError(result, valueError, if (valueError == 21) eventName else key, params.get(key))
                        result.remove(key)
                        continue
                    }
                }
                // Because keys are visited in sorted order, the alphabetically later custom keys
                // are dropped. For example, with limit 25 and 27 custom keys, the last two in sort
                // order are removed.
                if (isCustomName(key) && ++count > limit) {
                    if (!app.eventStore.evalBoolean(null, SettingsRegistry.limitErrorLogging) || logged == 0) {
                        val builder = StringBuilder()
                        val seed = LabelDecoder.seed()
                        val builder1 = builder.append(
                            LabelDecoder.decode(
                                83, 6,
                                if (seed * 2 % seed != 0) TextKeys.decode(62, 86, "") else ""
                            )
                        ).append(limit)
                        val seed1 = LabelDecoder.seed()
                        val message = a_2.c(
                            builder1, 106, 3,
                            if (seed1 * 2 % seed1 == 0) "" else TextKeys.decode(121, 125, "")
                        )
                        val logs = app.logger
                        AppMeasurement.requireInitialized(logs)
                        logs.warnRedactedLogger.logWithTwoArgs(message, formatter.formatEventName(eventName), formatter.formatParams(params))
                    }
                    putErrorCodeIfAbsent(5, result)
                    result.remove(key)
                    logged = 1
                }
            }
            return result
        }
        return null
    }

    /**
     * Same shape as checkParamName but uses checkAlphaName, so names that begin with '_' fail with
     * 3. Reserved prefixes give 14 and more than 40 code points give 3.
     */
    fun checkInternalParamName(name: String?): Int {
        val seed = TextKeys.seed()
        if (!checkAlphaName(TextKeys.decode(4, 60, if (seed * 5 % seed != 0) ParamKeyDecoder.decode(100, 22, "") else ""), name)) {
            return 3
        }
        val seed1 = TextKeys.seed()
        if (!checkNotReserved(
                TextKeys.decode(
                    5, 43,
                    if (seed1 * 4 % seed1 == 0) "" else `HashSP800DRBG$1`.split("", 3)
                ),
                null, null, name
            )
        ) {
            return 14
        }
        val seed2 = TextKeys.seed()
        if (!checkLength(
                40,
                TextKeys.decode(
                    4, 70,
                    if (seed2 * 2 % seed2 == 0) "" else `DVCSConstructionException$1`.toString(33, "")
                ), name
            )
        ) {
            return 3
        }
        return 0
    }

    /**
     * Builds a validated EventParcel from a name and params. An empty name returns null. A name
     * that fails checkEventName is logged and makes the method throw IllegalArgumentException.
     * Otherwise the origin is added, the params are validated as internal with one allowlisted
     * key, and they are optionally sanitized.
     */
    fun createEvent(name: String?, params: Bundle?, origin: String?, timestamp: Long, sanitize: Boolean): EventParcel? {
        if (TextUtils.isEmpty(name)) {
            return null
        }
        if (checkEventName(name) != 0) {
            val app = context as AppMeasurement
            val logs = app.logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.errorSensitiveLogger
            val formattedName = app.dispatcher.formatEventName(name)
            val seed = TextKeys.seed()
            channel.logWithArg(
                formattedName, TextKeys.decode(
                    3, 37,
                    if (seed * 2 % seed == 0) "" else MessageDecoder.decode(82, 10, "")
                )
            )
            throw IllegalArgumentException()
        }
        val bundle: Bundle
        if (params != null) {
            bundle = Bundle(params)
        } else {
            bundle = Bundle()
        }
        val seed = TextKeys.seed()
        // The origin is written into the copy before validation, so it is checked and counted like
        // any other parameter.
        bundle.putString(TextKeys.decode(5, 68, if (seed * 3 % seed == 0) "" else LabelDecoder.decode(71, 50, "")), origin)
        val seed1 = TextKeys.seed()
        // internal is true, so underscore-led keys are not rejected by checkAlphaName. The single
        // allowlisted key skips name checks completely.
        var validated = validateParams(
            name, bundle,
            CollectionUtils.listOf(
                TextKeys.decode(
                    3, 8,
                    if (seed1 * 2 % seed1 != 0)
                        `SignerLocation$1`.lastIndexOf("", 109) else ""
                )
            ), true
        )
        // sanitizeBundle always returns a non-null Bundle, and validateParams returns non-null for
        // a non-null input, so the checkNotNull below cannot fail on this path.
        if (sanitize) {
            validated = sanitizeBundle(validated)
        }
        Preconditions.checkNotNull(validated)
        return EventParcel(name, BundleWrapper(validated), origin, timestamp)
    }

    /**
     * User-property name checks: 6 for bad characters, 15 for a name in
     * StringTable3.decodedStrings or with a reserved prefix, and 6 for more than 24 code points, a
     * tighter limit than the 40 used for event and parameter names.
     */
    fun checkUserPropertyName(name: String?): Int {
        val seed = LabelDecoder.seed()
        if (!checkName(
                LabelDecoder.decode(
                    104, 2,
                    if (seed * 5 % seed == 0) "" else LabelDecoder.decode(37, 67, "")
                ), name
            )
        ) {
            return 6
        }
        val seed1 = LabelDecoder.seed()
        if (!checkNotReserved(
                LabelDecoder.decode(98, 3, if (seed1 * 2 % seed1 != 0) TextKeys.decode(82, 93, "") else ""),
                StringTable3.decodedStrings, null, name
            )
        ) {
            return 15
        }
        val seed2 = LabelDecoder.seed()
        if (!checkLength(24, LabelDecoder.decode(63, 3, if (seed2 * 2 % seed2 == 0) "" else LabelDecoder.decode(22, 56, "")), name)) {
            return 6
        }
        return 0
    }

    /**
     * Normalizes an event parameter value with arrays allowed. One exact name is truncated with
     * the ellipsis suffix; every other name is truncated without one, so over-long text for those
     * names becomes null and is dropped by sanitizeBundle.
     */
    fun normalizeParamValue(value: Any?, name: String?): Any? {
        val seed = `SignerLocation$1`.lastIndexOf()
        val matches = `SignerLocation$1`.lastIndexOf(
            if (seed * 3 % seed != 0)
                `BodyPartReference$1`.startsWith(14, "") else "", 5
        ) == name
        var maxLength = 500
        if (matches) {
            return normalizeValue(Math.max(500, 256), value, true, true)
        }
        if (isSpecialName(name)) {
            maxLength = Math.max(500, 256)
        }
        return normalizeValue(maxLength, value, false, true)
    }

    /**
     * Reads the Play services APK version once and caches it in thousands. For example, 231100000
     * is stored as 231100.
     */
    fun getGmsVersion(): Int {
        if (gmsVersion == null) {
            val app = context as AppMeasurement
            gmsVersion = GoogleApiAvailabilityLight.getInstance().getApkVersion(app.context) / 1000
        }
        return gmsVersion!!
    }

    /**
     * Normalizes a user-property value with the length limit from maxValueLength and arrays
     * disallowed. Only one exact name gets ellipsis truncation; for every other name, over-long
     * text becomes null.
     */
    fun normalizeUserPropertyValue(value: Any?, name: String?): Any? {
        val seed = `HashSP800DRBG$1`.split()
        if (`HashSP800DRBG$1`.split(
                if (seed * 5 % seed != 0)
                    `SecP192K1Field$1`.endsWith("", 4, 120) else "", 1
            ) == name
        ) {
            return normalizeValue(maxValueLength(name), value, true, false)
        }
        return normalizeValue(maxValueLength(name), value, false, false)
    }

    /**
     * Returns 0 for apps outside the SDK allowlist and 1 when measurement is fully usable.
     * Otherwise it returns a bitmask: 4 for SDK below 30, 8 for an extension version below 4, 16
     * for an AdServices version below the configured minimum, 2 for a missing permission, or 64
     * when the status probe reports the API disabled. For example, SDK 29 without the permission
     * gives 4 | 2 = 6.
     */
    fun measurementStatus(): Long {
        checkOnWorkerThread()
        val app = context as AppMeasurement
        if (!isAllowlisted(app.getMetadataHelper().getAppId())) {
            return 0L
        }
        val sdkInt = Build.VERSION.SDK_INT
        var status: Int? = null
        var enabled = false
        var flags: Long
        // Only one of 4, 8 and 16 can be set, in that priority order; the permission bit is then
        // ORed in independently.
        if (sdkInt < 30) {
            flags = 4L
        } else if (SdkExtensionHelper2.getExtensionVersion() < 4) {
            flags = 8L
        } else if ((if (sdkInt >= 30 && SdkExtensionHelper2.getExtensionVersion() > 3) AdServicesVersions.instance.version() else 0) <
            (SettingsRegistry.minExtensionVersion.resolve(null) as Int)
        ) {
            flags = 16L
        } else {
            flags = 0L
        }
        val seed = TextKeys.seed()
        if (!hasPermission(
                TextKeys.decode(
                    1, 117,
                    if (seed * 4 % seed == 0) ""
                    else `SignerLocation$1`.lastIndexOf("", 41)
                )
            )
        ) {
            flags = flags or 2L
        }
        // The status probe runs only when every static check has passed, so no client is created
        // on devices that already fail.
        if (flags == 0L) {
            if (measurementEnabled == null) {
                if (measurementClient == null) {
                    val context = app.context
                    val versions = AdServicesVersions.instance
                    if (sdkInt >= 33) {
                        versions.version()
                    }
                    // Client choice: on SDK 33+ with AdServices version 5 or higher, the platform
                    // MeasurementManager is wrapped directly. On SDK 31 or 32 with extension
                    // version 9 or higher, ManagerFactory is used. In every other case there is no
                    // client and measurementEnabled stays null.
                    val client: MeasurementClient?
                    if ((if (sdkInt >= 33) versions.version() else 0) >= 5) {
                        val systemService = context.getSystemService(MeasurementManager::class.java)
                        client = MeasurementApi33(systemService as MeasurementManager)
                    } else {
                        val extensionVersions = ExtensionVersions.instance
                        if ((if (sdkInt != 31 && sdkInt != 32) 0 else extensionVersions.version()) >= 9) {
                            val factory = ManagerFactory(context)
                            var created: Any?
                            try {
                                created = factory.invoke(context)
                            } catch (e: NoClassDefFoundError) {
                                val currentSdkInt = Build.VERSION.SDK_INT
                                if (currentSdkInt == 31 || currentSdkInt == 32) {
                                    extensionVersions.version()
                                }
                                created = null
                            }
                            client = created as MeasurementClient?
                        } else {
                            client = null
                        }
                    }
                    measurementClient = if (client != null) MeasurementCompat.FutureClient(client) else null
                }
                val futureClient = measurementClient
                if (futureClient != null) {
                    // Blocks for up to 10 seconds. Cancellation, execution failure, interruption
                    // and timeout are all treated the same way: the error is logged and false is
                    // cached.
                    val future: Future<*> = futureClient.measurementApiStatus()
                    var failure: Exception? = null
                    try {
                        status = future.get(10000L, TimeUnit.MILLISECONDS) as Int?
                    } catch (e: CancellationException) {
                        failure = e
                    } catch (e: ExecutionException) {
                        failure = e
                    } catch (e: InterruptedException) {
                        failure = e
                    } catch (e: TimeoutException) {
                        failure = e
                    }
                    // Only a status of exactly 1 counts as enabled; null or any other value caches
                    // false.
                    if (failure == null) {
                        if (status != null && status == 1) {
                            enabled = true
                        }
                        measurementEnabled = enabled
                    } else {
                        val logs = app.logger
                        AppMeasurement.requireInitialized(logs)
                        val channel = logs.errorLogger
                        val seed1 = `DVCSConstructionException$1`.toString_2()
                        channel.logWithArg(
                            failure, `DVCSConstructionException$1`.toString(
                                3,
                                if (seed1 * 2 % seed1 != 0)
                                    ProtoText.valueOf("", 79, 111) else ""
                            )
                        )
                        measurementEnabled = false
                    }
                    val logs = app.logger
                    AppMeasurement.requireInitialized(logs)
                    val channel = logs.verboseLogger
                    val seed1 = `DVCSConstructionException$1`.toString_2()
                    channel.logWithArg(
                        status,
                        `DVCSConstructionException$1`.toString(
                            3,
                            if (seed1 * 4 % seed1 != 0)
                                `DVCSConstructionException$1`.toString(62, "")
                            else ""
                        )
                    )
                    enabled = measurementEnabled!!
                }
            } else {
                enabled = measurementEnabled!!
            }
            // 64 replaces the zero flags, so a disabled API reports only that bit.
            if (!enabled) {
                flags = 64L
            }
        }
        // 1 is returned instead of 0 because 0 already means "app not allowlisted".
        if (flags == 0L) {
            return 1L
        }
        return flags
    }

    /**
     * Draws 16 random bytes and formats them as a non-negative BigInteger (signum 1) using
     * Locale.US, so the digits never depend on the device locale. It uses the shared generator
     * from getSecureRandom, so it must run on the worker thread.
     */
    fun randomId(): String {
        val args = arrayOfNulls<Any>(1)
        val bytes = ByteArray(16)
        getSecureRandom().nextBytes(bytes)
        val locale = Locale.US
        args[0] = BigInteger(1, bytes)
        val seed = MessageDecoder.seed()
        return String.format(locale, MessageDecoder.decode(65, 5, if (seed * 3 % seed != 0) LabelDecoder.decode(57, 3, "") else ""), *args)
    }

    /**
     * Returns sequential IDs from idCounter once onStart has seeded it. While the counter is zero,
     * it returns a value from a Random seeded with nanoTime XOR wall-clock time, plus the
     * incremented fallbackCounter, so fallback IDs do not follow any sequence.
     */
    fun nextId(): Long {
        val counter = idCounter
        if (counter.get() == 0L) {
            synchronized(counter) {
                return Random(System.nanoTime() xor (context as AppMeasurement).clock.currentTimeMillis()).nextLong() + ++fallbackCounter
            }
        }
        val counter1 = idCounter
        synchronized(counter1) {
            // Skips -1 so the counter never passes through 0, its "unseeded" marker. For example,
            // when the counter reads -1 it is set to 1, the call returns 1, and the counter moves
            // to 2.
            counter1.compareAndSet(-1L, 1L)
            return counter1.getAndIncrement()
        }
    }

    /**
     * Extracts campaign query parameters from a Uri into a Bundle, copying only non-empty values.
     * It returns null for a null Uri, for a non-hierarchical Uri, when reading the query throws
     * UnsupportedOperationException, or when none of the first nine parameters is present. The
     * later parameters are only added on top of those nine.
     */
    fun parseCampaign(uri: Uri?): Bundle? {
        if (uri != null) {
            val queryParameter: String?
            val queryParameter1: String?
            val queryParameter2: String?
            val queryParameter3: String?
            val queryParameter4: String?
            val queryParameter5: String?
            val queryParameter6: String?
            val queryParameter7: String?
            val queryParameter8: String?
            try {
                // getQueryParameter works only on hierarchical URIs. For opaque ones all nine
                // values are set to null, which leads to the all-empty return below.
                val hierarchical = uri.isHierarchical
                if (hierarchical) {
                    val seed = `SecP192K1Field$1`.endsWith()
                    queryParameter = uri.getQueryParameter(
                        `SecP192K1Field$1`.endsWith(
                            if (seed * 4 % seed != 0)
                                `HashSP800DRBG$1`.split("", 100)
                            else "", 5, 43
                        )
                    )
                    val seed1 = `SecP192K1Field$1`.endsWith()
                    queryParameter1 = uri.getQueryParameter(
                        `SecP192K1Field$1`.endsWith(
                            if (seed1 * 4 % seed1 == 0)
                                "" else `HashSP800DRBG$1`.split("", 36), 2, 74
                        )
                    )
                    val seed2 = `SecP192K1Field$1`.endsWith()
                    queryParameter2 = uri.getQueryParameter(
                        `SecP192K1Field$1`.endsWith(
                            if (seed2 * 2 % seed2 != 0)
                                `DVCSConstructionException$1`.toString(71, "") else "", 2,
                            67
                        )
                    )
                    val seed3 = `SecP192K1Field$1`.endsWith()
                    queryParameter3 = uri.getQueryParameter(
                        `SecP192K1Field$1`.endsWith(
                            if (seed3 * 4 % seed3 != 0)
                                LabelDecoder.decode(112, 60, "") else "",
                            2, 22
                        )
                    )
                    val seed4 = `SecP192K1Field$1`.endsWith()
                    queryParameter4 = uri.getQueryParameter(
                        `SecP192K1Field$1`.endsWith(
                            if (seed4 * 4 % seed4 != 0)
                                TextKeys.decode(46, 33, "") else "", 4, 104
                        )
                    )
                    val seed5 = `SecP192K1Field$1`.endsWith()
                    queryParameter5 = uri.getQueryParameter(
                        `SecP192K1Field$1`.endsWith(
                            if (seed5 * 5 % seed5 == 0)
                                "" else ParamKeyDecoder.decode(107, 57, ""), 2,
                            66
                        )
                    )
                    val seed6 = `SecP192K1Field$1`.endsWith()
                    queryParameter6 = uri.getQueryParameter(
                        `SecP192K1Field$1`.endsWith(
                            if (seed6 * 2 % seed6 != 0)
                                `HashSP800DRBG$1`.split("", 99) else "",
                            1, 114
                        )
                    )
                    val seed7 = `SecP192K1Field$1`.endsWith()
                    queryParameter7 = uri.getQueryParameter(
                        `SecP192K1Field$1`.endsWith(
                            if (seed7 * 4 % seed7 != 0)
                                `DVCSConstructionException$1`.toString(83, "")
                            else "", 1, 115
                        )
                    )
                    val seed8 = `SecP192K1Field$1`.endsWith()
                    queryParameter8 = uri.getQueryParameter(
                        `SecP192K1Field$1`.endsWith(
                            if (seed8 * 4 % seed8 != 0)
                                MessageDecoder.decode(44, 94, "")
                            else "", 5, 59
                        )
                    )
                } else {
                    queryParameter5 = null
                    queryParameter = null
                    queryParameter6 = null
                    queryParameter3 = null
                    queryParameter1 = null
                    queryParameter7 = null
                    queryParameter4 = null
                    queryParameter8 = null
                    queryParameter2 = null
                }
            } catch (e: UnsupportedOperationException) {
                // Logged at error level, and null is returned so the caller gets no partial
                // bundle.
                val logs = (context as AppMeasurement).logger
                AppMeasurement.requireInitialized(logs)
                val channel = logs.errorLogger
                val seed = `SecP192K1Field$1`.endsWith()
                channel.logWithArg(
                    e, `SecP192K1Field$1`.endsWith(
                        if (seed * 3 % seed == 0)
                            ""
                        else `BodyPartReference$1`.startsWith(14, ""), 2, 27
                    )
                )
                return null
            }
            // The bundle is built only when at least one of the first nine parameters is present.
            // A URI that carries only the additional parameters read further down yields null.
            if (TextUtils.isEmpty(queryParameter) && TextUtils.isEmpty(queryParameter1) &&
                TextUtils.isEmpty(queryParameter2) && TextUtils.isEmpty(queryParameter3) &&
                TextUtils.isEmpty(queryParameter4) && TextUtils.isEmpty(queryParameter5) &&
                TextUtils.isEmpty(queryParameter6) && TextUtils.isEmpty(queryParameter7) &&
                TextUtils.isEmpty(queryParameter8)
            ) {
                return null
            }
            // Values are written in a fixed order, and a key is added only when its value is
            // non-empty, so absent and empty query values leave no entry.
            val bundle = Bundle()
            if (!TextUtils.isEmpty(queryParameter)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 5 % keySeed != 0)
                            `SecP192K1Field$1`.endsWith("", 125, 100)
                        else "", 3, 90
                    ), queryParameter
                )
            }
            if (!TextUtils.isEmpty(queryParameter1)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 2 % keySeed != 0)
                            `SignerLocation$1`.lastIndexOf("", 82) else "", 2, 80
                    ), queryParameter1
                )
            }
            if (!TextUtils.isEmpty(queryParameter2)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 5 % keySeed != 0)
                            `SecP192K1Field$1`.endsWith("", 19, 104) else "", 6, 47
                    ), queryParameter2
                )
            }
            if (!TextUtils.isEmpty(queryParameter3)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 5 % keySeed == 0) ""
                        else MessageDecoder.decode(2, 70, ""), 4, 93
                    ), queryParameter3
                )
            }
            if (!TextUtils.isEmpty(queryParameter4)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 3 % keySeed == 0) ""
                        else ParamKeyDecoder.decode(81, 60, ""), 6, 76
                    ), queryParameter4
                )
            }
            // These additional parameters are read outside the try block; by this point the URI is
            // known to be hierarchical, because the non-hierarchical case has already returned
            // null.
            val seed = `SecP192K1Field$1`.endsWith()
            val queryParameter9 = uri.getQueryParameter(
                `SecP192K1Field$1`.endsWith(
                    if (seed * 2 % seed == 0)
                        "" else `BodyPartReference$1`.startsWith(10, ""),
                    2, 66
                )
            )
            if (!TextUtils.isEmpty(queryParameter9)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 4 % keySeed == 0) ""
                        else ProtoText.valueOf("", 97, 60), 5, 56
                    ), queryParameter9
                )
            }
            val seed1 = `SecP192K1Field$1`.endsWith()
            val queryParameter10 = uri.getQueryParameter(
                `SecP192K1Field$1`.endsWith(
                    if (seed1 * 4 % seed1 == 0)
                        "" else ParamKeyDecoder.decode(111, 51, ""), 2, 18
                )
            )
            if (!TextUtils.isEmpty(queryParameter10)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 5 % keySeed == 0) ""
                        else LabelDecoder.decode(100, 53, ""), 3, 121
                    ), queryParameter10
                )
            }
            val seed2 = `SecP192K1Field$1`.endsWith()
            val queryParameter11 = uri.getQueryParameter(
                `SecP192K1Field$1`.endsWith(
                    if (seed2 * 4 % seed2 != 0)
                        `DVCSConstructionException$1`.toString(95, "") else "", 5, 125
                )
            )
            if (!TextUtils.isEmpty(queryParameter11)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 4 % keySeed != 0)
                            MessageDecoder.decode(32, 91, "") else "", 5, 67
                    ),
                    queryParameter11
                )
            }
            val seed3 = `SecP192K1Field$1`.endsWith()
            val queryParameter12 = uri.getQueryParameter(
                `SecP192K1Field$1`.endsWith(
                    if (seed3 * 4 % seed3 != 0)
                        `HashSP800DRBG$1`.split("", 114) else "", 1, 71
                )
            )
            if (!TextUtils.isEmpty(queryParameter12)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 4 % keySeed == 0) ""
                        else `SignerLocation$1`.lastIndexOf("", 56), 2, 11
                    ),
                    queryParameter12
                )
            }
            val seed4 = `SecP192K1Field$1`.endsWith()
            val queryParameter13 = uri.getQueryParameter(
                `SecP192K1Field$1`.endsWith(
                    if (seed4 * 5 % seed4 == 0)
                        "" else `BodyPartReference$1`.startsWith(26, ""), 5, 86
                )
            )
            if (!TextUtils.isEmpty(queryParameter13)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 3 % keySeed != 0)
                            `BodyPartReference$1`.startsWith(32, "") else "", 1, 7
                    ),
                    queryParameter13
                )
            }
            val seed5 = `SecP192K1Field$1`.endsWith()
            val queryParameter14 = uri.getQueryParameter(
                `SecP192K1Field$1`.endsWith(
                    if (seed5 * 4 % seed5 == 0)
                        "" else ParamKeyDecoder.decode(71, 46, ""), 6, 117
                )
            )
            if (!TextUtils.isEmpty(queryParameter14)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 2 % keySeed == 0) ""
                        else MessageDecoder.decode(37, 116, ""),
                        2, 117
                    ), queryParameter14
                )
            }
            if (!TextUtils.isEmpty(queryParameter5)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 4 % keySeed != 0)
                            `DVCSConstructionException$1`.toString(59, "")
                        else "", 3, 6
                    ), queryParameter5
                )
            }
            if (!TextUtils.isEmpty(queryParameter6)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 3 % keySeed != 0)
                            `BodyPartReference$1`.startsWith(121, "") else "",
                        4, 34
                    ), queryParameter6
                )
            }
            val seed6 = `SecP192K1Field$1`.endsWith()
            val queryParameter15 = uri.getQueryParameter(
                `SecP192K1Field$1`.endsWith(
                    if (seed6 * 3 % seed6 == 0)
                        "" else `DVCSConstructionException$1`.toString(23, ""), 5, 116
                )
            )
            if (!TextUtils.isEmpty(queryParameter15)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 3 % keySeed == 0)
                            "" else ParamKeyDecoder.decode(86, 88, ""), 5, 94
                    ),
                    queryParameter15
                )
            }
            val seed7 = `SecP192K1Field$1`.endsWith()
            val queryParameter16 = uri.getQueryParameter(
                `SecP192K1Field$1`.endsWith(
                    if (seed7 * 5 % seed7 != 0)
                        `DVCSConstructionException$1`.toString(90, "")
                    else "", 2, 114
                )
            )
            if (!TextUtils.isEmpty(queryParameter16)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 5 % keySeed != 0)
                            `BodyPartReference$1`.startsWith(53, "")
                        else "", 5, 23
                    ), queryParameter16
                )
            }
            val seed8 = `SecP192K1Field$1`.endsWith()
            val queryParameter17 = uri.getQueryParameter(
                `SecP192K1Field$1`.endsWith(
                    if (seed8 * 4 % seed8 != 0)
                        `SignerLocation$1`.lastIndexOf("", 29) else "", 3, 59
                )
            )
            if (!TextUtils.isEmpty(queryParameter17)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 5 % keySeed == 0) ""
                        else ParamKeyDecoder.decode(113, 18, ""), 4, 94
                    ), queryParameter17
                )
            }
            if (!TextUtils.isEmpty(queryParameter7)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 4 % keySeed != 0)
                            ProtoText.valueOf("", 63, 15) else "", 4, 19
                    ), queryParameter7
                )
            }
            if (!TextUtils.isEmpty(queryParameter8)) {
                val keySeed = `SecP192K1Field$1`.endsWith()
                bundle.putString(
                    `SecP192K1Field$1`.endsWith(
                        if (keySeed * 3 % keySeed == 0) ""
                        else `SignerLocation$1`.lastIndexOf("", 2), 3, 97
                    ), queryParameter8
                )
            }
            return bundle
        }
        return null
    }

    /**
     * Lazily creates and then reuses one SecureRandom. It must be called on the worker thread,
     * since the field is not otherwise guarded.
     */
    fun getSecureRandom(): SecureRandom {
        checkOnWorkerThread()
        if (secureRandom == null) {
            secureRandom = SecureRandom()
        }
        return secureRandom!!
    }

    /**
     * Returns a new Bundle holding normalized copies of the input values; the input is not
     * modified. A null input gives an empty Bundle.
     */
    fun sanitizeBundle(bundle: Bundle?): Bundle {
        val result = Bundle()
        if (bundle != null) {
            for (key in bundle.keySet()) {
                val value = normalizeParamValue(bundle.get(key), key)
                // A null normalized value means the type is unsupported or the text was too long
                // to keep, so the key is logged and left out of the result.
                if (value == null) {
                    val app = context as AppMeasurement
                    val logs = app.logger
                    AppMeasurement.requireInitialized(logs)
                    val channel = logs.warnLogger
                    val formattedKey = app.dispatcher.formatParam(key)
                    val seed = ParamKeyDecoder.seed()
                    channel.logWithArg(
                        formattedKey, ParamKeyDecoder.decode(
                            99, 4,
                            if (seed * 5 % seed != 0)
                                ProtoText.valueOf("", 44, 22) else ""
                        )
                    )
                    continue
                }
                // Every non-null result of normalizeValue is a Long, Double, String or Bundle
                // array, all of which putTypedValue stores, so nothing reaching here is silently
                // dropped.
                putTypedValue(value, key, result)
            }
        }
        return result
    }

    /**
     * Adds duration to the long read under the first key and stores the sum under the second. A
     * non-zero earlier value is logged at error level but still added. For example, an earlier
     * value of 1500 and a duration of 250 store 1750; an earlier value of 0 stores just 250.
     */
    fun addDuration(bundle: Bundle, duration: Long) {
        val seed = MessageDecoder.seed()
        var previous = bundle.getLong(
            MessageDecoder.decode(
                53, 3,
                if (seed * 3 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 67)
            )
        )
        if (previous != 0L) {
            val logs = (context as AppMeasurement).logger
            AppMeasurement.requireInitialized(logs)
            val channel = logs.errorLogger
            val seed1 = MessageDecoder.seed()
            val message = MessageDecoder.decode(
                65, 4,
                if (seed1 * 2 % seed1 != 0) ParamKeyDecoder.decode(116, 110, "") else ""
            )
            channel.logWithArg(previous, message)
        } else {
            previous = 0L
        }
        val total = duration + previous
        val seed1 = MessageDecoder.seed()
        bundle.putLong(MessageDecoder.decode(109, 4, if (seed1 * 2 % seed1 != 0) MessageDecoder.decode(121, 50, "") else ""), total)
    }

    /**
     * Records an error only when the bundle has no error code yet, so the first error's code, name
     * and length are kept and later errors do not overwrite them. A null bundle records nothing.
     */
    fun putError(bundle: Bundle?, errorCode: Int, name: String?, value: Any?) {
        if (putErrorCodeIfAbsent(errorCode, bundle)) {
            // The name is cut to 40 code points and gets the ellipsis suffix if it was longer, so
            // the stored name may be slightly longer than 40.
            val truncatedName = truncate(40, name, true)
            val seed = ParamKeyDecoder.seed()
            bundle!!.putString(ParamKeyDecoder.decode(113, 2, if (seed * 4 % seed == 0) "" else TextKeys.decode(14, 105, "")), truncatedName)
            if (value != null) {
                Preconditions.checkNotNull(bundle)
                // Only text values record a length, measured in UTF-16 chars via String.length.
                // Numbers, booleans, bundles and arrays record only the code and name.
                if (value is String || value is CharSequence) {
                    val length = value.toString().length
                    val seed1 = ParamKeyDecoder.seed()
                    bundle.putLong(
                        ParamKeyDecoder.decode(
                            71, 3,
                            if (seed1 * 2 % seed1 != 0) `HashSP800DRBG$1`.split("", 12)
                            else ""
                        ), length.toLong()
                    )
                }
            }
        }
    }
}
