/*
 * Gathers helpers for comparing bundles, converting UTF-8, skipping stream bytes, escaping bytes
 * and checking indexes, alongside a small provider whose get3 result depends on kind. The bounds
 * checks share one message builder: checkPositionIndex and checkRange get their messages from
 * outOfBoundsMessage. checkIndex formats its own message but makes the same split between a
 * negative index, a negative size and an index past the end. Message text and lookup keys come
 * from calls on StringCodec, TextCodec and similar helpers, not from literals in this code.
 */
package app.measurement

import android.os.Bundle
import app.codec.CharCodec
import app.config5.AppContext as AppMeasurement
import app.config5.ServiceLocator
import app.format.ObjectFormatter
import app.injection.ContextInjector
import app.screen2.BindingHandler
import app.session2.ActivityPresenter
import app.strings.StringTable
import app.text.TextBuilder
import app.verify.DigestVerifier
import app.view.ViewUpdateAdapter
import com.google.protobuf.ByteString
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import java.io.FilterInputStream
import java.io.IOException

class MiscUtils(val kind: Int) : ValueProvider, ContextInjector {
    /**
     * Only kind 0 reads C0(); every other kind, negative or large, falls through to z(). Both
     * results are narrowed with toInt().
     */
    override fun get3(): Any? {
        if (kind == 0) {
            // read so that the registry class is initialised first
            val flags = SettingsRegistry.registeredFlags
            return com.google.android.gms.internal.measurement.r5_2.b.get().C0().toInt()
        }
        // The registry read is repeated here so the non-zero path gets the same initialisation
        // order as kind 0 before the value is fetched.
        val flags = SettingsRegistry.registeredFlags
        return com.google.android.gms.internal.measurement.r5_2.b.get().z().toInt()
    }

    companion object {
        /**
         * Treats two bundles as equal when the integer under the same key matches, with -1
         * standing in for a missing entry. The same reference, including two nulls, returns true
         * at once.
         */
        fun bundlesEqual(bundle: Bundle?, bundle2: Bundle?): Boolean {
            if (bundle === bundle2) {
                return true
            }
            // Only one side can be null here, since two nulls returned above. A null bundle
            // therefore equals a non-null one only when that one has no entry or holds -1; a
            // stored 5 gives false.
            if (bundle == null) {
                return bundle2!!.getInt("", -1) == -1 && bundle2!!.getInt("", -1) == -1
            }
            if (bundle2 == null) {
                return bundle!!.getInt("", -1) == -1 && bundle!!.getInt("", -1) == -1
            }
            return bundle!!
                .getInt("", -1) == bundle2!!.getInt("", -1) &&
                    bundle!!.getInt("", -1) == bundle2!!.getInt("", -1)
        }

        /**
         * Malformed UTF-8 sequences are replaced rather than rejected, so arbitrary bytes passed
         * through here and back through toUtf8Bytes may not give the same array.
         */
        fun toUtf8String(bArr: ByteArray): String {
            return String(bArr, Charsets.UTF_8)
        }

        fun toUtf8Bytes(str: String): ByteArray {
            return str.toByteArray(Charsets.UTF_8)
        }

        /**
         * Compares str with two looked-up names in turn. The first match returns an
         * ActivityPresenter and the second a DigestVerifier; anything else gets a
         * ViewUpdateAdapter. Each is built with the current AppMeasurement context.
         */
        fun createHandler(str: String?): BindingHandler {
            val split = `HashSP800DRBG$1`.split()
            if (str == `HashSP800DRBG$1`.split(
                    if (split * 2 % split != 0) TextCodec.decode(8, 122, "") else "", 5
                )
            ) {
                return ActivityPresenter(AppMeasurement.current(), ServiceLocator.getDefault())
            }
            val split1 = `HashSP800DRBG$1`.split()
            if (str == `HashSP800DRBG$1`.split(
                    if (split1 * 5 % split1 == 0) "" else `SecP192K1Field$1`.endsWith("", 115, 7), 5
                )
            ) {
                return DigestVerifier(AppMeasurement.current())
            }
            return ViewUpdateAdapter(AppMeasurement.current())
        }

        /**
         * Calls skip repeatedly because one call may skip fewer bytes than asked, and stops early
         * when skip returns 0. It returns the count actually skipped: j = 10 with skips of 4 then
         * 6 returns 10, while 4 then 0 returns 4. A j of 0 or less returns 0 without touching the
         * stream.
         */
        @Throws(IOException::class)
        fun skipFully(inputStream: FilterInputStream?, j: Long): Long {
            var remaining = j
            while (remaining > 0) {
                val skip: Long = inputStream!!.skip(remaining)
                if (skip == 0L) {
                    break
                }
                remaining -= skip
            }
            return j - remaining
        }

        /**
         * Quote, apostrophe, backslash and control bytes 7 to 13 each get a looked-up replacement,
         * and printable ASCII 32 to 126 is copied. Every other byte becomes a backslash plus three
         * octal digits. The builder is presized to the input length, the smallest possible output.
         */
        fun escapeBytes(bytes: ByteString?): String {
            val sb = StringBuilder(bytes!!.size())
            for (i2 in 0 until bytes!!.size()) {
                val bE = bytes!!.byteAt(i2)
                if (bE == '\"'.code.toByte()) {
                    val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                    sb.append(
                        `SignerLocation$1`.lastIndexOf(
                            if (lastIndexOf * 4 % lastIndexOf == 0) "" else StringCodec.decode(26, 105, ""), 2
                        )
                    )
                } else if (bE == '\''.code.toByte()) {
                    val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                    sb.append(
                        `SignerLocation$1`.lastIndexOf(
                            if (lastIndexOf * 3 % lastIndexOf == 0) "" else StringCodec.decode(13, 60, ""), 4
                        )
                    )
                } else {
                    if (bE == '\\'.code.toByte()) {
                        val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                        sb.append(
                            `SignerLocation$1`.lastIndexOf(
                                if (lastIndexOf * 2 % lastIndexOf == 0) "" else XorStrings.valueOf("", 57, 63), 4
                            )
                        )
                    } else {
                        when (bE.toInt()) {
                            7 -> {
                                val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                                sb.append(
                                    `SignerLocation$1`.lastIndexOf(
                                        if (lastIndexOf * 2 % lastIndexOf == 0) ""
                                        else `SecP192K1Field$1`.endsWith("", 87, 91), 5
                                    )
                                )
                            }
                            8 -> {
                                val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                                sb.append(
                                    `SignerLocation$1`.lastIndexOf(
                                        if (lastIndexOf * 4 % lastIndexOf != 0) StringTable.decode(45, 13, "") else "", 4
                                    )
                                )
                            }
                            9 -> {
                                val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                                sb.append(
                                    `SignerLocation$1`.lastIndexOf(
                                        if (lastIndexOf * 4 % lastIndexOf != 0) `SecP192K1Field$1`.endsWith("", 123, 11)
                                        else "", 4
                                    )
                                )
                            }
                            10 -> {
                                val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                                sb.append(
                                    `SignerLocation$1`.lastIndexOf(
                                        if (lastIndexOf * 5 % lastIndexOf != 0) TextCodec.decode(99, 92, "") else "", 3
                                    )
                                )
                            }
                            11 -> {
                                val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                                sb.append(
                                    `SignerLocation$1`.lastIndexOf(
                                        if (lastIndexOf * 2 % lastIndexOf != 0) TextCodec.decode(104, 28, "") else "", 3
                                    )
                                )
                            }
                            12 -> {
                                val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                                sb.append(
                                    `SignerLocation$1`.lastIndexOf(
                                        if (lastIndexOf * 4 % lastIndexOf != 0) StringTable.decode(110, 67, "") else "", 1
                                    )
                                )
                            }
                            13 -> {
                                val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                                sb.append(
                                    `SignerLocation$1`.lastIndexOf(
                                        if (lastIndexOf * 4 % lastIndexOf == 0) "" else StringTable.decode(8, 121, ""), 4
                                    )
                                )
                            }
                            else -> {
                                // Bytes are signed, so values 128 to 255 arrive negative and fail
                                // this test. They land in the octal branch together with 0 to 6,
                                // 14 to 31 and 127.
                                if (bE >= 32 && bE <= 126) {
                                    sb.append(bE.toChar())
                                } else {
                                    // three-digit octal escape
                                    sb.append('\\')
                                    // Each digit is a bit group plus 48, the code of '0'. The top
                                    // group is masked to 2 bits, so a negative byte still yields
                                    // at most 3: byte -1 gives 3, 7, 7, that is \377, and 127
                                    // gives \177.
                                    sb.append((((bE.toInt()) ushr 6 and 3) + 48).toChar())
                                    sb.append((((bE.toInt()) ushr 3 and 7) + 48).toChar())
                                    sb.append((((bE.toInt()) and 7) + 48).toChar())
                                }
                            }
                        }
                    }
                }
            }
            return sb.toString()
        }

        /**
         * Requires 0 <= i < i2, so i == i2 already fails. A negative i is reported first, even
         * when i2 is also negative. A negative i2 with a non-negative i throws
         * IllegalArgumentException instead of IndexOutOfBoundsException.
         */
        @JvmStatic
        fun checkIndex(i: Int, i2: Int) {
            if (i < 0 || i >= i2) {
                val h = StringCodec.seed()
                // s is the label passed into both the negative-index message and the
                // index-too-high message.
                val s = StringCodec.decode(47, 2, if (h * 4 % h != 0) CharCodec.decode(57, 113, "") else "")
                val str: String
                if (i < 0) {
                    val h1 = StringCodec.seed()
                    str = DbUtils.formatMessage(
                        StringCodec.decode(96, 4, if (h1 * 2 % h1 == 0) "" else StringTable.decode(37, 32, "")),
                        *arrayOf<Any?>(s, i)
                    )
                } else if (i2 < 0) {
                    val sb = StringBuilder()
                    val h1 = StringCodec.seed()
                    val message = ObjectFormatter.buildMessage(
                        19, 6, i2,
                        if (h1 * 3 % h1 == 0) "" else `SignerLocation$1`.lastIndexOf("", 14),
                        sb
                    )
                    throw IllegalArgumentException(message)
                } else {
                    val h1 = StringCodec.seed()
                    str = DbUtils.formatMessage(
                        StringCodec.decode(95, 4, if (h1 * 2 % h1 == 0) "" else StringCodec.decode(19, 90, "")),
                        *arrayOf<Any?>(s, i, i2)
                    )
                }
                throw IndexOutOfBoundsException(str)
            }
        }

        /**
         * Like checkIndex, but allows i == i2, the position just past the end: i = 4, i2 = 4
         * returns, while i = 5 throws. outOfBoundsMessage may itself throw
         * IllegalArgumentException when i2 is negative.
         */
        @JvmStatic
        fun checkPositionIndex(i: Int, i2: Int) {
            if (i < 0 || i > i2) {
                val h = StringCodec.seed()
                throw IndexOutOfBoundsException(
                    outOfBoundsMessage(
                        i,
                        i2,
                        StringCodec.decode(121, 5, if (h * 5 % h == 0) "" else `HashSP800DRBG$1`.split("", 29))
                    )
                )
            }
        }

        /**
         * Accepts 0 <= i <= i2 <= i3 and reports the first rule broken: start outside 0..i3, then
         * end outside 0..i3, then end before start. For example, i = 5, i2 = 3, i3 = 10 passes
         * both bound tests and reaches the last branch, whose message takes i2 then i.
         */
        @JvmStatic
        fun checkRange(i: Int, i2: Int, i3: Int) {
            if (i >= 0 && i2 >= i && i2 <= i3) {
                return
            }
            val message: String
            // A negative i3 is caught through the start test. i = 0, i2 = 0, i3 = -1 goes here,
            // and outOfBoundsMessage throws IllegalArgumentException for the negative size.
            if (i < 0 || i > i3) {
                val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                message = outOfBoundsMessage(
                    i, i3,
                    `SignerLocation$1`.lastIndexOf(
                        if (lastIndexOf * 2 % lastIndexOf == 0) "" else TextCodec.decode(71, 22, ""), 4
                    )
                )
            } else {
                if (i2 < 0 || i2 > i3) {
                    val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                    message = outOfBoundsMessage(
                        i2, i3,
                        `SignerLocation$1`.lastIndexOf(
                            if (lastIndexOf * 2 % lastIndexOf != 0) TextCodec.decode(65, 11, "") else "", 6
                        )
                    )
                } else {
                    val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                    message = DbUtils.formatMessage(
                        `SignerLocation$1`.lastIndexOf(
                            if (lastIndexOf * 2 % lastIndexOf != 0) TextCodec.decode(9, 34, "") else "", 5
                        ),
                        *arrayOf<Any?>(i2, i)
                    )
                }
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * A negative index gives a message with str and i, a negative i2 throws
         * IllegalArgumentException instead of returning, and any other case gives a message with
         * str, i and i2. Callers reach it only after a bounds test has failed, so it never checks
         * that i is really out of range.
         */
        fun outOfBoundsMessage(i: Int, i2: Int, str: String): String {
            if (i < 0) {
                val o = TextCodec.seed()
                return DbUtils.formatMessage(
                    TextCodec.decode(1, 15, if (o * 4 % o != 0) `BodyPartReference$1`.startsWith(112, "") else ""),
                    *arrayOf<Any?>(str, i)
                )
            }
            if (i2 < 0) {
                val sb = StringBuilder()
                val o = TextCodec.seed()
                val message = TextBuilder.buildMessage(
                    2, 89, i2,
                    if (o * 5 % o == 0) "" else `SecP192K1Field$1`.endsWith("", 56, 87),
                    sb
                )
                throw IllegalArgumentException(message)
            }
            val o = TextCodec.seed()
            return DbUtils.formatMessage(
                TextCodec.decode(5, 30, if (o * 2 % o != 0) `HashSP800DRBG$1`.split("", 67) else ""),
                *arrayOf<Any?>(str, i, i2)
            )
        }
    }
}
