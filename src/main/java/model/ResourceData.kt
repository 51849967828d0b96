package model

import kotlinx.serialization.Serializable

/** A resource of the configuration: its id, format, source file, hash and whether it is fetched remotely. */
@Serializable
data class ResourceData(
    @JvmField val rsrcid: String? = null,
    @JvmField val format: String? = null,
    @JvmField val srcFile: String? = null,
    @JvmField val hash: String? = null,
    @JvmField val remote: Boolean? = null
)
