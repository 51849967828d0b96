/*
 * Turns raw fixed-layout strings into display text and parses ResourceMessage bytes into
 * ResourceData. The date, time and amount helpers check length and ranges, and on any mismatch or
 * exception they return the input unchanged, so callers get raw text back rather than an error.
 * formatByType picks one of these conversions from a type string, or an Engine encryption or a
 * ByteCodec decoding path, and branches that don't return fall to the final return of value.
 * Separators come from the NumberSymbols held by Engine.getInstance(), so that engine must be
 * ready before amounts with decimals are formatted.
 */
package app.measurement

import android.support.v4.media.c_2
import app.bridge2.BridgeContextHandler as BridgeConfig
import app.bridge2.BridgeContext
import app.injection.ContextInjector as BridgeCallback
import codec.ByteCodec
import com.google.android.gms.internal.measurement.f6_2
import com.google.android.gms.internal.measurement.i6_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ResourceMessage
import com.dorlevan.lambda.Context
import core.RuntimeEngine as Engine
import app.config5.ServiceLocator
import format.NumberSymbols
import app.bridge.BridgeRegistry as BridgeHandler
import model.ResourceData
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.error2.BytesParser
import services.ServiceRegistry
import text.ByteText

/**
 * kind selects only the value source in get3; the formatting helpers are static and ignore it.
 */
public class ValueFormatter(@JvmField val kind: Int) : ValueProvider, BytesParser<Any?> {

    public companion object {
        /**
         * The loop runs length - value.length times and not at all when value already has at least
         * length characters; for length 2 and "7" it runs once, then c_2.b combines padding and
         * value.
         */
        @JvmStatic
        fun padLeft(
            length: Int,
            value: String
        ): String {
            var padding = ""

            for (i in 0 until length - value.length) {
                padding = padding + ""
            }

            return c_2.b(padding, value)
        }

        /**
         * Reads characters 0-3 as year, 4-5 as month and 6-7 as day, then outputs day, month and
         * year, each passed through padLeft. Month must be 1..12 and day 1..31, with no per-month
         * limit. A null, a length other than 8 or a non-numeric part returns value; the null case
         * goes through the caught NullPointerException from !!.
         */
        @JvmStatic
        fun formatDate(value: String?): String? {
            return try {
                if (value!!.length == 8) {
                    val yyyy = Integer.valueOf(value.substring(0, 4)).toInt()
                    val MM = Integer.valueOf(value.substring(4, 6)).toInt()
                    val dd = Integer.valueOf(value.substring(6, 8)).toInt()
                    if (MM > 0 && MM <= 12 && dd > 0 && dd <= 31) {
                        padLeft(2, dd.toString()) + "" + padLeft(
                            2,
                            MM.toString()
                        ) + "" + padLeft(4, yyyy.toString())
                    } else {
                        value
                    }
                } else {
                    value
                }
            } catch (e: Exception) {
                value
            }
        }

        /**
         * Reads hhmmss: "153045" gives 15, 30 and 45, all in range, and each is padded to two
         * digits and rejoined in the same order. An hour of 24, a minute or second of 60, or a bad
         * length returns value.
         */
        @JvmStatic
        fun formatTime(value: String?): String? {
            return try {
                if (value!!.length == 6) {
                    val hh = Integer.valueOf(value.substring(0, 2)).toInt()
                    val mm = Integer.valueOf(value.substring(2, 4)).toInt()
                    val ss = Integer.valueOf(value.substring(4, 6)).toInt()
                    if (hh in 0..23 && mm in 0..59 && ss in 0..59) {
                        padLeft(2, hh.toString()) + "" + padLeft(2, mm.toString()) + "" + padLeft(
                            2,
                            ss.toString()
                        )
                    } else {
                        value
                    }
                } else {
                    value
                }
            } catch (e: Exception) {
                value
            }
        }

        /**
         * The layout is one decimal-count digit, a '+' or '-' sign, then digits. "2+12345" gives
         * decimals 2 and amount "12345", split into "123" and "45" with the secondary separator
         * between them. toLong rejects non-digits and values past Long range. A decimal count
         * larger than the digit count makes substring throw. Both failures return value through
         * the catch.
         */
        @JvmStatic
        fun formatAmount(value: String?): String? {
            return try {
                if (value!!.length >= 3) {
                    val decimals = value.substring(0, 1).toInt()
                    val sign = value[1]
                    if (sign == '+' || sign == '-') {
                        val amount = value.substring(2, value.length)
                        // fails on anything that is not a whole number
                        amount.toLong()
                        StringBuilder().append(if (sign == '-') "" else "")
                            .append(amount.substring(0, amount.length - decimals))
                            .append(if (decimals > 0) (Engine.getInstance().symbols as NumberSymbols).secondarySeparator() else "")
                            .append(amount.substring(amount.length - decimals, amount.length)).toString()
                    } else {
                        value
                    }
                } else {
                    value
                }
            } catch (e: Exception) {
                value
            }
        }

        /**
         * Only wraps the four arguments in a new BridgeContext, without checking them.
         */
        @JvmStatic
        fun Input(
            context: Context,
            config: BridgeConfig,
            handler: BridgeHandler,
            callback: BridgeCallback
        ): BridgeContext<*> {
            return BridgeContext<Any?>(context, config, handler, callback)
        }

        /**
         * Kotlin's when compares type with the labels from top to bottom and takes the first equal
         * one. The run blocks are evaluated to produce their labels only when matching reaches
         * them.
         */
        @JvmStatic
        fun formatByType(value: String?, type: String): String? {
            var value = value
            when (type) {
                "" -> return value
                "" -> {
                    // Reorders characters 6-7, 4-5 and 0-3 of an 8-character value with no numeric
                    // check. Any other length returns the fixed literal. This branch has no try,
                    // so a null value throws NullPointerException out of the method.
                    if (value!!.length == 8) {
                        return StringBuffer(8).append(value.substring(6, 8)).append("").append(value.substring(4, 6))
                            .append("").append(value.substring(0, 4)).toString()
                    }
                    return ""
                }
                "" -> {
                    // Trace for "2+00105": decimals 2 and buffer "00105". The primary separator
                    // goes in before the last 2 digits, and leading zeros are then stripped while
                    // the next character is not that separator, which leaves "1", separator, "05".
                    // Too few characters, a non-digit decimal count or fewer digits than decimals
                    // returns the fixed literal.
                    if (value!!.length >= 3) {
                        val decimals = try {
                            value.substring(0, 1).toInt()
                        } catch (e: NumberFormatException) {
                            return ""
                        }
                        val sign = value.substring(1, 2)
                        val buffer = StringBuffer(value.substring(2, value.length))
                        if (buffer.length >= decimals) {
                            if (buffer.length == decimals) {
                                buffer.insert(0, "")
                            }
                            if (decimals > 0) {
                                buffer.insert(
                                    buffer.length - decimals,
                                    (Engine.getInstance().symbols as NumberSymbols).primarySeparator()
                                )
                            }
                            // drop leading zeros of the integer part
                            while (buffer[0] == '0' && buffer.length > 1
                                && buffer[1] != (Engine.getInstance().symbols as NumberSymbols).primarySeparator()[0]
                            ) {
                                buffer.deleteCharAt(0)
                            }
                            // integerEnd is measured on the buffer after the separator is
                            // inserted. Subtracting one more when decimals exist puts index on the
                            // last integer digit.
                            val integerEnd = buffer.length - decimals
                            var index = integerEnd - 1
                            if (decimals > 0) {
                                index = integerEnd - 2
                            }
                            // group the integer digits by three
                            var count = 0
                            // Walks left from the last integer digit and inserts the secondary
                            // separator before every third digit. For "2+1234567" the buffer
                            // "12345" + separator + "67" becomes "12", secondary separator, "345",
                            // primary separator, "67". Index 0 is never reached, so the separator
                            // is never placed at the front.
                            while (index > 0) {
                                if (count >= 2) {
                                    buffer.insert(index, (Engine.getInstance().symbols as NumberSymbols).secondarySeparator())
                                    count = 0
                                } else {
                                    count++
                                }
                                index--
                            }
                            if (sign == "") {
                                buffer.insert(0, "")
                            }
                            return buffer.toString()
                        }
                    }
                    return ""
                }
                "" -> return formatAmount(value)
                "" -> {
                    try {
                        // Runs formatAmount and then replaces every '.' with the first character
                        // of the secondary separator. A null result fails at !!, is caught, and
                        // falls through to return value.
                        return formatAmount(value)!!.replace('.', (Engine.getInstance().symbols as NumberSymbols).secondarySeparator()[0])
                    } catch (e: Exception) {
                    }
                }
                "" -> {
                    try {
                        // The sign at index 1 is optional here and is dropped: "2+12345" and
                        // "212345" both become digits "212345", then "123", separator, "45". If
                        // decimals is at least the digit count, the unsigned digits come back
                        // unsplit. A one-character value makes value[1] throw and returns value,
                        // and null or empty falls through.
                        if (value != null && value.length != 0) {
                            val sign = value[1]
                            val digits: String = if (sign != '+' && sign != '-') {
                                value
                            } else {
                                value.substring(0, 1) + value.substring(2)
                            }

                            val decimals = digits.substring(0, 1).toInt()
                            val amount = digits.substring(1, digits.length)
                            amount.toLong()
                            if (decimals >= amount.length) {
                                return digits
                            }
                            val amt = amount.substring(0, amount.length - decimals)
                            val decs = amount.substring(amount.length - decimals, amount.length)
                            value = amt + (if (decimals > 0) (Engine.getInstance().symbols as NumberSymbols).secondarySeparator() else "") + decs
                            return value
                        }
                    } catch (e: Exception) {
                        return value
                    }
                }
                "" -> return formatTime(value)
                "" -> {
                    try {
                        // Needs 14 characters, a date half then a time half. Each helper returns
                        // its input when rejected, so the halves are joined with a space only when
                        // both came back changed. Otherwise the raw 14 characters are returned,
                        // and other lengths fall through.
                        if (value != null && value.length == 14) {
                            val date = formatDate(value.substring(0, 8))
                            if (value.substring(0, 8) != date) {
                                val time = formatTime(value.substring(8, 14))
                                if (value.substring(8, 14) != time) {
                                    value = date + " " + time
                                }
                            }
                            return value
                        }
                    } catch (e: Exception) {
                        return value
                    }
                }
                "" -> {
                    try {
                        // Uses the same checks as formatDate, but the day is parsed only after the
                        // month passes. Only the month and the year, padded to 4, are kept. Any
                        // failed check or parse error returns value.
                        if (value != null && value.length == 8) {
                            val yyyy = Integer.valueOf(value.substring(0, 4)).toInt()
                            val MM = Integer.valueOf(value.substring(4, 6)).toInt()
                            if (MM > 0 && MM <= 12) {
                                val dd = Integer.valueOf(value.substring(6, 8)).toInt()
                                if (dd > 0 && dd <= 31) {
                                    value = padLeft(2, MM.toString()) + "" + padLeft(
                                        4,
                                        yyyy.toString()
                                    )
                                }
                            }
                            return value
                        }
                    } catch (e: Exception) {
                        return value
                    }
                }
                "", run {
                    val key = `DVCSConstructionException$1`.toString_2()
                    `DVCSConstructionException$1`.toString(
                        4,
                        if (key * 3 % key != 0) `BodyPartReference$1`.startsWith(32, "") else ""
                    )
                } -> return try {
                    // A null value fails at !! inside the try, so it yields null just like any
                    // other failure of encryptCustom.
                    Engine.getInstance().encryptCustom(value!!)
                } catch (e: Exception) {
                    null
                }
                run {
                    val key = `DVCSConstructionException$1`.toString_2()
                    `DVCSConstructionException$1`.toString(
                        5,
                        if (key * 4 % key == 0) "" else TextCipher.transform(111, 80, "")
                    )
                } -> return try {
                    // Follows the same null-on-any-failure rule as the branch above, using
                    // encryptStatic.
                    Engine.getInstance().encryptStatic(value!!)
                } catch (e: Exception) {
                    null
                }
                run {
                    val key = `DVCSConstructionException$1`.toString_2()
                    `DVCSConstructionException$1`.toString(
                        4,
                        if (key * 3 % key != 0) `DVCSConstructionException$1`.toString(1, "") else ""
                    )
                } -> {
                    // Decodes value with ByteCodec and turns the bytes into text with ByteText.of.
                    // A null at either step, or any exception, returns null, while success falls
                    // through and returns the decoded text.
                    try {
                        (ServiceLocator.current() as ServiceRegistry).codec()
                        val bytes = ByteCodec.decode(value)
                        if (bytes == null) {
                            return null
                        }
                        value = ByteText.of(bytes.size, bytes).toString()
                        if (value == null) {
                            return null
                        }
                    } catch (e: Exception) {
                        return null
                    }
                }
            }

            return value
        }
    }

    /**
     * Both branches touch registeredFlags first. kind 0 returns zze() from i6_2.b, and any other
     * kind returns zzd() from f6_2.b.
     */
    override fun get3(): Any? {
        return when (kind) {
            0 -> {
                // loads the flag registry
                SettingsRegistry.registeredFlags
                i6_2.b.get().zze()
            }
            else -> {
                SettingsRegistry.registeredFlags
                f6_2.b.get().zzd()
            }
        }
    }

    /**
     * The fields are read as id, hash, format, srcFile, remote but passed to ResourceData as id,
     * format, srcFile, hash, remote, so the argument order must match the constructor, not the
     * read order.
     */
    override fun parse(bytes: ByteArray): Any? {
        val message: ResourceMessage = ResourceMessage.parseFrom(bytes)
        val id: String = message.getId()
        val hash = message.getHash()
        val format = message.getFormat()
        val srcFile = message.getSrcFile()
        val remote = message.getRemote()
        return ResourceData(id, format, srcFile, hash, remote)
    }
}
