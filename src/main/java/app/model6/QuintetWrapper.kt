/*
 * Data class wrapping one StringQuintet, giving value equality and copy.
 */
package app.model6

data class QuintetWrapper(val wrapped: StringQuintet)
