/*
 * Turns an ErrorMessage into a throwable Exception with its text.
 */
package app.error3

internal class MessageException(error: ErrorMessage) : Exception(error.message)
