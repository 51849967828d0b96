package app.messaging3

import com.jalvolia.sdk.`A_2`
import kotlinx.serialization.Serializable
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

@Serializable
data class Catalog(@JvmField val title: String? = null, @JvmField val items: List<Item> = emptyList()) {

    // Renders the title quoted when present, followed by the items, and closes with '}'
    override fun toString(): String {
        val builder = StringBuilder().append(`HashSP800DRBG$1`.split("", 2))
        builder.append(title?.let { "\"$it\"" } ?: `HashSP800DRBG$1`.split("", 2))
        return `A_2`.c(builder.append(`HashSP800DRBG$1`.split("", 4)), items, '}')
    }
}
