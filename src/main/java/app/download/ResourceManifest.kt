package app.download

import app.codec.CodecStrings
import app.encoding.EncodedStrings
import app.encoding.ShiftedStrings
import app.json.JsonName
import app.security.SecureStrings
import com.jalvolia.sdk.A_2
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

data class ResourceManifest(
    @JvmField val version: Int,
    @JvmField val revision: Int,
    @JvmField val path: String,
    @JvmField val size: Int,
    @field:JsonName("resourcesListHash") @JvmField val resourcesListHash: String,
    @JvmField val resources: List<EntryList>
) {
    constructor() : this(1, 0, "", -1, "", emptyList())

    override fun toString(): String {
        val seed = `DVCSConstructionException$1`.toString_2()
        val builder = StringBuilder().append(
            `DVCSConstructionException$1`.toString(
                1, if (seed * 3 % seed == 0) "" else SecureStrings.decode(111, 82, "")
            )
        ).append(version)
        val seed1 = `DVCSConstructionException$1`.toString_2()
        builder.append(
            `DVCSConstructionException$1`.toString(
                2, if (seed1 * 4 % seed1 != 0) EncodedStrings.decode(101, 84, "") else ""
            )
        ).append(revision)
        val seed2 = `DVCSConstructionException$1`.toString_2()
        builder.append(
            `DVCSConstructionException$1`.toString(
                3, if (seed2 * 2 % seed2 == 0) "" else `BodyPartReference$1`.startsWith(113, "")
            )
        ).append(path)
        val seed3 = `DVCSConstructionException$1`.toString_2()
        builder.append(
            `DVCSConstructionException$1`.toString(
                4, if (seed3 * 2 % seed3 != 0) ShiftedStrings.decode(25, 5, "") else ""
            )
        ).append(size)
        val seed4 = `DVCSConstructionException$1`.toString_2()
        builder.append(
            `DVCSConstructionException$1`.toString(
                1, if (seed4 * 2 % seed4 != 0) CodecStrings.decode(126, 7, "") else ""
            )
        ).append(resourcesListHash)
        val seed5 = `DVCSConstructionException$1`.toString_2()
        return A_2.c(
            builder.append(
                `DVCSConstructionException$1`.toString(
                    3, if (seed5 * 4 % seed5 != 0) CodecStrings.decode(55, 40, "") else ""
                )
            ),
            resources,
            ')'
        )
    }
}
