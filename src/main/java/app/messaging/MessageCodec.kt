/*
 * Turns serialized event bytes into TriggerEventData and offers static text and flag helpers that
 * sit alongside that decoding. Only get3 reads kind. parse goes through EventMessage.parseFrom and
 * then toEvent, while create and resolve build endpoint requests from a string map using keys
 * computed at call time. The companion holds a shared mutable instance slot, padding and splitting
 * helpers, a dimension parser that yields percent or point UnitValues, and a tri-state
 * Boolean-to-Byte mapping.
 */
package app.messaging

import app.messaging3.TriggerEventData
import app.layout7.ImageSource
import app.layout.unit.UnitValue
import app.measurement.BackoffPolicy
import app.measurement.SettingsRegistry
import app.measurement.StringMask
import app.measurement.ValueProvider
import app.error2.BytesParser
import app.protocol.EndpointRequest
import app.protocol.LabeledEndpoint
import app.protocol.ProviderFactory
import app.protocol.Resolver
import app.security.KeyText
import app.ui5.AppController
import app.validation.ParamCheck
import com.facebook.yoga.YogaUnit
import com.google.android.gms.internal.measurement.P5_2
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.R5_2
import com.google.android.gms.internal.measurement.r5_2
import com.dorlevan.configuration.infrastructure.messaging.proto.EventMessage
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.codec6.CharMixer

class MessageCodec(val kind: Int) : ValueProvider, ProviderFactory, Resolver, BytesParser<Any?>, ImageSource {

    companion object {

        @JvmField
        var instance: MessageCodec? = null

        @JvmStatic
        fun toEvent(message: EventMessage): TriggerEventData {
            // Only eventId and eventName are carried over into the result.
            return TriggerEventData(message.eventId, message.eventName)
        }

        @JvmStatic
        fun sanitize(input: String): String {
            var seed = `BodyPartReference$1`.startsWith()
            val checkSeed = ParamCheck.checkedSeed(4, if (seed * 3 % seed != 0) KeyText.decode(42, 51, "") else "", input)
            // Each replace works on the previous result, so order matters: tab, carriage return
            // and newline are rewritten last, after the earlier patterns, and every search and
            // replacement string is computed from a freshly drawn seed just before its step.
            var out = input
            out = out.replace(
                `BodyPartReference$1`.startsWith(4, if (checkSeed * 3 % checkSeed != 0) `HashSP800DRBG$1`.split("", 57) else ""),
                ""
            )
            seed = `BodyPartReference$1`.startsWith()
            out = out.replace(
                `BodyPartReference$1`.startsWith(1, if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.toString(97, "")),
                ""
            )
            seed = `BodyPartReference$1`.startsWith()
            out = out.replace(
                "",
                `BodyPartReference$1`.startsWith(4, if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 46))
            )
            seed = `BodyPartReference$1`.startsWith()
            out = out.replace(
                "",
                `BodyPartReference$1`.startsWith(3, if (seed * 2 % seed == 0) "" else StringMask.decode(47, 86, ""))
            )
            seed = `BodyPartReference$1`.startsWith()
            out = out.replace(
                "",
                `BodyPartReference$1`.startsWith(1, if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 124))
            )
            seed = `BodyPartReference$1`.startsWith()
            out = out.replace(
                "\t",
                `BodyPartReference$1`.startsWith(5, if (seed * 3 % seed == 0) "" else `BodyPartReference$1`.startsWith(65, ""))
            )
            seed = `BodyPartReference$1`.startsWith()
            out = out.replace(
                "\r",
                `BodyPartReference$1`.startsWith(3, if (seed * 2 % seed == 0) "" else StringMask.decode(17, 27, ""))
            )
            seed = `BodyPartReference$1`.startsWith()
            out = out.replace(
                "\n",
                `BodyPartReference$1`.startsWith(2, if (seed * 4 % seed != 0) `SignerLocation$1`.lastIndexOf("", 90) else "")
            )
            return out
        }

        @JvmStatic
        fun padLeft(width: Int, input: String): String {
            // The result is the decimal length of input followed by input itself, e.g. padLeft(1,
            // "abc") gives "3abc"; width is compared against the length text, not against input.
            val lengthText = "" + input.length
            var number = lengthText
            while (number.length < width) {
                number = "" + number
            }
            return number + input
        }

        @JvmStatic
        fun padLeftWith(input: String, char: Char, width: Int): String {
            var out = input
            // Prepends char until width is reached; input already at or past width comes back
            // unchanged, e.g. ("7", '0', 3) gives "007" while ("1234", '0', 3) stays "1234".
            while (out.length < width) {
                out = char + out
            }
            return out
        }

        @JvmStatic
        fun padRight(width: Int, input: String): String {
            var out = input
            // Same rule on the right with spaces, e.g. (4, "ab") gives "ab  "; longer input is
            // never truncated.
            while (out.length < width) {
                out = out + " "
            }
            return out
        }

        @JvmStatic
        fun parseDimension(
            str: String
        ): UnitValue {
            // Only strings ending in a non-digit (and not the excluded suffix) are converted to points
            val convertToPoints = (str.isNotEmpty() && !str.last().isDigit()) && !str.endsWith("")
            // Anything not converted to points is parsed as a number after the text replacement
            // and tagged as a percentage.
            if (!convertToPoints) {
                val value = Q2_2.a(str.replace("", ""))
                return UnitValue(value, YogaUnit.PERCENT)
            }
            // Pixel resolution needs the application context from AppController, and toInt
            // truncates, so a resolved 12.7 becomes 12.0 points.
            val points = BackoffPolicy.toPixels(AppController.getInstance().application, str, false).toInt()
            return UnitValue(points.toFloat(), YogaUnit.POINT)
        }

        @JvmStatic
        fun splitString(str: String): Array<String> {
            val separator = ""
            val result = java.util.Vector<String>()
            var rest = str

            while (true) {
                val index = rest.indexOf(separator)
                if (index < 0) break

                result.addElement(rest.substring(0, index))
                // Skips one character past the match start, so the separator is treated as exactly
                // one character wide.
                rest = rest.substring(index + 1)
            }

            // Add the final leftover piece
            result.addElement(rest)

            // Convert Vector -> Array
            val output = arrayOfNulls<String>(result.size)
            var i = 0
            val elements = result.elements()
            while (elements.hasMoreElements()) {
                output[i] = elements.nextElement() as String
                i++
            }

            // The loop above filled each slot, one per Vector element, so the array holds no nulls
            // when cast.
            @Suppress("UNCHECKED_CAST")
            return output as Array<String>
        }

        @JvmStatic
        fun booleanToByte(nullableBoolean: Boolean?): Byte {
            // Packs a tri-state flag into one byte: true is 1, false is 0, null is -1.
            return when (nullableBoolean) {
                true -> 1
                false -> 0
                null -> -1
            }
        }

        @JvmStatic
        fun byteToBoolean(byte: Byte): Boolean? {
            // Inverse of booleanToByte: 0 and 1 map back, while -1 or any other byte yields null,
            // so all three states survive a round trip.
            return when (byte) {
                0.toByte() -> false
                1.toByte() -> true
                else -> null
            }
        }
    }

    override fun getLabel(): String = ""

    override fun create(map: Map<String, String>): EndpointRequest {
        val keySeed = `HashSP800DRBG$1`.split()
        // The map lookup is nullable, so a missing key passes null into EndpointRequest instead of
        // failing.
        val value = map[`HashSP800DRBG$1`.split(if (keySeed * 2 % keySeed != 0) StringMask.decode(38, 35, "") else "", 3)]
        val labelSeed = `HashSP800DRBG$1`.split()
        return EndpointRequest(
            value,
            `HashSP800DRBG$1`.split(if (labelSeed * 5 % labelSeed != 0) StringMask.decode(119, 111, "") else "", 3)
        )
    }

    override fun parse(bytes: ByteArray): Any? {
        val message = EventMessage.parseFrom(bytes)
        return toEvent(message)
    }

    override fun resolve(map: Map<String, String>): LabeledEndpoint {
        val keySeed = `BodyPartReference$1`.startsWith()
        val value = map[`BodyPartReference$1`.startsWith(2, if (keySeed * 4 % keySeed != 0) CharMixer.decode(71, 6, "") else "")]
        val labelSeed = `BodyPartReference$1`.startsWith()
        val label = `BodyPartReference$1`.startsWith(5, if (labelSeed * 4 % labelSeed == 0) "" else `HashSP800DRBG$1`.split("", 4))
        val requiredSeed = `BodyPartReference$1`.startsWith()
        // Unlike value, the third argument is read with getValue, so a missing key throws
        // NoSuchElementException here.
        return LabeledEndpoint(
            value,
            label,
            map.getValue(`BodyPartReference$1`.startsWith(5, if (requiredSeed * 3 % requiredSeed == 0) "" else `HashSP800DRBG$1`.split("", 19)))
        )
    }

    override fun get3(): Any? {
        // kind 1 reads through a cast that throws ClassCastException if the held object is not an
        // R5_2; every other kind value takes the e0 branch.
        return when (kind) {
            1 -> {
                (P5_2.b.a.a as R5_2).zza()
            }

            else -> {
                val items = SettingsRegistry.registeredFlags
                r5_2.b.get().e0()
            }
        }
    }

}
