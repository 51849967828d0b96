/*
 * Holds an optional label, a string-to-string attribute map and a list of SettingsBundle entries,
 * and gives them a custom text form. toString appends pieces in a fixed order: an opening
 * fragment, the label or a null fragment, a separator, one piece per attribute, then a closing
 * fragment. The assembled builder, the entries and the '}' character then go to A_2.c, whose
 * result is returned.
 */
package app.messaging3

import app.codec6.DecryptingIdSource
import app.payload.MapUtils
import app.messaging.MessageCodec
import app.security.AppConfigUtils
import com.jalvolia.sdk.A_2
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Every property has a default, so a decoder built by the kotlinx.serialization plugin can leave
 * out any field.
 */
@Serializable
data class ConfigPayload2(
    @JvmField val label: String? = null,
    @JvmField val attributes: Map<String, String> = emptyMap(),
    @JvmField val entries: List<SettingsBundle> = emptyList()
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Each fragment is built by xorShiftText from two numbers and a string chosen by a test on
        // a fresh keySeed value.
        val openKey = AppConfigUtils.keySeed()
        builder.append(
            AppConfigUtils.xorShiftText(
                90,
                4,
                if (openKey * 3 % openKey != 0) DecryptingIdSource.decryptString(104, 111, "") else ""
            )
        )
        // A null label adds a fixed fragment, while a present one is appended by
        // MapUtils.appendChar with a quote character.
        if (label == null) {
            val nullKey = AppConfigUtils.keySeed()
            builder.append(
                AppConfigUtils.xorShiftText(
                    121,
                    4,
                    if (nullKey * 4 % nullKey != 0) DecryptingIdSource.decryptString(20, 31, "") else ""
                )
            )
        } else {
            builder.append(MapUtils.appendChar('"', label, StringBuilder("")))
        }
        val mapKey = AppConfigUtils.keySeed()
        builder.append(
            AppConfigUtils.xorShiftText(
                22,
                2,
                if (mapKey * 4 % mapKey != 0) `HashSP800DRBG$1`.split("", 59) else ""
            )
        )
        // Attributes follow the map's own iteration order and are joined with no separator between
        // them.
        builder.append(attributes.entries.map {
            buildString {
                // Keys and values both pass through MessageCodec.sanitize before they are
                // appended.
                append(MessageCodec.sanitize(it.key))
                val entryKey = AppConfigUtils.keySeed()
                append(
                    AppConfigUtils.xorShiftText(
                        31,
                        5,
                        if (entryKey * 2 % entryKey == 0) "" else `DVCSConstructionException$1`.toString(15, "")
                    )
                )
                append(MessageCodec.sanitize(it.value))
                // Each attribute piece ends with a literal quote character.
                append('"')
            }
        }.joinToString(""))
        val closeKey = AppConfigUtils.keySeed()
        // The entries list is passed on unchanged.
        return A_2.c(
            builder.append(
                AppConfigUtils.xorShiftText(
                    70,
                    3,
                    if (closeKey * 4 % closeKey == 0) "" else `SignerLocation$1`.lastIndexOf("", 90)
                )
            ),
            entries,
            '}'
        )
    }
}
