package app.messaging3

import kotlinx.serialization.Serializable

/** A lambda of the configuration: its kind, its id and its script. */
@Serializable
data class LambdaData(
    @JvmField val kind: Int = 0,
    @JvmField val id: String? = null,
    @JvmField val script: String? = null
)
