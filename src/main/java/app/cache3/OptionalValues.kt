/*
 * Immutable holder of five nullable values, so the generated equals, hashCode and copy cover all
 * of them. Only toString is replaced. It writes each field in declaration order after a text
 * returned by `HashSP800DRBG$1`.split, then closes with ')'.
 */
package app.cache3

import app.measurement.StringDecoder
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

data class OptionalValues(
    val flag: Boolean?,
    val ratio: Double?,
    val rank: Int?,
    val limit: Int?,
    val stamp: Long?
) {
    override fun toString(): String = buildString {
        val hs = `HashSP800DRBG$1`.split().let { key -> if (key * 5 % key == 0) "" else StringDecoder.decode(34, 68, "") }
        // Appending a null field writes the text null, so absent values stay visible in the output
        // rather than being skipped.
        append(`HashSP800DRBG$1`.split(hs, 2)).append(flag)
        val sw = `HashSP800DRBG$1`.split().let { key -> if (key * 5 % key != 0) `SecP192K1Field$1`.endsWith("", 29, 14) else "" }
        append(`HashSP800DRBG$1`.split(sw, 3)).append(ratio)
        val ch = `HashSP800DRBG$1`.split().let { key -> if (key * 3 % key == 0) "" else `SecP192K1Field$1`.endsWith("", 19, 35) }
        append(`HashSP800DRBG$1`.split(ch, 2)).append(rank)
        val l = `HashSP800DRBG$1`.split().let { key -> if (key * 2 % key != 0) `DVCSConstructionException$1`.toString(53, "") else "" }
        append(`HashSP800DRBG$1`.split(l, 2)).append(limit)
        val s = `HashSP800DRBG$1`.split().let { key -> if (key * 3 % key == 0) "" else StringDecoder.decode(64, 100, "") }
        append(`HashSP800DRBG$1`.split(s, 1)).append(stamp)
        append(')')
    }
}
