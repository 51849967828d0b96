package net.selladex

import android.net.ssl.SSLSockets
import app.frames.Protocol
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLSocket

/**
 * TLS extensions (session tickets, server name, ALPN) for the sockets of [socketClass], through the platform's
 * public socket API.
 */
class ImageCallback(private val socketClass: Class<in SSLSocket>) : SslExtensionSupport {

    override fun isAvailable(): Boolean = true

    override fun isSupported(sslSocket: SSLSocket): Boolean = socketClass.isInstance(sslSocket)

    override fun configure(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (!isSupported(sslSocket)) return
        if (SSLSockets.isSupportedSocket(sslSocket)) {
            SSLSockets.setUseSessionTickets(sslSocket, true)
        }
        val parameters = sslSocket.sslParameters
        if (hostname != null) {
            parameters.serverNames = listOf(SNIHostName(hostname))
        }
        parameters.applicationProtocols = protocols.map { it.id }.toTypedArray()
        sslSocket.sslParameters = parameters
    }

    override fun selectProtocol(sslSocket: SSLSocket): String? =
        if (isSupported(sslSocket)) sslSocket.applicationProtocol?.takeIf { it.isNotEmpty() } else null
}
