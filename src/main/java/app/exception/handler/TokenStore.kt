package app.exception.handler

import app.config9.ConfigSource

/** The push tokens stored for each configuration source, numbered in the order they were written. */
class TokenStore {
    private val tokens = HashMap<String?, MutableList<String>>()

    @Synchronized
    fun read(source: ConfigSource?, slot: Int): String? = tokens[source?.name]?.getOrNull(slot)

    @Synchronized
    fun write(source: ConfigSource?, token: String) {
        tokens.getOrPut(source?.name) { ArrayList() }.add(token)
    }
}
