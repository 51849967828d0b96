package app.model5

import app.measurement.StringDecoder
import app.text.TextFormatter
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

data class Snapshot(
    val entries: List<Entry>,
    val version: Long
) {

    override fun toString(): String {
        return "${StringDecoder.decode(86, 2, "")}$entries${StringDecoder.decode(91, 1, "")}$version)"
    }

    data class Entry(
        val host: String,
        val kind: String,
        val value: String,
        val suffix: String
    ) {

        override fun toString(): String {
            val builder = StringBuilder()
                .append(`HashSP800DRBG$1`.split("", 1)).append(host)
                .append(`HashSP800DRBG$1`.split("", 3)).append(kind)
                .append(`HashSP800DRBG$1`.split("", 1)).append(value)
                .append(`HashSP800DRBG$1`.split("", 5))
            return TextFormatter.appendClosing(')', suffix, builder)
        }

    }

}
