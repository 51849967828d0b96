package app.config

import app.session3.RequestDispatcher

/** The settings of a named component set (AppComponents): the name and the configuration it was given. */
class NamedSettings {

    var name: String? = null

    var config: RequestDispatcher? = null
}
