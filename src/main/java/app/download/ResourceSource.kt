package app.download

import app.encoding.EncodedStrings
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.spongycastle.dvcs.`DVCSConstructionException$1`

data class ResourceSource(@JvmField val name: String, @JvmField val kind: CacheKeys) {
    override fun toString(): String {
        val seed = `DVCSConstructionException$1`.toString_2()
        val builder = StringBuilder().append(
            `DVCSConstructionException$1`.toString(
                5, if (seed * 5 % seed == 0) "" else EncodedStrings.decode(10, 54, "")
            )
        ).append(name)
        val seed1 = `DVCSConstructionException$1`.toString_2()
        return builder.append(
            `DVCSConstructionException$1`.toString(
                3, if (seed1 * 5 % seed1 == 0) "" else XorStrings.valueOf("", 77, 47)
            )
        ).append(kind).append(')').toString()
    }
}
