package app.media

/**
 * Hands a request handler what carries out its requests: the flow launcher of a screen, or the app's components
 * for a connection ([components] is the same object).
 */
class MessageSender(@JvmField val delegate: Any?) {
    val components: Any?
        get() = delegate
}
