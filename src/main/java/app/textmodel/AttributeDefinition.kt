package app.textmodel

/** An attribute that a web widget's configuration declares: its [name] and the [kind] of value it carries. */
class AttributeDefinition(@JvmField val name: String, @JvmField val kind: Kind) {

    /** TEXT is passed as it is; LIST is a table of rows; IMAGE a base64 image; ENCRYPTED is encrypted before it is passed. */
    enum class Kind {
        TEXT,
        LIST,
        IMAGE,
        ENCRYPTED
    }
}
