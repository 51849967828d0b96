package app.frames

/** An application protocol that a TLS socket can agree on through ALPN, by its registered id. */
enum class Protocol(@JvmField val id: String) {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    override fun toString(): String = id
}
