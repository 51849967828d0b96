/*
 * IOException subtype whose toString yields just the message text.
 */
package exceptions

import java.io.IOException

class RequestException(override val message: String): IOException(message) {
    override fun toString() = message
}
