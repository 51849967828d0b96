package app.wrapper

/** Holds the call a message goes out through, or the value a session is known by. */
class ChannelHolder {
    @JvmField
    var call: Any? = null

    @JvmField
    var value: String = ""
}
