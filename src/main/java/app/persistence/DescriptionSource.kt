package app.persistence

import app.session3.RequestDispatcher

/** The description provider of a named component set (AppComponents): the name and the configuration it was given. */
class DescriptionSource {

    var name: String? = null

    var config: RequestDispatcher? = null
}
