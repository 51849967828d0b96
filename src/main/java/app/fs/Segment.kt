package app.fs

/** A piece of a [BufferedSource]'s bytes; segments form a circular doubly-linked list. */
class Segment(
    @JvmField val data: ByteArray = ByteArray(SIZE),
    @JvmField var pos: Int = 0,
    @JvmField var limit: Int = 0,
) {
    @JvmField var next: Segment? = null
    @JvmField var prev: Segment? = null

    /** Removes this segment from its list and returns the one after it, or null when it was alone. */
    fun pop(): Segment? {
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /** Inserts [segment] after this one and returns it. */
    fun push(segment: Segment): Segment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    companion object {
        const val SIZE = 8192
    }
}

/** Keeps released segments for reuse, up to a fixed number of bytes. */
object SegmentPool {
    private const val MAX_SIZE = 64 * 1024L

    private var next: Segment? = null
    private var byteCount = 0L

    @JvmStatic
    fun take(): Segment = synchronized(this) {
        val result = next ?: return Segment()
        next = result.next
        result.next = null
        byteCount -= Segment.SIZE
        result
    }

    @JvmStatic
    fun recycle(segment: Segment) {
        require(segment.next == null && segment.prev == null)
        synchronized(this) {
            if (byteCount + Segment.SIZE > MAX_SIZE) return
            byteCount += Segment.SIZE
            segment.next = next
            segment.pos = 0
            segment.limit = 0
            next = segment
        }
    }
}
