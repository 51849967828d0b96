/*
 * Result codes as ints: SUCCESS is 0 and EMPTY_INPUT is 1.
 */
package app.signin2

enum class ResultCodes(val code: Int) {
    SUCCESS(0),
    EMPTY_INPUT(1)
}
