/*
 * Request codes as ints; the only entry, OPEN_FILE, carries 1.
 */
package app.signin2

enum class RequestCodes(val code: Int) {
    OPEN_FILE(1)
}
