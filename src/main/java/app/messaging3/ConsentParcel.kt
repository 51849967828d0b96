package app.messaging3

import kotlinx.serialization.Serializable

/** The meta data of a package, as attributes. */
@Serializable
data class ConsentParcel(
    @JvmField val attributes: Map<String, String> = emptyMap()
)
