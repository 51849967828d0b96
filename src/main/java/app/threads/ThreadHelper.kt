package app.threads

import app.frames.UrlSpec
import java.net.URI

/** Header helpers of the network code. */
object ThreadHelper {
    /** The Host header for [url]: its host, with its port when that is not the scheme's default (or [includeDefaultPort]). */
    @JvmStatic
    fun toHostHeader(url: UrlSpec, includeDefaultPort: Boolean): String {
        val uri = URI(url.url)
        val host = if (uri.host.contains(':')) "[" + uri.host + "]" else uri.host
        val defaultPort = if (uri.scheme.equals("https", ignoreCase = true)) 443 else 80
        val port = if (uri.port == -1) defaultPort else uri.port
        return if (includeDefaultPort || port != defaultPort) "$host:$port" else host
    }
}
