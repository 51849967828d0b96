/*
 * Serializable error entry: type, code, next and parentFirst, with empty strings and false as
 * defaults.
 */
package app.messaging3

import kotlinx.serialization.Serializable

@Serializable
data class ErrorData(
    @JvmField val type: String = "",
    @JvmField val code: String = "",
    @JvmField val parentFirst: Boolean = false,
    @JvmField val next: String = ""
)
