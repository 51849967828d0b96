package app.persistence

import app.session3.RequestDispatcher

/** The mapper of a named component set (AppComponents), of the given kind: the name and the configuration it was given. */
class ComponentMapper(@JvmField val kind: Int) {

    var name: String? = null

    var config: RequestDispatcher? = null
}
