package app.messaging

/** Told the answer a connection received. */
interface MessageListener {
    fun onMessage(data: ByteArray)
}
