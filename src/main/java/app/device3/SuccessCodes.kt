/*
 * Success code enum with one entry, OK, whose code is 0.
 */
package app.device3

enum class SuccessCodes(val code: Int) {
    OK(0)
}
