/*
 * A function object returning a new random UUID on every invoke.
 */
package app.device3

import java.util.UUID

object UuidSupplier: () -> UUID {
    override fun invoke(): UUID {
        return UUID.randomUUID()
    }
}
