package app.codec2

import app.config5.AppContext
import app.entry.Entry
import app.validation.AppError
import app.error2.BytesParser
import app.error2.StringDecoder
import app.error3.ErrorMessage
import app.error3.MessageException
import app.expression.lookup.LogLevel3
import app.format.RegexPatterns
import app.measurement.ValueProvider
import app.messaging3.LabeledValue
import app.reflect2.Decoder2
import app.tasks.CleanupTask
import app.tasks.RemoveTimedTask
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoMessage
import com.google.android.gms.internal.measurement.G6
import com.google.android.gms.internal.measurement.H6_2
import logging.LogHub
import voucher.CodeGenerator
import android.graphics.Color
import java.text.SimpleDateFormat
import java.util.Date
import org.spongycastle.asn1.esf.`SignerLocation$1`

/**
 * Exposes four roles through one class: parse turns protobuf bytes into a LabeledValue through
 * toNameValue, construct supplies an empty collection, onLinkError handles native link failures,
 * and get3 reads a value. The companion holds static string helpers and processRequest, which
 * reads and writes variables in AppContext.
 */
class MessageDecoder() : BytesParser<Any>, ValueProvider, Entry, Decoder2 {

    /**
     * The Int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    constructor(i: Int) : this()

    override fun parse(src: ByteArray): Any {
        // Nothing is caught here, so a failure while parsing the bytes reaches the caller of
        // parse.
        val message = ProtoMessage.parseFrom(src)
        return message.toNameValue()
    }

    override fun construct(): Any {
        // A LinkedHashSet keeps insertion order and drops duplicate elements.
        return LinkedHashSet<Any>()
    }

    override fun onLinkError(error: UnsatisfiedLinkError, tasks: Array<CleanupTask>): Boolean {
        // Only timed tasks are cleaned up when the native library cannot be linked.
        for (task in tasks) {
            // Tasks of any other CleanupTask type are skipped, not cleaned up.
            if (task is RemoveTimedTask) {
                task.cleanUp()
            }
        }
        // Returns true for every call, including an empty task array or one with no timed tasks.
        return true
    }

    override fun get3(): Any {
        // If the stored field is not an H6_2, the cast throws ClassCastException before zzb is
        // called.
        return (G6.b.a.a as H6_2).zzb()
    }

    companion object {
        /** Seed for the callers' guard expressions: a random int from 1 to 75. */
        @JvmStatic
        fun seed(): Int = java.util.Random().nextInt(75) + 1

        /** Hidden-string helper: returns the given text unchanged. */
        @JvmStatic
        fun decode(key: Int, step: Int, text: String): String = text

        // Weighted (7, 3, 1) check digit over digits, upper-case letters and '<' fillers.
        @JvmStatic
        fun computeCheckDigit(codeWithoutCheck: String): Int {
            val weights = arrayOf(7, 3, 1)
            // The trailing % 10 applies to the whole folded sum, so the result is 0 to 9 and an
            // empty string gives 0. For example, "AB<1" gives 10*7 + 11*3 + 0*1 + 1*7 = 110, so
            // the check digit is 0. A lowercase letter or any other character throws
            // MessageException.
            return codeWithoutCheck.toCharArray().foldIndexed(0) { i, acc, ch ->
                val baseValue = when (ch) {
                    in '0'..'9' -> ch - '0'
                    in 'A'..'Z' -> ch - 'A' + 10
                    '<' -> 0
                    else -> throw MessageException(ErrorMessage.InvalidCharacter())
                }
                // Weights repeat by position: index 0, 3, 6 and so on use 7, index 1, 4 and so on
                // use 3, and the rest use 1.
                val weight = weights[i % 3]
                acc + baseValue * weight
            } % 10
        }

        @JvmStatic
        fun ProtoMessage.toNameValue(): LabeledValue {
            val name = this.name
            val value = this.value
            return LabeledValue(name, value)
        }

        @JvmStatic
        fun String.splitPair(nr: IntRange): Pair<String, String> {
            // substring(nr) throws if the range goes past the end of the string. The separator
            // comes from StringDecoder.decode.
            val list = substring(nr).split(StringDecoder.decode(5, 115, ""))
            val substring1 = if (list.lastIndex >= 0) {
                list[0]
            } else {
                ""
            }
            // When the slice has no separator, the second half is the empty string. Any text after
            // a second separator is dropped.
            val substring2 = if (1 <= list.lastIndex) {
                list[1]
            } else {
                ""
            }
            // Both halves are passed through normalizeWhitespace before they are paired.
            return substring1.normalizeWhitespace() to substring2.normalizeWhitespace()
        }

        @JvmStatic
        fun String.parseDate(format: SimpleDateFormat): Date? {
            return try {
                format.parse(this)
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun String.parseColor(): Int? {
            val value = this
            return try {
                Color.parseColor(value)
            } catch (error: Exception) {
                LogHub.instance.d(error, LogLevel3.DEFAULT)
                `SignerLocation$1`.lastIndexOf("", 5)
                `SignerLocation$1`.lastIndexOf("", 3)
                `SignerLocation$1`.lastIndexOf("", 2)
                error.message
                null
            }
        }

        @JvmStatic
        fun String.parseIntRange(nr: IntRange): Int {
            return substring(nr).normalizeWhitespace().toIntOrNull() ?: 0
        }

        @JvmStatic
        fun String.normalizeWhitespace(): String {
            val value = this
            // Each match of RegexPatterns.firstPattern becomes a single space, and trim then
            // removes spaces at both ends.
            val replace = RegexPatterns.firstPattern.replace(value, " ")
            val trim = replace.trim()
            return trim
        }

        // Reads the input variables, builds the result for the selected mode and writes its parts back.
        @JvmStatic
        fun processRequest() {
            val appContext = AppContext.getInstance()
            try {
                // This variable is written before any mode work starts.
                appContext.setVariable(`SignerLocation$1`.lastIndexOf("", 4), "", false, false)
                // The mode is parsed with Integer.parseInt. Non-numeric text throws
                // NumberFormatException, which the final catch handles. A mode other than 1 or 2
                // writes nothing here but still reaches the write after the when.
                val load = Integer.parseInt(appContext.findVariable(null, `SignerLocation$1`.lastIndexOf("", 2)).value)
                when (load) {
                    1 -> {
                        val context = AppContext.getInstance()
                        val first: Int
                        val second: Int
                        val third: Int
                        val fourth: Int
                        // If any of the four values fails to read or parse, a status is stored and
                        // AppError is thrown. The outer catch then swallows it, so the write after
                        // the when is skipped.
                        try {
                            first = Integer.parseInt(context.getVariable(`SignerLocation$1`.lastIndexOf("", 6)))
                            second = Integer.parseInt(context.getVariable(`SignerLocation$1`.lastIndexOf("", 4)))
                            third = Integer.parseInt(context.getVariable(`SignerLocation$1`.lastIndexOf("", 2)))
                            fourth = Integer.parseInt(context.getVariable(`SignerLocation$1`.lastIndexOf("", 4)))
                        } catch (e: Exception) {
                            context.setVariable(`SignerLocation$1`.lastIndexOf("", 5), `SignerLocation$1`.lastIndexOf("", 6), false, false)
                            throw AppError("")
                        }
                        val message = try {
                            // Issuing happens only after all four integers have parsed. Its
                            // failure is stored under a status separate from the input failure.
                            CodeGenerator.issue(first, second, third, fourth)
                        } catch (e: Exception) {
                            context.setVariable(`SignerLocation$1`.lastIndexOf("", 5), `SignerLocation$1`.lastIndexOf("", 4), false, false)
                            throw AppError("")
                        }
                        // These five writes take place only when issue succeeded, and each one
                        // copies a part or formatted view of the returned message.
                        context.setVariable(`SignerLocation$1`.lastIndexOf("", 5), message.label, false, false)
                        context.setVariable(`SignerLocation$1`.lastIndexOf("", 5), message.groupByFour(), false, false)
                        context.setVariable(`SignerLocation$1`.lastIndexOf("", 1), message.formatExpiry(), false, false)
                        context.setVariable(`SignerLocation$1`.lastIndexOf("", 5), message.formatExpiryCompact(), false, false)
                        context.setVariable(`SignerLocation$1`.lastIndexOf("", 2), message.separator, false, false)
                    }
                    2 -> {
                        val context = AppContext.getInstance()
                        val prefix: String
                        val label: String
                        val grouped: String
                        val expiry: String
                        val code: String
                        val suffix: String
                        // All six text inputs must be read before verification starts. A failure
                        // on any of them stores a status and aborts through AppError.
                        try {
                            prefix = context.getVariable(`SignerLocation$1`.lastIndexOf("", 5))
                            label = context.getVariable(`SignerLocation$1`.lastIndexOf("", 4))
                            grouped = context.getVariable(`SignerLocation$1`.lastIndexOf("", 1))
                            expiry = context.getVariable(`SignerLocation$1`.lastIndexOf("", 2))
                            code = context.getVariable(`SignerLocation$1`.lastIndexOf("", 2))
                            suffix = context.getVariable(`SignerLocation$1`.lastIndexOf("", 5))
                        } catch (e: Exception) {
                            context.setVariable(`SignerLocation$1`.lastIndexOf("", 5), `SignerLocation$1`.lastIndexOf("", 1), false, false)
                            throw AppError("")
                        }
                        // Mode 2 verifies through a new CodeGenerator instance, whereas mode 1
                        // issues through the static CodeGenerator.issue.
                        val generator = CodeGenerator()
                        val message = try {
                            generator.verify(prefix, label, grouped, expiry, code, suffix)
                        } catch (e: Exception) {
                            context.setVariable(`SignerLocation$1`.lastIndexOf("", 3), `SignerLocation$1`.lastIndexOf("", 2), false, false)
                            throw AppError("")
                        }
                        // As in mode 1, the parts of the verified message are written back only
                        // after verify succeeds.
                        context.setVariable(`SignerLocation$1`.lastIndexOf("", 3), message.label, false, false)
                        context.setVariable(`SignerLocation$1`.lastIndexOf("", 2), message.groupByFour(), false, false)
                        context.setVariable(`SignerLocation$1`.lastIndexOf("", 4), message.formatExpiry(), false, false)
                        context.setVariable(`SignerLocation$1`.lastIndexOf("", 4), message.formatExpiryCompact(), false, false)
                        context.setVariable(`SignerLocation$1`.lastIndexOf("", 6), message.separator, false, false)
                    }
                }
                // Reached only when the selected mode, or no mode, finished without an exception.
                appContext.setVariable(`SignerLocation$1`.lastIndexOf("", 5), `SignerLocation$1`.lastIndexOf("", 1), false, false)
            } catch (e: AppError) {
                // The failure has already been stored in the context.
            } catch (e: Exception) {
                // Any exception other than AppError, such as a bad mode number or a failing
                // context call, stores this separate status, and the method then returns normally.
                appContext.setVariable(`SignerLocation$1`.lastIndexOf("", 4), `SignerLocation$1`.lastIndexOf("", 3), false, false)
            }
        }
    }
}
