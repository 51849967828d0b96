/*
 * Holds one event request whose id is fixed at construction.
 */
package app.device3

import java.util.UUID

class RequestContext {
    private val store: RequestStore = RequestStore
    /**
     * Declared before id, so it is already set when generateId runs during initialisation.
     */
    private val idSupplier: () -> UUID = UuidSupplier
    lateinit var request: EventStats
    val id: String = generateId()
    var currentIndex: Int = -1

    private fun generateId(): String {
        return idSupplier().toString().replace("", "").lowercase()
    }
}
