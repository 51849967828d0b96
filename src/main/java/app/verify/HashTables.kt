/*
 * HashTables combines unrelated roles: a string matcher that compares digest hex, a
 * TransitionStrategy that orders and animates two LinearLayouts, a Firebase ComponentFactory, a
 * ValueProvider chosen by kind, and companion helpers for a hash table. In that table, newTable
 * sizes a bucket array of the narrowest width, and readTable and writeTable access it whatever its
 * width. removeEntry walks chains in an entries array where each int packs hash prefix bits above
 * mask and a successor link in the bits under mask. Links are stored as index plus one, and 0
 * means none.
 */
package app.verify

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Looper
import android.widget.LinearLayout
import app.transition.TransitionConfig
import app.core.InstallationIdProvider
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import app.text.FormatHelper
import app.matcher.StringMatcher
import app.measurement.ConfigurationProcessor
import app.measurement.DigestProtoConverter
import app.measurement.ValueProvider
import app.measurement.SettingsRegistry
import app.module.HashMixer
import app.support.StringSource
import strategy.TransitionStrategy
import app.work.ViewBinderBase
import handlers.CommandHandler
import com.google.android.gms.internal.measurement.r5_2
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.Objects
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

class HashTables constructor(@JvmField val kind: Int):
    StringMatcher,
    ValueProvider,
    ComponentFactory<Any>,
    TransitionStrategy,
    CommandHandler {
    /**
     * Only an UnsupportedEncodingException from the digest step falls back to comparing
     * digestHex(0, value). Either way the full hex must equal expected.
     */
    override fun matches(expected: String, value: String): Boolean
    {
        val charsetKey = ConfigurationProcessor.key()
        val bytes = (value.toByteArray(
            Charset.forName(
                ConfigurationProcessor.decode(
                    4,
                    5,
                    if (charsetKey * 3 % charsetKey == 0) "" else `BodyPartReference$1`.startsWith(50, "")
                )
            )
        ))
        try {
            val digest = DigestProtoConverter.digest(0, bytes)
            val hex = ViewBinderBase.toHexString(digest)
            return (hex == expected)
        } catch (e: UnsupportedEncodingException) {
            val fallbackHex = DigestProtoConverter.digestHex(0, value)
            return ((fallbackHex) == expected)
        }
    }

    /**
     * Nothing happens unless both references are given and both views are still alive. flagged
     * decides the order in which the views go to swapViews, and only the unflagged case also
     * translates the secondary view by minus its distance.
     */
    override fun prepare(
        config: TransitionConfig,
        primary: WeakReference<LinearLayout>?,
        secondary: WeakReference<LinearLayout>?
    )
    {
        if (secondary == null) return
        val bView = secondary.get()
        if (bView != null && primary != null) {
            val aView = primary.get()
            if (aView != null) {
                if (config.flagged) {
                    swapViews(bView, aView)
                } else {
                    swapViews(aView, bView)
                    translate(bView, -distance(bView))
                }
            }
        }
    }

    override fun createAnimator(
        config: TransitionConfig,
        primary: WeakReference<LinearLayout>?,
        secondary: WeakReference<LinearLayout>?
    ): ObjectAnimator {
        // Both branches measure the primary view. With distance 120, flagged animates the
        // secondary view from 0 to 120, and unflagged animates the primary view from -120 to 0.
        val endValue: Float
        var startValue = 0.0f
        var target: WeakReference<LinearLayout>? = primary

        // Flagged: the secondary view slides in from 0; otherwise the primary view slides back to 0.
        if (config.flagged) {
            endValue = distance(primary?.get())
            target = secondary
        } else {
            startValue = -distance(primary?.get())
            endValue = 0.0f
        }

        val propertyName = ""
        return ObjectAnimator.ofFloat(
            target?.get(),
            propertyName,
            startValue,
            endValue
        )
    }
    companion object {
        @JvmStatic
        fun requireNonNegative(value: Int) { if (value < 0) {throw IllegalArgumentException()} }
        /**
         * A null message is passed on as the text "null", since toString on a null reference gives
         * that.
         */
        @JvmStatic
        fun requireArgument(condition: Boolean, message: String?) {if (!condition){throw IllegalArgumentException(message.toString())} }
        @JvmStatic
        fun requireReference(reference: Any?, message: String?) { if (reference == null) { throw NullPointerException(message.toString())} }
        /**
         * On a thread without a Looper, myLooper is null, so the result is false.
         */
        @JvmStatic
        fun isMainThread() = (Looper.myLooper() === Looper.getMainLooper())

        /** Creates a bucket table for a power-of-two size, using the narrowest element type that fits. */
        @JvmStatic
        fun newTable(buckets: Int): Any =
            if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
                // Sizes below 2, above 2^30, or not a power of two are rejected with a formatted
                // message. Otherwise 256 gives a ByteArray, 512 a ShortArray, and 131072 an
                // IntArray.
                val builder = StringBuilder()
                val messageKey = StringSource.key()
                throw IllegalArgumentException(
                    FormatHelper.format(
                        95,
                        4,
                        if (messageKey * 3 % messageKey != 0) ConfigurationProcessor.decode(64, 11, "") else "",
                        buckets,
                        builder
                    )
                )
            } else if (buckets <= 256) ByteArray(buckets) else if (buckets <= 65536) ShortArray(buckets) else IntArray(buckets)

        /**
         * Unlinks the entry matching [key] (and [value] when [values] is given) from its bucket chain.
         * Returns the index of the removed entry, or -1 if there is none.
         */
        @JvmStatic
        fun removeEntry(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any?,
            entries: IntArray?,
            keys: Array<Any?>?,
            values: Array<Any?>?
        ): Int {
            // The bucket is the low bits of the mixed hash, and the high bits are compared against
            // each entry first, so most mismatches skip equals. For example, mask 15 and hash
            // 0x1234 give bucket 4 and prefix 0x1230.
            val hash = HashMixer.mixK1(key?.hashCode() ?: 0)
            val bucket = hash and mask
            var next = readTable(bucket, table)
            // A bucket of 0 is empty. Links are stored as index plus one, and next-- turns a link
            // into an array index.
            if (next != 0) {
                val hashPrefixMask = mask.inv()
                val hashPrefix = hash and hashPrefixMask
                var previous = -1
                while (true) {
                    next--
                    val entry = entries!![next]
                    if ((entry and hashPrefixMask) == hashPrefix && Objects.equals(key, keys!![next])
                        && (values == null || Objects.equals(value, values[next]))) {
                        val successor = entry and mask
                        // Removing the chain head rewrites the bucket to the successor link, which
                        // is 0 if there is none. Otherwise mergeBits replaces only the previous
                        // entry's link bits and keeps its hash prefix.
                        if (previous == -1) {
                            writeTable(table, bucket, successor)
                            return next
                        }
                        entries[previous] = mergeBits(entries[previous], successor, mask)
                        return next
                    }
                    val successor = entry and mask
                    // A successor of 0 ends the chain without a match. previous holds an array
                    // index, while next holds a link that is decremented at the top of the loop.
                    if (successor == 0) return -1
                    previous = next
                    next = successor
                }
            }
            return -1
        }

        @JvmStatic
        fun readTable(index: Int, table: Any?): Int {
            // Byte and short cells are masked so they read as unsigned; a stored byte 0xC8 reads
            // as 200, not -56.
            if (table is ByteArray) return table[index].toInt() and 255
            if (table is ShortArray) return table[index].toInt() and '\uffff'.toInt()
            return (table as IntArray)[index]
        }

        @JvmStatic
        fun writeTable(table: Any?, index: Int, value: Int) {
            // Values are cut to the element width, so callers must keep them within the range of
            // the array's type.
            if (table is ByteArray) table[index] = value.toByte()
            else if (table is ShortArray) table[index] = value.toShort()
            else (table as IntArray)[index] = value.toInt()
        }

        @JvmStatic
        fun mergeBits(value: Int, bits: Int, mask: Int): Int = (value and mask.inv() or (bits and mask))
    }

    /**
     * kind 2 returns zzb() of r5_2.b.get(), and any other kind returns its e() as an Int.
     * SettingsRegistry.registeredFlags is read and discarded in both branches.
     */
    override fun get3(): Any {
        when (kind) {
            2 -> {
                SettingsRegistry.registeredFlags
                return r5_2.b.get().zzb()
            }
            else -> {
                SettingsRegistry.registeredFlags
                return r5_2.b.get().e().toInt()
            }
        }
    }
    /**
     * Builds an InstallationIdProvider from the Context that the container supplies; kind plays no
     * part here.
     */
    override fun create(container: ComponentContainer): Any {
        return InstallationIdProvider(container.get(Context::class.java))
    }
}
