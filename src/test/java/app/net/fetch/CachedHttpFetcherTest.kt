package app.net.fetch

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The fetcher of the configuration's files: a fetch either hands back the body or fails. */
@RunWith(RobolectricTestRunner::class)
class CachedHttpFetcherTest {

    /** A refused fetch hands its connection back, so the next fetch goes over the same connection. */
    @Test
    fun aRefusedFetchReleasesItsConnection() {
        val ports = ConcurrentHashMap.newKeySet<Int>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/missing.json") { exchange ->
            ports += exchange.remoteAddress.port
            val body = "not found".toByteArray()
            exchange.sendResponseHeaders(404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val fetcher = CachedHttpFetcher(RuntimeEnvironment.getApplication())
            repeat(2) {
                assertTrue(fetcher.fetch("http://127.0.0.1:${server.address.port}/missing.json") is Fetcher.FetchOutcome.Failure)
            }
            assertEquals(1, ports.size)
        } finally {
            server.stop(0)
        }
    }
}
