/*
 * Turns one text line into a Protocol kind, a numeric code and trailing text, and renders such an
 * entry back into a line. EntryParser.parse matches one of two accepted prefixes, and the match
 * fixes where the code begins, at index 9 or 4. For the first prefix the kind is read from a
 * digit; for the second it is always HTTP_1_0. parse then reads three code characters and an
 * optional text after a single space. Each check that rejects a line throws ProtocolException with
 * the whole line appended to the message.
 */
package interceptors

import app.codec6.DecryptingIdSource
import app.device3.checkParam
import app.frames.Protocol
import app.measurement.ConstantTable
import app.measurement.StringDecoder
import java.net.ProtocolException
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/** Linha analisada: tipo, código numérico de três dígitos e texto opcional */
class ParsedEntry(
    @JvmField val kind: Protocol,
    @JvmField val number: Int,
    @JvmField val text: String
) {
    /**
     * Rebuilds a line as a head, a space, the number, a space and the text. With empty text the
     * result therefore ends in a trailing space.
     */
    override fun toString(): String =
        buildString {
            // Only HTTP_1_0 gets the first head. HTTP_1_1 and any other Protocol value all get the
            // second.
            if (kind == Protocol.HTTP_1_0) {
                append(ConstantTable.nextKey().let { key ->
                    ConstantTable.decode(5, 103, if (key * 5 % key != 0) `HashSP800DRBG$1`.split("", 125) else "")
                })
            } else {
                append(ConstantTable.nextKey().let { key ->
                    ConstantTable.decode(5, 18, if (key * 5 % key == 0) "" else `HashSP800DRBG$1`.split("", 31))
                })
            }
            append(' ')
            append(number).append(' ').append(text)
        }

    /** Analisa uma linha no formato <prefixo> <código de três dígitos> [texto] */
    object EntryParser {
        @JvmStatic
        fun parse(line: String): ParsedEntry {
            // key is used only to choose the string for the first prefix test below.
            val key = `DVCSConstructionException$1`.toString_2().let { seed ->
                checkParam(3, if (seed * 3 % seed != 0) ConstantTable.decode(115, 58, "") else "", line)
            }

            val kind: Protocol
            val numberStart: Int

            if (line.startsWith(`DVCSConstructionException$1`.toString(5, if (key * 3 % key != 0) DecryptingIdSource.decode(7, 116, "") else ""))) {
                // The first form needs a space at index 8 right after the kind digit. For example,
                // a line whose index 7 is '1', whose index 8 is a space and which continues with
                // 404 Not Found parses as HTTP_1_1, code 404, text Not Found.
                if (line.length < 9 || line[8] != ' ') {
                    throw ProtocolException(`DVCSConstructionException$1`.toString_2().let { errorKey ->
                        `DVCSConstructionException$1`.toString(5, if (errorKey * 5 % errorKey == 0) "" else `HashSP800DRBG$1`.split("", 75))
                    } + line)
                }
                numberStart = 9

                // O dígito na posição 7 define o tipo
                when (line[7] - '0') {
                    // Subtracting '0' turns the character into its digit value. Only 0 and 1 are
                    // accepted, and any other character is rejected.
                    0 -> kind = Protocol.HTTP_1_0
                    1 -> kind = Protocol.HTTP_1_1
                    else -> throw ProtocolException(`DVCSConstructionException$1`.toString_2().let { errorKey ->
                        `DVCSConstructionException$1`.toString(4, if (errorKey * 4 % errorKey != 0) StringDecoder.decode(97, 71, "") else "")
                    } + line)
                }
            } else if (line.startsWith(`DVCSConstructionException$1`.toString_2().let { prefixKey ->
                    `DVCSConstructionException$1`.toString(2, if (prefixKey * 5 % prefixKey == 0) "" else `DVCSConstructionException$1`.toString(15, ""))
                })) {
                // The second prefix carries no kind digit, so kind is fixed and the code starts at
                // index 4, with any text starting at index 8.
                kind = Protocol.HTTP_1_0
                numberStart = 4
            } else {
                throw ProtocolException(`DVCSConstructionException$1`.toString_2().let { errorKey ->
                    `DVCSConstructionException$1`.toString(4, if (errorKey * 5 % errorKey != 0) `SecP192K1Field$1`.endsWith("", 55, 25) else "")
                } + line)
            }

            // At least three characters must follow numberStart. A line that ends right after its
            // head is rejected here instead of failing inside substring.
            if (line.length < numberStart + 3) {
                throw ProtocolException(`DVCSConstructionException$1`.toString_2().let { errorKey ->
                    `DVCSConstructionException$1`.toString(2, if (errorKey * 4 % errorKey == 0) "" else `SignerLocation$1`.lastIndexOf("", 93))
                } + line)
            }
            val number =
                try {
                    // Any non-numeric character among the three code positions surfaces as
                    // NumberFormatException and is rethrown as ProtocolException.
                    line.substring(numberStart, numberStart + 3).toInt()
                } catch (e: NumberFormatException) {
                    throw ProtocolException(`DVCSConstructionException$1`.toString_2().let { errorKey ->
                        `DVCSConstructionException$1`.toString(4, if (errorKey * 3 % errorKey != 0) `HashSP800DRBG$1`.split("", 34) else "")
                    } + line)
                }

            val text =
                if (line.length > numberStart + 3) {
                    // Whatever follows the code must be a space, so a line continuing 2000 is
                    // rejected. A line that ends exactly after the three code characters gets
                    // empty text.
                    if (line[numberStart + 3] != ' ') {
                        throw ProtocolException(`DVCSConstructionException$1`.toString_2().let { errorKey ->
                            `DVCSConstructionException$1`.toString(4, if (errorKey * 2 % errorKey != 0) `DVCSConstructionException$1`.toString(109, "") else "")
                        } + line)
                    }
                    // Text begins after the separating space and may itself be empty when the line
                    // ends with that space.
                    line.substring(numberStart + 4)
                } else {
                    ""
                }

            return ParsedEntry(kind, number, text)
        }
    }
}
