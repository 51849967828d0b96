package app.download

import app.builder.SeededAppender
import app.codec.CodecStrings
import app.encoding.EncodedStrings
import app.security.SecureStrings
import app.text.TextJoiner
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class ResourceUrlBuilder(@JvmField val configuration: ProcessorHost) : SettingsStore {
    @JvmField
    var fallbackEnabled: Boolean = false

    override fun getLabelAt(index: Int): String {
        val basePath = index.toString().padStart(5, '0')
        return resolveTemplate(ITEM_URL_TEMPLATE)
            .replace(ITEM_PADDED_ID_PLACEHOLDER, basePath)
            .replace(ID_PLACEHOLDER, index.toString())
    }

    override fun getHintAt(index: Int): String {
        val basePath = index.toString().padStart(5, '0')
        return resolveTemplate(LIST_URL_TEMPLATE)
            .replace(PADDED_ID_PLACEHOLDER, basePath)
            .replace(ID_PLACEHOLDER, basePath)
    }

    override fun getValueAt(index: Int): String {
        val basePath = index.toString().padStart(5, '0')
        return resolveTemplate(DETAIL_URL_TEMPLATE)
            .replace(PADDED_ID_PLACEHOLDER, basePath)
            .replace(ID_PLACEHOLDER, index.toString())
    }

    override fun setEnabled(enabled: Boolean) {
        fallbackEnabled = enabled
    }

    override fun getToken(): String {
        val config = configuration.getState()
        val requested = config?.regPatch.orEmpty()
        if (fallbackEnabled && requested.isNotBlank()) {
            return requested
        }
        val current = configuration.getState()
        return current?.dataLoss.toString()
    }

    fun resolveTemplate(template: String): String {
        val baseApplied = template.replace(BASE_PLACEHOLDER, BASE_PATH)
        val config = configuration.getState()
        val withFixed = baseApplied.replace(FIXED_PLACEHOLDER, FIXED_VALUE)
        // Without a configuration every following step continues on the text "null".
        val withToken =
            (if (config != null) withFixed.replace(TOKEN_PLACEHOLDER, getToken()) else null).toString()
        val withPrimary =
            (if (config != null) withToken.replace(PRIMARY_PLACEHOLDER, config.environment) else null).toString()
        val withSecondary =
            (if (config != null) withPrimary.replace(SECONDARY_PLACEHOLDER, config.project) else null).toString()
        val withTertiary =
            (if (config != null) withSecondary.replace(TERTIARY_PLACEHOLDER, config.service) else null).toString()
        val seed = `HashSP800DRBG$1`.split()
        val withoutSeparator = withTertiary.replace(
            `HashSP800DRBG$1`.split(if (seed * 5 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 76), 5),
            ""
        )
        val seed1 = `HashSP800DRBG$1`.split()
        val target = `HashSP800DRBG$1`.split(
            if (seed1 * 2 % seed1 != 0) `BodyPartReference$1`.startsWith(2, "") else "",
            4
        )
        val seed2 = `HashSP800DRBG$1`.split()
        return withoutSeparator.replace(
            target,
            `HashSP800DRBG$1`.split(if (seed2 * 3 % seed2 != 0) `BodyPartReference$1`.startsWith(118, "") else "", 5)
        )
    }

    companion object {
        @JvmField
        val TOKEN_PLACEHOLDER: String = `SignerLocation$1`.lastIndexOf().let { seed ->
            `SignerLocation$1`.lastIndexOf(
                if (seed * 2 % seed == 0) "" else XorStrings.valueOf("", 12, 113), 5
            )
        }

        @JvmField
        val PRIMARY_PLACEHOLDER: String = `SignerLocation$1`.lastIndexOf().let { seed ->
            `SignerLocation$1`.lastIndexOf(
                if (seed * 3 % seed == 0) "" else XorStrings.valueOf("", 37, 53), 1
            )
        }

        @JvmField
        val SECONDARY_PLACEHOLDER: String = `SignerLocation$1`.lastIndexOf().let { seed ->
            `SignerLocation$1`.lastIndexOf(
                if (seed * 3 % seed == 0) "" else CodecStrings.decode(29, 118, ""), 3
            )
        }

        @JvmField
        val TERTIARY_PLACEHOLDER: String = `SignerLocation$1`.lastIndexOf().let { seed ->
            `SignerLocation$1`.lastIndexOf(
                if (seed * 3 % seed == 0) "" else `HashSP800DRBG$1`.split("", 79), 1
            )
        }

        @JvmField
        val PADDED_ID_PLACEHOLDER: String = `SignerLocation$1`.lastIndexOf().let { seed ->
            `SignerLocation$1`.lastIndexOf(
                if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.toString(21, ""), 5
            )
        }

        @JvmField
        val ITEM_PADDED_ID_PLACEHOLDER: String = `SignerLocation$1`.lastIndexOf().let { seed ->
            `SignerLocation$1`.lastIndexOf(
                if (seed * 3 % seed != 0) XorStrings.valueOf("", 32, 94) else "", 3
            )
        }

        @JvmField
        val BASE_PLACEHOLDER: String = `SignerLocation$1`.lastIndexOf().let { seed ->
            `SignerLocation$1`.lastIndexOf(
                if (seed * 4 % seed == 0) "" else XorStrings.valueOf("", 91, 103), 4
            )
        }

        @JvmField
        val ID_PLACEHOLDER: String = `SignerLocation$1`.lastIndexOf().let { seed ->
            `SignerLocation$1`.lastIndexOf(
                if (seed * 2 % seed == 0) "" else EncodedStrings.decode(77, 67, ""), 4
            )
        }

        @JvmField
        val FIXED_PLACEHOLDER: String = `SignerLocation$1`.lastIndexOf().let { seed ->
            `SignerLocation$1`.lastIndexOf(
                if (seed * 4 % seed != 0) CodecStrings.decode(99, 53, "") else "", 2
            )
        }

        @JvmField
        val FIXED_VALUE: String = `SignerLocation$1`.lastIndexOf().let { seed ->
            `SignerLocation$1`.lastIndexOf(
                if (seed * 2 % seed == 0) "" else `DVCSConstructionException$1`.toString(122, ""), 2
            )
        }

        @JvmField
        val BASE_PATH: String = run {
            val builder = StringBuilder()
            val seed = `SignerLocation$1`.lastIndexOf()
            builder.append(
                `SignerLocation$1`.lastIndexOf(
                    if (seed * 4 % seed != 0) `SignerLocation$1`.lastIndexOf("", 101) else "", 2
                )
            )
            val seed1 = `SignerLocation$1`.lastIndexOf()
            builder.append(
                `SignerLocation$1`.lastIndexOf(
                    if (seed1 * 5 % seed1 == 0) "" else XorStrings.valueOf("", 6, 87), 2
                )
            ).append('_')
            val seed2 = `SignerLocation$1`.lastIndexOf()
            builder.append(
                `SignerLocation$1`.lastIndexOf(
                    if (seed2 * 4 % seed2 != 0) SecureStrings.decode(112, 96, "") else "", 4
                )
            ).append('/')
            val seed3 = `SignerLocation$1`.lastIndexOf()
            builder.append(
                `SignerLocation$1`.lastIndexOf(
                    if (seed3 * 3 % seed3 == 0) "" else `BodyPartReference$1`.startsWith(59, ""), 2
                )
            )
            val seed4 = `SignerLocation$1`.lastIndexOf()
            TextJoiner.appendAndBuild(
                3,
                if (seed4 * 2 % seed4 == 0) "" else `SignerLocation$1`.lastIndexOf("", 31),
                builder
            )
        }

        @JvmField
        val LIST_URL_TEMPLATE: String = run {
            val builder = StringBuilder()
            val seed = `SignerLocation$1`.lastIndexOf()
            val appendSeed = SeededAppender.appendWithSeed(
                5,
                if (seed * 3 % seed != 0) `SignerLocation$1`.lastIndexOf("", 61) else "",
                BASE_PATH,
                builder
            )
            builder.append(
                `SignerLocation$1`.lastIndexOf(
                    if (appendSeed * 5 % appendSeed != 0) EncodedStrings.decode(105, 47, "") else "", 5
                )
            ).append('/').append(FileType.RESOURCES.path).toString()
        }

        @JvmField
        val DETAIL_URL_TEMPLATE: String = run {
            val builder = StringBuilder()
            val seed = `SignerLocation$1`.lastIndexOf()
            val appendSeed = SeededAppender.appendWithSeed(
                2,
                if (seed * 3 % seed == 0) "" else EncodedStrings.decode(64, 80, ""),
                BASE_PATH,
                builder
            )
            builder.append(
                `SignerLocation$1`.lastIndexOf(
                    if (appendSeed * 4 % appendSeed == 0) "" else `DVCSConstructionException$1`.toString(62, ""), 3
                )
            ).append('/').append(FileType.INITIAL_CONFIGS.path).toString()
        }

        @JvmField
        val ITEM_URL_TEMPLATE: String = run {
            val builder = StringBuilder()
            val seed = `SignerLocation$1`.lastIndexOf()
            val appendSeed = SeededAppender.appendWithSeed(
                4,
                if (seed * 5 % seed != 0) XorStrings.valueOf("", 16, 68) else "",
                BASE_PATH,
                builder
            )
            builder.append(
                `SignerLocation$1`.lastIndexOf(
                    if (appendSeed * 5 % appendSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 42), 2
                )
            ).append('/').append(FileType.DYNAMIC_CONFIGS.path).toString()
        }
    }
}
