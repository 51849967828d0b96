/*
 * Holds static helpers for scanning text for a block end, parsing integers and floats, and Base64
 * encoding, plus a ValueProvider that returns one of two flag values by mode. findBlockEnd
 * searches from an offset with three case-insensitive patterns built at run time, takes the
 * earliest hit, and may call itself again from a later position. parseIntSafe and parseFloatSafe
 * report bad input through a MIN_VALUE sentinel instead of throwing. encodeBase64 replaces any
 * encoder failure with BytesParseException.
 */
package app.measurement

import android.util.Base64
import app.error2.BytesParseException
import app.numbers.DoubleParser
import com.google.android.gms.internal.measurement.f6_2
import com.google.android.gms.internal.measurement.i6_2
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import kotlin.math.abs
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * mode only selects which flag get3 returns; the companion helpers do not read it.
 */
class FlagSupplier(@JvmField val mode: Int) : ValueProvider {

    companion object {
        @JvmStatic
        fun findBlockEnd(i: Int, s: String): Int {
            val endsWith = `SecP192K1Field$1`.endsWith()
            val firstMatch = Regex(
                `SecP192K1Field$1`.endsWith(if (endsWith * 3 % endsWith == 0) "" else CodedText.decode(14, 85, ""), 1, 95),
                RegexOption.IGNORE_CASE
            ).find(s, i)
            // -1 marks a pattern with no match at or after offset i.
            val firstIndex = if (firstMatch?.range != null) firstMatch.range.first else -1

            val endsWith1 = `SecP192K1Field$1`.endsWith()
            val secondMatch = Regex(
                `SecP192K1Field$1`.endsWith(if (endsWith1 * 3 % endsWith1 != 0) CodedText.decode(19, 25, "") else "", 5, 28),
                RegexOption.IGNORE_CASE
            ).find(s, i)
            val secondIndex = if (secondMatch?.range != null) secondMatch.range.first else -1

            val endsWith2 = `SecP192K1Field$1`.endsWith()
            val thirdMatch = Regex(
                `SecP192K1Field$1`.endsWith(if (endsWith2 * 4 % endsWith2 != 0) `DVCSConstructionException$1`.toString(92, "") else "", 2, 118),
                RegexOption.IGNORE_CASE
            ).find(s, i)
            val thirdIndex = if (thirdMatch?.range != null) thirdMatch.range.first else -1

            // smallest non-negative match position, or -1
            var firstContent = -1
            // For indices (-1, 7, 3), the loop skips -1, takes 7, then lowers it to 3.
            for (k in kotlin.collections.arrayListOf(firstIndex, secondIndex, thirdIndex)) {
                if (k < 0) continue
                firstContent = if (firstContent >= 0) kotlin.math.min(firstContent, k) else k
            }

            // When the second pattern is earliest, including a tie with another pattern, the
            // method returns at once without inspecting the text between delimiters.
            if (secondIndex != -1 && secondIndex == firstContent) {
                return s.indexOf("", secondIndex)
            }

            val start = if (firstContent != -1) s.indexOf("", firstContent) else -1
            if (start != -1) {
                val end = s.indexOf("", start)
                if (end != -1) {
                    // The text between the two delimiter positions decides the result. If anything
                    // remains after line breaks and surrounding whitespace are removed, the search
                    // restarts at start; otherwise end is returned.
                    val content = s.substring(start + 1, end)
                    val cleaned = content.replace("\r", "").replace("\n", "").trim().toString()
                    if (cleaned.trimIndent().length != 0) {
                        return findBlockEnd(start, s)
                    }
                    return end
                }
            }

            // Reached when no pattern matched or a delimiter search gave -1.
            return -1
        }

        /**
         * Accepts an optional leading minus and then decimal digits only. Null, empty text, a lone
         * '-', a leading '+' or any other non-digit yields Int.MIN_VALUE, so that value also
         * signals failure.
         */
        @JvmStatic
        fun parseIntSafe(sequence: CharSequence?): Int {
            if (sequence == null) {
                return Int.MIN_VALUE
            }
            val length = sequence.length
            if (length != 0) {
                var accumulated = 0
                var ch = sequence[0]
                val negative: Boolean
                var index: Int
                if (ch >= '0' && ch <= '9') {
                    negative = false
                    index = 0
                } else {
                    negative = ch == '-'
                    if (!negative || 1 == length) {
                        return Int.MIN_VALUE
                    }
                    ch = sequence[1]
                    if (ch < '0' || ch > '9') {
                        return Int.MIN_VALUE
                    }
                    index = 1
                }
                // For "-12", index starts at 1, next becomes -1, accumulated becomes -10 and next
                // becomes -12, which is returned as is because negative is set. "12" follows the
                // same steps and is flipped to 12.
                while (true) {
                    // digits are accumulated as a negative value
                    val next = 48 - ch.code + accumulated
                    if (++index == length) {
                        return if (negative) next else -next
                    }
                    ch = sequence[index]
                    // -214748364 is Int.MIN_VALUE / 10 truncated, so this stops accumulation
                    // before multiplying by 10 could leave Int range; inputs of eleven or more
                    // digits always end here.
                    if (ch < '0' || ch > '9' || next < -214748364) {
                        return Int.MIN_VALUE
                    }
                    accumulated = next * 10
                }
            }
            return Int.MIN_VALUE
        }

        /**
         * Flag 2 is Base64.NO_WRAP, so the output has no line breaks. Any exception is replaced by
         * BytesParseException with a message built at run time, and the original exception is not
         * passed on.
         */
        @JvmStatic
        fun encodeBase64(bs: ByteArray): String {
            try {
                return Base64.encodeToString(bs, 2)
            } catch (e: Exception) {
                val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                throw BytesParseException(`SignerLocation$1`.lastIndexOf(if (lastIndexOf * 2 % lastIndexOf != 0) CodedChars.decode(2, 92, "") else "", 2))
            }
        }

        /**
         * Float.MIN_VALUE is returned for null input, for a parsed Double.MIN_VALUE, and for any
         * nonzero magnitude at or below Float.MIN_VALUE or at or above Float.MAX_VALUE. Infinities
         * pass through unchanged. For example, 1e39 gives Float.MIN_VALUE, while 2.5 gives 2.5f.
         */
        @JvmStatic
        fun parseFloatSafe(s: String?): Float =
            when {
                s != null -> {
                    val d = DoubleParser.parse(s.length, s)
                    when (d) {
                        Double.MIN_VALUE -> Float.MIN_VALUE
                        Double.POSITIVE_INFINITY -> Float.POSITIVE_INFINITY
                        Double.NEGATIVE_INFINITY -> Float.NEGATIVE_INFINITY
                        else -> {
                            when {
                                // && binds tighter than ||, so zero never counts as too small. NaN
                                // fails every comparison and reaches toFloat as NaN.
                                d != 0.0 && abs(d) <= 1.401298464324817e-45 || abs(d) >= 3.4028234663852886E38 -> Float.MIN_VALUE
                                else -> d.toFloat()
                            }
                        }
                    }
                }
                else -> Float.MIN_VALUE
            }
    }

    /**
     * Mode 0 returns zzi() of i6_2.b.get(), and every other mode returns zze() of f6_2.b.get().
     * The flags registry is read first in both branches.
     */
    override fun get3(): Any? {
        return when (mode) {
            0 -> {
                val flags = SettingsRegistry.registeredFlags
                i6_2.b.get().zzi()
            }
            else -> {
                val flags = SettingsRegistry.registeredFlags
                f6_2.b.get().zze()
            }
        }
    }
}
