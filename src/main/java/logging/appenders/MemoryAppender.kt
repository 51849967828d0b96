package logging.appenders

import java.util.ArrayDeque

/** Keeps the last [capacity] log lines in memory. */
class MemoryAppender(private val capacity: Int = 200) : LogAppender() {
    private val lines = ArrayDeque<String>()

    override fun write(error: Boolean, line: String) {
        synchronized(lines) {
            if (lines.size >= capacity) lines.removeFirst()
            lines.addLast(line)
        }
    }
}
