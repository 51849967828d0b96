/*
 * Drains bytes from a segmented buffer into an OutputStream, checking the timeout before each
 * write; flush and close pass straight through.
 */
package app.fs

import E2.X_2
import java.io.OutputStream
import v2.v4_2

class OutputStreamSink(
  @JvmField val out: OutputStream,
  @JvmField val timeout: Timeout,
) : ByteSink {
  override fun write(source: BufferedSource, byteCount: Long) {
    // Rejects a count beyond the buffered size, so head stays non-null inside the loop.
    checkOffsetAndCount(source.size, 0, byteCount)
    var remaining = byteCount
    while (remaining > 0L) {
      timeout.throwIfReached()
      val head = source.head!!
      val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
      out.write(head.data, head.pos, toCopy)

      head.pos += toCopy
      remaining -= toCopy
      source.size -= toCopy.toLong()

      // A used-up segment is unlinked and returned to the pool; a partly read one stays as head.
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
    }
  }

  override fun flush() = out.flush()

  override fun close() = out.close()

  override fun timeout() = timeout

  override fun toString(): String {
    val seed = X_2.h()
    return "${X_2.i(51, 4, if (seed * 5 % seed != 0) v4_2.c(16, 49, "") else "")}$out)"
  }
}
