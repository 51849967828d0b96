package app.messaging

import app.session8.ConnectionListener

/** A connection that a message goes out on and whose answer comes back to its listener. */
interface ClientConnection {

    /** How a request is made. */
    enum class ConnectionType {
        POST,
        GET
    }

    fun connect(request: ConnectionRequest): Boolean

    fun sendMessage(payload: ByteArray)

    fun closeConnection()

    fun setListener(listener: ConnectionListener?)

    fun setExtraParams(extraParams: MutableList<Map<String, String>>?)
}
