package app.cache2

import java.net.HttpURLConnection

/** The result of a request that was sent: the open connection whose status, headers and body are read. */
class HttpResult(@JvmField val connection: HttpURLConnection)
