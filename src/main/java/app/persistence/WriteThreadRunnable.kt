package app.persistence

import app.session3.RequestDispatcher

/** The session store of a named component set (AppComponents): the name and the configuration it was given. */
class WriteThreadRunnable {

    var name: String? = null

    var config: RequestDispatcher? = null
}
