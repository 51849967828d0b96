package codec

/** The code that a [responder.CommandResponder] answers its listener with. */
class Argument(@JvmField val code: Int)
