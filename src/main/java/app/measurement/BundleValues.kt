/*
 * Moves typed values into and out of an Android Bundle, rebuilds a signed request payload with one
 * extra header entry, and acts as a value provider and a transition strategy. The static getValue
 * checks that a stored value matches the requested class, and putValue picks the Bundle setter
 * from the value's runtime type. withAddedHeader builds a new payload rather than changing the one
 * passed in. get3 chooses one of two readings from the object returned by r5_2.b.get(), based on
 * modeOrdinal, and both transition methods do nothing.
 */
package app.measurement

import android.animation.ObjectAnimator
import android.os.Bundle
import android.widget.LinearLayout
import strategy.TransitionStrategy
import app.format2.FormatResult
import app.header.HeaderValue
import app.payload2.RequestRecord
import app.payload2.SignedPayload
import app.security.AppConfigUtils
import app.transition.TransitionConfig
import java.lang.ref.WeakReference
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class BundleValues constructor(val modeOrdinal: Int) : ValueProvider, TransitionStrategy {

    companion object {
        @JvmField
        var formatResult: FormatResult? = null

        @JvmStatic
        fun getValue(bundle: Bundle, key: String?, expectedType: Class<*>, defaultValue: Any?): Any? {
            // Bundle.get gives null both for a missing key and for a key mapped to null, so either
            // case returns defaultValue.
            val value = bundle.get(key)
            return when {
                value == null -> defaultValue
                // Subclasses pass the check: asking for Number accepts a stored Integer, but
                // asking for Integer when a Long is stored goes to the error branch.
                expectedType.isAssignableFrom(value.javaClass) -> {
                    value
                }

                else -> {
                    // These are the format arguments in order: the key, the requested type and the
                    // stored type; canonicalName can be null for anonymous or local classes.
                    val args = arrayOf<Any?>(key, expectedType.canonicalName, value.javaClass.canonicalName)

                    val template = `HashSP800DRBG$1`.split()
                    throw IllegalStateException(
                        String.format(
                            `HashSP800DRBG$1`.split(
                                if ((template * 3) % template == 0) "" else `DVCSConstructionException$1`.toString(29, ""), 4
                            ),
                            *args
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun putValue(value: Any, bundle: Bundle) {
            val template1 = `DVCSConstructionException$1`.toString_2()

            // Only Double and Long get typed setters; any other value, such as Int, Float or
            // Boolean, is stored as its toString() text, so a later typed read of that key finds a
            // String.
            if (value is Double) {
                bundle.putDouble(
                    `DVCSConstructionException$1`.toString(5, if ((template1 * 4) % template1 == 0) "" else `DVCSConstructionException$1`.toString(
                        85, ""
                    )),
                    value
                )
            } else if (value is Long) {
                bundle.putLong(`DVCSConstructionException$1`.toString(3, if ((template1 * 5) % template1 == 0) "" else `DVCSConstructionException$1`.toString(6, "")),
                    value)
            } else {
                bundle.putString(`DVCSConstructionException$1`.toString(5, if ((template1 * 4) % template1 == 0) "" else AppConfigUtils.xorShiftText(93, 61, "")),
                    value.toString())
            }
        }
    }

    /**
     * Returns a new SignedPayload whose header map has one added entry; toMutableMap copies the
     * map, so the headers of the payload passed in are left as they were.
     */
    fun withAddedHeader(payload: SignedPayload, headerValue: HeaderValue): SignedPayload {
        val template = `BodyPartReference$1`.startsWith()
        val headerMap = payload.header.headers.toMutableMap()
        val headerName = `BodyPartReference$1`.startsWith(
            4,
            if ((template * 4) % template == 0) "" else CharCodec.xorChars(29, 50, "")
        )
        // put replaces any value already stored under the same name instead of adding a second
        // entry.
        headerMap.put(headerName, headerValue.value)

        val record = payload.header
        val url = record.url
        val method = record.method
        val statusCode = record.statusCode
        val body = record.body
        val token = record.token
        // The url, method, status code, body, token and signature are all carried over unchanged,
        // so the signature is not recomputed for the new header.
        val newHeader = RequestRecord(headerMap, url, method, statusCode, body, token)
        val signature = payload.signature
        return SignedPayload(newHeader, signature)
    }

    override fun get3(): Any? {
        // modeOrdinal 0 returns Z() as it is; every other value, including negative ones, returns
        // s0() converted with toInt().
        return when (this.modeOrdinal) {
            0 -> {
                val remoteConfig = SettingsRegistry.registeredFlags
                val configMap = com.google.android.gms.internal.measurement.r5_2.b.get()
                configMap.Z()
            }

            else -> {
                val remoteConfig = SettingsRegistry.registeredFlags
                val configMap = com.google.android.gms.internal.measurement.r5_2.b.get()
                configMap.s0().toInt()
            }
        }
    }

    /**
     * No setup is done, so both layouts are left untouched.
     */
    override fun prepare(
        config: TransitionConfig,
        viewRef: WeakReference<LinearLayout>?,
        containerRef: WeakReference<LinearLayout>?
    ) {

    }

    /**
     * Returns null, so this strategy supplies no animator.
     */
    override fun createAnimator(
        config: TransitionConfig,
        viewRef: WeakReference<LinearLayout>?,
        containerRef: WeakReference<LinearLayout>?
    ): ObjectAnimator? {
        return null
    }
}
