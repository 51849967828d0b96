package app.hash

/** Holds the hash factory that the request dispatcher built on it uses. */
class HashHolder {
    @JvmField
    var provider: Any? = null
}
