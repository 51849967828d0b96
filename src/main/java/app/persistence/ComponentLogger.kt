package app.persistence

import app.session3.RequestDispatcher

/** The logger of a named component set (AppComponents): the name and the configuration it was given. */
class ComponentLogger {

    var name: String? = null

    var config: RequestDispatcher? = null
}
