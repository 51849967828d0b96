package app.model6

/**
 * Immutable group of five strings, compared field by field as a data class.
 */
data class StringQuintet(val first: String, val second: String, val third: String, val fourth: String, val fifth: String)
