package app.persistence

import app.session3.RequestDispatcher

/** Binds a named component set (AppComponents) to its configuration; [kind] tells the binding apart. */
class ConfigBinding(@JvmField val kind: Int) {

    var config: RequestDispatcher? = null
}
