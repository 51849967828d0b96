/*
 * An IOException whose toString shows only the message, without the class name.
 */
package exceptions

import java.io.IOException

class NetworkDisabledException(override val message: String) : IOException(message) {
    override fun toString() = message
}
