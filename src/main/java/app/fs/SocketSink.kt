package app.fs

/** The sink of a socket's output stream, reporting the socket's [timeout]. */
class SocketSink(private val timeout: SocketTimeout, private val sink: ByteSink) : ByteSink {
    override fun write(source: BufferedSource, byteCount: Long) = sink.write(source, byteCount)

    override fun flush() = sink.flush()

    override fun timeout(): Timeout = timeout

    override fun close() = sink.close()
}
