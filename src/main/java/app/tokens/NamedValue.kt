/*
 * Wraps one string in a data class with value-based equality.
 */
package app.tokens

data class NamedValue(
    val value: String
)
