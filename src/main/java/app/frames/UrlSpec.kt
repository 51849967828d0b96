/*
 * Builds absolute URLs. parse resolves and checks the text, addQueryParameter queues name/value
 * pairs, and build encodes the pairs onto the end of the parsed URL.
 */
package app.frames

import java.net.URI
import java.net.URLEncoder

/** A request URL; [Builder] checks it and adds query parameters. */
class UrlSpec private constructor(@JvmField val url: String) {
    fun newBuilder(): Builder = Builder().parse(null, url)

    override fun toString(): String = url

    class Builder {
        private var base: String = ""
        private val query = ArrayList<Pair<String, String?>>()

        /** Reads [input], resolved against [base] when it is given; throws when it is not a URL. */
        fun parse(base: UrlSpec?, input: String): Builder {
            val uri = if (base != null) URI(base.url).resolve(input) else URI(input)
            // A relative reference with no base, such as "/path", has no scheme or host and fails
            // here with IllegalArgumentException.
            require(uri.scheme != null && uri.host != null)
            this.base = uri.toString()
            return this
        }

        fun addQueryParameter(name: String?, value: String?): Builder {
            requireNotNull(name)
            query.add(name to value)
            return this
        }

        fun build(): UrlSpec {
            if (query.isEmpty()) return UrlSpec(base)
            val text = StringBuilder(base).append(if (base.contains('?')) '&' else '?')
            query.forEachIndexed { index, (name, value) ->
                if (index > 0) text.append('&')
                text.append(URLEncoder.encode(name, "UTF-8"))
                // A null value adds the name alone; URLEncoder encodes a space as '+'.
                if (value != null) text.append('=').append(URLEncoder.encode(value, "UTF-8"))
            }
            return UrlSpec(text.toString())
        }
    }
}
