/*
 * Groups unrelated helpers behind one class whose variant field steers get3: variant 0 and every
 * other value each read the registered flag list first, then return a value from a different
 * source. The Resolver and ProviderFactory methods look up entries of a caller's string map under
 * keys built by decoding calls, and wrap them in a LabeledEndpoint or an EndpointRequest. The
 * companion adds static helpers that escape a ByteString as printable text with octal escapes,
 * open and connect an HTTP connection with a decoded request method, and set a TextView's line
 * spacing.
 */
package app.measurement

import android.widget.TextView
import com.google.protobuf.ByteString
import app.cache2.HttpResult
import app.codec6.DecryptingIdSource
import app.protocol.EndpointRequest
import app.protocol.LabeledEndpoint
import app.protocol.ProviderFactory
import app.protocol.Resolver
import app.security.AppConfigUtils
import com.google.android.gms.internal.measurement.i6_2
import com.google.android.gms.internal.measurement.r5_2
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class HttpTextUtils(@JvmField val variant: Int) : ValueProvider, Resolver, ProviderFactory {
    override fun get3(): Any? {
        when (variant) {
            0 -> {
                // Reads the flag list so that it is initialised first.
                SettingsRegistry.registeredFlags
                return i6_2.b.get().a()
            }
            else -> {
                SettingsRegistry.registeredFlags
                return r5_2.b.get().V()
            }
        }
    }

    override fun resolve(map: MutableMap<String, String>): LabeledEndpoint {
        // For a nonzero key k without Int overflow, k*4 % k is 0 (k = 7 gives 28 % 7 = 0), so the
        // fixed branch is chosen; a key of 0 would make % throw ArithmeticException.
        val firstKey = `SecP192K1Field$1`.endsWith()
        // map[...] yields null for a missing key.
        val first = map[`SecP192K1Field$1`.endsWith(
            if (firstKey * 4 % firstKey != 0) AppConfigUtils.xorShiftText(79, 59, "") else "",
            2, 88
        )]
        val secondKey = `SecP192K1Field$1`.endsWith()
        // second is the decoded string itself, not a map entry.
        val second = `SecP192K1Field$1`.endsWith(
            if (secondKey * 3 % secondKey != 0) `DVCSConstructionException$1`.toString(123, "") else "",
            3, 99
        )
        val thirdKey = `SecP192K1Field$1`.endsWith()
        // getValue throws NoSuchElementException if this key is absent.
        val third = map.getValue(
            `SecP192K1Field$1`.endsWith(
                if (thirdKey * 4 % thirdKey != 0) DecryptingIdSource.decryptString(35, 80, "") else "",
                4, 24
            )
        )
        return LabeledEndpoint(first, second, third)
    }

    override fun create(map: MutableMap<String, String>): EndpointRequest {
        val firstKey = XorStrings.valueOf()
        val value = map[XorStrings.valueOf(
            if (firstKey * 4 % firstKey != 0) `HashSP800DRBG$1`.split("", 31) else "",
            45, 3
        )]
        // The request's second argument is decoded, not looked up in the map.
        val secondKey = XorStrings.valueOf()
        return EndpointRequest(
            value,
            XorStrings.valueOf(
                if (secondKey * 2 % secondKey == 0) "" else `SignerLocation$1`.lastIndexOf("", 2),
                85, 3
            )
        )
    }

    companion object {
        /**
         * Escapes bytes to a sequence of ASCII chars, writing other bytes as octal escapes.
         */
        @JvmStatic
        fun escapeBytes(bytes: ByteString): String {
            val stringBuilder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val value = bytes.byteAt(i).toInt()
                // Bytes are signed, so 128..255 arrive as negative values and fall outside
                // 32..126; 34, 39 and 92 skip the when entirely.
                if (value != 34
                    && value != 39
                    && value != 92
                ) when (value) {
                    7 -> stringBuilder.append("")
                    8 -> stringBuilder.append("")

                    12 -> stringBuilder.append("")

                    10 -> stringBuilder.append("")

                    13 -> stringBuilder.append("")

                    9 -> stringBuilder.append("")

                    11 -> stringBuilder.append("")

                    else ->
                        if (value >= 32 && value <= 126) {
                            stringBuilder.append(value.toChar())
                        } else {
                            // The three octal digits come from bits 7-6, 5-3 and 2-0, each ORed
                            // with 48; byte 0xFF is -1 here, which gives the digits 3, 7, 7.
                            stringBuilder.append('\\')
                            stringBuilder
                                .append((value ushr 6 and 3 or 48).toChar())
                            stringBuilder
                                .append((value ushr 3 and 7 or 48).toChar())
                            stringBuilder
                                .append((value and 7 or 48).toChar())
                        }
                } else stringBuilder.append("")

            }
            return stringBuilder.toString()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openConnection2(url: String?): HttpResult {
            // A null or malformed URL throws MalformedURLException, an IOException; a connection
            // that is not HTTP fails the cast with ClassCastException.
            val connection = URL(url).openConnection() as HttpURLConnection
            val key = DecryptingIdSource.key()
            connection.requestMethod = DecryptingIdSource.decryptString(
                104,
                2,
                if (key * 4 % key != 0) AppConfigUtils.xorShiftText(80, 33, "") else ""
            )
            // Connecting here means network failures surface from this method, and HttpResult
            // receives a connection that is already open.
            connection.connect()
            return HttpResult(connection)
        }

        @JvmStatic
        fun applyLineSpacing(textView: TextView) {
            // The arguments are extra spacing and then a multiplier, so lines sit at 5% of their
            // normal height with nothing added.
            textView.setLineSpacing(0.0f, 0.05f)
        }
    }
}
