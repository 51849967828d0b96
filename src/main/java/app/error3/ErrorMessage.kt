/*
 * Sealed hierarchy of message kinds, each carrying one text; being sealed, it allows only the four
 * subclasses declared here.
 */
package app.error3

import A6.c_2

internal sealed class ErrorMessage(internal val message: String) {
    internal class WarningMessage(message: String) : ErrorMessage(message)
    internal class ErrorDetail(message: String) : ErrorMessage(message)
    internal class InvalidCharacter(message: String = "") : ErrorMessage(message)
    // The message is preceded by a fixed prefix.
    internal class PrefixedMessage(message: String = "") : ErrorMessage(c_2.b(117, 5, "") + message)
}
