/*
 * Immutable record of a script's id, version, author, description and signature.
 */
package app.dispatch2

data class ScriptRequest(
    val scriptId: String,
    val version: String,
    val author: String,
    val description: String,
    val signature: String
)
