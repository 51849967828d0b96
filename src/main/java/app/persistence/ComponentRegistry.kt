package app.persistence

import app.session3.RequestDispatcher

/** The registry of a named component set (AppComponents): the name and the configuration it was given. */
class ComponentRegistry {

    var name: String? = null

    var config: RequestDispatcher? = null
}
