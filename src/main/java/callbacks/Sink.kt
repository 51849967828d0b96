package callbacks

/** Receives the value that a flow step produced. */
interface Sink {
    fun write(o: Any?)
}
