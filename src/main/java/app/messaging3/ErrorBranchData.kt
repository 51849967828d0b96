/*
 * Serializable pair of a next target and its ErrorData entries, empty by default.
 */
package app.messaging3

import kotlinx.serialization.Serializable

@Serializable
data class ErrorBranchData(
    @JvmField val next: String = "",
    @JvmField val errors: List<ErrorData> = emptyList()
)
