package app.messaging

/** Where a connection goes ([endpoint]) and how it asks ([type]). */
class ConnectionRequest(
    @JvmField val endpoint: String,
    @JvmField val type: ClientConnection.ConnectionType
)
