package app.session.parsing

import app.codec6.DecryptingIdSource
import app.measurement.StringDecoder
import app.ui.StyleSource
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class SessionConfig(val store: StyleSource) {
    var enabled: Boolean = true

    var primaryValue: String? = null

    init {
        enabled = store.resolveBoolean(
            `SecP192K1Field$1`.endsWith(
                `SecP192K1Field$1`.endsWith().let { if (it * 4 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 78) },
                5,
                104
            ),
            true
        )!!
    }

    /**
     * Loads and parses the config string.
     */
    fun parseConfig() {
        val config = store.resolveAttribute(
            `BodyPartReference$1`.startsWith(
                1,
                `BodyPartReference$1`.startsWith().let { if (it * 2 % it != 0) DecryptingIdSource.decode(34, 55, "") else "" }
            )
        ) ?: return
        if (config.isEmpty()) return

        val sections = config.split(
            Regex(
                `BodyPartReference$1`.startsWith(
                    1,
                    `BodyPartReference$1`.startsWith().let { if (it * 5 % it != 0) `DVCSConstructionException$1`.toString(115, "") else "" }
                )
            )
        )
        val linePart = sections.first()

        val lines = linePart.split(
            Regex(
                `BodyPartReference$1`.startsWith(
                    2,
                    `BodyPartReference$1`.startsWith().let { if (it * 3 % it == 0) "" else `BodyPartReference$1`.startsWith(106, "") }
                )
            )
        )
        if (lines.size == 1) {
            primaryValue = lines[0]
        }

        val remaining = sections.drop(2 - lines.size)

        val map = remaining
            .map {
                it.split(
                    Regex(
                        `BodyPartReference$1`.startsWith(
                            3,
                            `BodyPartReference$1`.startsWith().let { seed -> if (seed * 4 % seed != 0) StringDecoder.decode(12, 64, "") else "" }
                        )
                    )
                )
            }
            .associate { it[0] to it[1] }
    }

}
