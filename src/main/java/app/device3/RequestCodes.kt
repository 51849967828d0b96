/*
 * Request code enum with one entry, DEFAULT, whose code is 1.
 */
package app.device3

enum class RequestCodes(val code: Int) {
    DEFAULT(1)
}
