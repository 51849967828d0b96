/*
 * Exception whose toString returns only the message, without the class name.
 */
package exceptions

import java.io.IOException

class MessageException(override val message: String) : IOException(message) {
    override fun toString(): String {
        return message
    }
}
