/*
 * Common shape of an error: a numeric code, a readable description and a name.
 */
package app.status

interface ErrorInfo {
    val code: Int

    val description: String

    val name: String
}
