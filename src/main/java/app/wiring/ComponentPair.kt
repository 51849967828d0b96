package app.wiring

/** Two components kept together (a storage file and its format, a mapper and a list mapper). */
class ComponentPair {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null
}
