/*
 * Error code enum with one entry, EMPTY_FIELD, whose code is 1.
 */
package app.device3

enum class ErrorCodes(val code: Int) {
    EMPTY_FIELD(1)
}
