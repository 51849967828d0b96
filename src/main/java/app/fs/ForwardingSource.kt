package app.fs

/** A [ByteSource] that hands every call to [delegate]; subclasses watch or change what passes. */
abstract class ForwardingSource(@JvmField val delegate: ByteSource) : ByteSource {
    override fun read(sink: BufferedSource, byteCount: Long): Long = delegate.read(sink, byteCount)

    override fun timeout(): Timeout = delegate.timeout()

    override fun close() = delegate.close()
}
