package app.latch

import app.errors.TracedTask
import java.util.concurrent.CountDownLatch

/** Waits until the [latch] is down, then runs the [completion]'s callback [count] time(s). */
class LatchTask(
    @JvmField val latch: CountDownLatch,
    @JvmField val completion: TracedTask,
    @JvmField val count: Int
) : Runnable {
    override fun run() {
        try {
            latch.await()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val callback = completion.delegate as? () -> Unit ?: return
        repeat(count) { callback() }
    }
}
