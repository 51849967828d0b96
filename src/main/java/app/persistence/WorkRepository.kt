package app.persistence

/** The work of a named component set (AppComponents): [handle] is the stored configuration it works for. */
class WorkRepository {

    var handle: Any? = null
}
