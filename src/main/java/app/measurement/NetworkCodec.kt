/*
 * Acts as a multi-role adapter. get3 reads the flag list and then returns one of two values chosen
 * by variant. resolve and create build endpoint objects from a string map under decoded keys,
 * parse turns protobuf VisualArea bytes into a ConfigItem tree, and apply casts its input to a
 * byte array. In the companion, normalizeHost sends IP literals to parseIpv6 and everything else
 * through IDN conversion and character checks. parseIpv6 writes two bytes per hex group into a
 * 16-byte buffer and expands the single compression marker once the loop ends.
 */
package app.measurement

import app.codec6.DecryptingIdSource
import app.error2.BytesParser
import app.fs.BufferedSource
import app.reflect.util.Transformer
import app.messaging3.ConfigItem
import app.protocol.EndpointRequest
import app.protocol.LabeledEndpoint
import app.protocol.ProviderFactory
import app.protocol.Resolver
import app.security.AppConfigUtils
import app.text.StringCombiner
import app.threads.Util
import com.jalvolia.sdk.s2_2
import com.google.android.gms.internal.measurement.r5_2
import com.dorlevan.configuration.infrastructure.messaging.proto.VisualArea
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class NetworkCodec(@JvmField val variant: Int) : ValueProvider, Resolver, ProviderFactory, BytesParser<Any?>, Transformer<Any?, ByteArray?> {
    override fun create(map: MutableMap<String?, String?>): EndpointRequest {
        // As in the other map-based builders, a nonzero key makes the remainder 0 and selects the
        // fixed branch; the lookup gives null for a missing key.
        val firstKey = `SignerLocation$1`.lastIndexOf()
        val value = map[`SignerLocation$1`.lastIndexOf(
            if (firstKey * 2 % firstKey == 0) "" else AppConfigUtils.xorShiftText(120, 77, ""),
            3
        )]
        // The request's second argument is the decoded string itself rather than a map value.
        val secondKey = `SignerLocation$1`.lastIndexOf()
        return EndpointRequest(
            value,
            `SignerLocation$1`.lastIndexOf(
                if (secondKey * 5 % secondKey != 0) DecryptingIdSource.decryptString(57, 80, "") else "",
                2
            )
        )
    }

    override fun resolve(map: MutableMap<String?, String?>): LabeledEndpoint {
        // These are four lookups; any absent key yields null, which passes into the result
        // unchecked.
        val firstKey = DecryptingIdSource.key()
        val first = map[DecryptingIdSource.decryptString(
            97, 2,
            if (firstKey * 2 % firstKey == 0) "" else `DVCSConstructionException$1`.toString(32, "")
        )]
        val secondKey = DecryptingIdSource.key()
        val second = map[DecryptingIdSource.decryptString(
            11, 4,
            if (secondKey * 4 % secondKey == 0) "" else DecryptingIdSource.decryptString(17, 51, "")
        )]
        val thirdKey = DecryptingIdSource.key()
        val third = map[DecryptingIdSource.decryptString(
            84, 3,
            if (thirdKey * 5 % thirdKey == 0) "" else XorStrings.valueOf("", 51, 9)
        )]
        val fourthKey = DecryptingIdSource.key()
        val fourth = map[DecryptingIdSource.decryptString(
            33, 4,
            if (fourthKey * 3 % fourthKey == 0) "" else `DVCSConstructionException$1`.toString(35, "")
        )]
        val labelKey = DecryptingIdSource.key()
        // The middle field is a fixed decoded string; the last three looked-up values are merged
        // by StringCombiner.combine.
        return LabeledEndpoint(
            first,
            DecryptingIdSource.decryptString(
                83, 4,
                if (labelKey * 4 % labelKey != 0) `HashSP800DRBG$1`.split("", 83) else ""
            ),
            StringCombiner.combine(second, third, fourth)
        )
    }

    override fun parse(bytes: ByteArray): Any? {
        // parseFrom throws InvalidProtocolBufferException when the bytes are not a valid
        // VisualArea message.
        return fromProto(VisualArea.parseFrom(bytes))
    }

    override fun apply(obj: Any?): ByteArray? {
        // This is an unchecked cast: null passes through, and any object that is not a ByteArray
        // throws ClassCastException.
        return obj as ByteArray?
    }

    override fun get3(): Any? {
        when (variant) {
            0 -> {
                // Reads the flag list so that it is initialised first.
                SettingsRegistry.registeredFlags
                // Variant 0 narrows its source value with toInt(); any other variant returns its
                // value unchanged.
                return r5_2.b.get().M().toInt()
            }
            else -> {
                SettingsRegistry.registeredFlags
                return r5_2.b.get().b()
            }
        }
    }

    companion object {
        /**
         * Decodes the IPv6 text of [input] between [start] and [limit], or returns null if it is not valid.
         */
        @JvmStatic
        fun parseIpv6(start: Int, limit: Int, input: String): InetAddress? {
            // b is the next byte to write and grows by 2 per group, groupOffset is where the
            // current group's text starts, and compressionIndex is b just after the compression
            // marker, staying -1 until one is seen.
            val address = ByteArray(16)
            var b = 0
            var groupOffset = -1
            var compressionIndex = -1
            var i = start
            while (i < limit) {
                // Reaching 16 bytes with text still left means there are too many groups.
                if (b == 16) {
                    return null
                }
                // The marker spans two characters from i, so it is tested only when i + 2 fits
                // within limit.
                val afterPair = i + 2
                var compressed = false
                if (afterPair <= limit) {
                    val key = `SignerLocation$1`.lastIndexOf()
                    if (input.startsWith(
                            `SignerLocation$1`.lastIndexOf(
                                if (key * 3 % key == 0) "" else TextCipher.decode(40, 100, ""),
                                1
                            ),
                            i
                        )
                    ) {
                        // A second marker is rejected; b skips two bytes that stay zero, and a
                        // marker at the very end stops the loop.
                        if (compressionIndex != -1) {
                            return null
                        }
                        b += 2
                        compressionIndex = b
                        if (afterPair == limit) {
                            break
                        }
                        groupOffset = afterPair
                        compressed = true
                    }
                }
                if (!compressed) {
                    // Every group after the first must begin with a separator; if the first
                    // startsWith test fails, the second decides whether the rest is a dotted IPv4
                    // tail, and otherwise the text is rejected.
                    if (b != 0) {
                        if (!input.startsWith("", i)) {
                            if (input.startsWith("", i)) {
                                // Decimal octets separated by dots fill the remaining bytes.
                                val addressOffset = b - 2
                                // addressOffset is b - 2 because the first IPv4 octet was already
                                // parsed as a hex group, so the tail overwrites those two bytes.
                                var addressIndex = addressOffset
                                while (groupOffset < limit) {
                                    if (addressIndex == 16) {
                                        return null
                                    }
                                    if (addressIndex != addressOffset) {
                                        if (input[groupOffset] != '.') {
                                            return null
                                        }
                                        groupOffset++
                                    }
                                    var end = groupOffset
                                    var octet = 0
                                    while (end < limit) {
                                        val c = input[end]
                                        if (c < '0' || c > '9') {
                                            break
                                        }
                                        // A zero followed by more digits, such as 01, is rejected;
                                        // a lone 0 is accepted.
                                        if (octet == 0 && groupOffset != end) {
                                            return null
                                        }
                                        octet = s2_2.a(octet, 10, c, 48)
                                        if (octet > 255) {
                                            return null
                                        }
                                        end++
                                    }
                                    // An empty octet, such as two adjacent dots, fails.
                                    if (end - groupOffset == 0) {
                                        return null
                                    }
                                    address[addressIndex] = octet.toByte()
                                    addressIndex++
                                    groupOffset = end
                                }
                                // Exactly four octets are needed, so addressIndex must end 4 past
                                // addressOffset, which is b + 2.
                                if (addressIndex == b + 2) {
                                    b += 2
                                    break
                                }
                            }
                            return null
                        }
                        i++
                    }
                    groupOffset = i
                }
                i = groupOffset
                var value = 0
                // Each hex digit adds 4 bits, so db8 gives 0xdb8.
                while (i < limit) {
                    val digit = Util.parseHexDigit(input[i])
                    if (digit == -1) {
                        break
                    }
                    value = (value shl 4) + digit
                    i++
                }
                val groupLength = i - groupOffset
                // An empty group or one with more than four digits is invalid, since five digits
                // would exceed 16 bits.
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                val next = b + 1
                // The group is stored big-endian: 0xdb8 becomes 0x0d then 0xb8.
                address[b] = (0xff and (value ushr 8)).toByte()
                b += 2
                address[next] = (value and 0xff).toByte()
            } // Patch up the gap
            // Fewer than 16 bytes is valid only with a marker; bytes written after it shift to the
            // end and the gap is zeroed. For example, a group, the marker and another group leave
            // b = 6 and compressionIndex = 4, so bytes 4..5 move to 14..15 and bytes 4..13 become
            // zero.
            if (b != 16) {
                if (compressionIndex == -1) return null
                val length = b - compressionIndex
                System.arraycopy(address, compressionIndex, address, 16 - length, length)
                Arrays.fill(address, compressionIndex, 16 - b + compressionIndex, 0.toByte())
            }
            // InetAddress.getByAddress returns an Inet4Address for an IPv4-mapped address, which
            // normalizeHost then sees as a 4-byte address.
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun fromProto(visualArea: VisualArea): ConfigItem {
            // Children are converted recursively and depth-first, so the nesting depth sets the
            // stack depth; the attribute map is passed through as the message returns it.
            val name = visualArea.name
            val size = visualArea.size
            val isWrapper = visualArea.isWrapper
            val orientation = visualArea.orientation
            val distribution = visualArea.distribution
            val visualAreasList = visualArea.visualAreasList
            val arrayList = ArrayList<ConfigItem>(visualAreasList.size)
            val it = visualAreasList.iterator()
            while (it.hasNext()) {
                arrayList.add(fromProto(it.next()))
            }
            val attributesMap = visualArea.attributesMap
            return ConfigItem(
                name,
                size,
                isWrapper,
                orientation,
                distribution,
                arrayList,
                attributesMap
            )
        }

        @JvmStatic
        fun normalizeHost(host: String): String? {
            // The first test routes to IP-literal parsing; if that parse fails, control falls
            // through to return null.
            if (host.contains("")) {
                val inetAddress: InetAddress? =
                    if (host.startsWith("") && host.endsWith("")) {
                        parseIpv6(1, host.length - 1, host)
                    } else {
                        parseIpv6(0, host.length, host)
                    }
                if (inetAddress != null) {
                    val address = inetAddress.address
                    if (address.size == 16) {
                        // Finds the longest run of zero groups, at least two groups long.
                        var longestRunOffset = -1
                        var longestRunLength = 0
                        var offset = 0
                        while (offset < address.size) {
                            var runEnd = offset
                            // runEnd moves one group (2 bytes) at a time; offsets stay even, so
                            // runEnd + 1 is at most 15.
                            while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                                runEnd += 2
                            }
                            val runLength = runEnd - offset
                            // Strict > keeps the earliest of equal runs: groups 2001, db8, 0, 0,
                            // 1, 0, 0, 1 have zero runs at offsets 4 and 10, both 4 bytes long, so
                            // only the run at 4 is collapsed.
                            if (runLength > longestRunLength && runLength >= 4) {
                                longestRunOffset = offset
                                longestRunLength = runLength
                            }
                            // Jumping to runEnd + 2 also steps past the nonzero group that ended
                            // the run.
                            offset = runEnd + 2
                        }
                        val buffer = BufferedSource()
                        var index = 0
                        while (index < address.size) {
                            // A collapsed run writes one separator. A run reaching byte 16 writes
                            // a second one, and a run at index 0 pairs its separator with the next
                            // group's leading one.
                            if (index == longestRunOffset) {
                                buffer.writeByte(':'.code)
                                index += longestRunLength
                                if (index == 16) {
                                    buffer.writeByte(':'.code)
                                }
                            } else {
                                if (index > 0) {
                                    buffer.writeByte(':'.code)
                                }
                                val high = address[index]
                                buffer.writeHex((high.toInt() and 0xff) shl 8 or (address[index + 1].toInt() and 0xff))
                                index += 2
                            }
                        }
                        return buffer.readUtf8()
                    }
                    // Past the 16-byte case, only a 4-byte address from an IPv4-mapped literal is
                    // expected; any other size raises AssertionError with the host in its message.
                    if (address.size != 4) {
                        val key = AppConfigUtils.shiftKey()
                        throw AssertionError(
                            AppConfigUtils.xorShiftText(
                                116,
                                1,
                                if (key * 4 % key != 0) XorStrings.valueOf("", 92, 53) else ""
                            ) + host + '\''
                        )
                    }
                    return inetAddress.hostAddress
                }
            } else {
                try {
                    // IDN.toASCII throws IllegalArgumentException for invalid labels, which is
                    // caught below so the method returns null.
                    val ascii = IDN.toASCII(host)
                    val locale = Locale.US
                    val lowerCase = ascii.lowercase(locale)
                    // An empty ASCII form gives null.
                    if (lowerCase.length != 0) {
                        val length = lowerCase.length
                        var index = 0
                        while (index < length) {
                            val next = index + 1
                            val charAt = lowerCase[index]
                            // Control characters up to 0x1f, and characters from 0x7f upward, are
                            // rejected.
                            if (charAt <= '\u001f' || charAt >= '\u007f') {
                                return null
                            }
                            val key = StringDecoder.seed()
                            // Any character found in the decoded string is also rejected.
                            if (StringDecoder.decode(
                                    28,
                                    2,
                                    if (key * 3 % key == 0) "" else XorStrings.valueOf("", 29, 21)
                                ).indexOf(charAt) != -1
                            ) {
                                return null
                            }
                            index = next
                        }
                        return lowerCase
                    }
                } catch (e: IllegalArgumentException) {
                    // Not a valid internationalized host name.
                }
            }
            return null
        }
    }
}
