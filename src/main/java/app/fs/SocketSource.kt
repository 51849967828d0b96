package app.fs

/** The source of a socket's input stream, reporting the socket's [timeout]. */
class SocketSource(private val timeout: SocketTimeout, private val source: ByteSource) : ByteSource {
    override fun read(sink: BufferedSource, byteCount: Long): Long = source.read(sink, byteCount)

    override fun timeout(): Timeout = timeout

    override fun close() = source.close()
}
