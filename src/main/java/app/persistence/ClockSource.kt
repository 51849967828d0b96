package app.persistence

import app.session3.RequestDispatcher

/** The clock of a named component set (AppComponents): the name and the configuration it was given. */
class ClockSource {

    var name: String? = null

    var config: RequestDispatcher? = null
}
