package app.registry

import app.session3.RequestDispatcher

/** The shared dispatcher that hashes the session's values, set once at start. */
class FactoryRegistry {
    @JvmField
    var factory: RequestDispatcher? = null

    companion object {
        @JvmField
        var instance: FactoryRegistry? = null
    }
}
