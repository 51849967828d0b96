package app.persistence

import app.session3.RequestDispatcher

/** The job scheduler of a named component set (AppComponents): the name and the configuration it was given. */
class JobQueue {

    var name: String? = null

    var config: RequestDispatcher? = null
}
