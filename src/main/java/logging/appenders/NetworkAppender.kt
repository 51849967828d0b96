package logging.appenders

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/**
 * Sends the log lines as datagrams, off the caller's thread, to the log host that the system property
 * [HOST_PROPERTY] names as host:port; without it nothing is sent.
 */
class NetworkAppender : LogAppender() {
    private val sender = Executors.newSingleThreadExecutor()

    private val socket by lazy { DatagramSocket() }

    override fun write(error: Boolean, line: String) {
        val target = System.getProperty(HOST_PROPERTY) ?: return
        val port = target.substringAfterLast(':').toIntOrNull() ?: return
        val host = target.substringBeforeLast(':')
        sender.execute {
            val bytes = line.toByteArray()
            try {
                socket.send(DatagramPacket(bytes, bytes.size, InetSocketAddress(host, port)))
            } catch (e: IOException) {
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    companion object {
        const val HOST_PROPERTY = "log.host"
    }
}
