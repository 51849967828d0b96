package app.queue

import app.cache.CacheDispatchTask
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object TaskQueue {
    @JvmField
    val queue: LinkedList<NamedRunnable> = LinkedList()
    @JvmField
    val pausedQueue: LinkedList<NamedRunnable> = LinkedList()
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField
    var running: Boolean = false
    @JvmField
    var paused: Boolean = false
    @JvmField
    var stopped: Boolean = false

    @JvmStatic
    fun enqueue(name: String, runnable: Runnable) {
        val task = NamedRunnable(name, runnable)
        if (paused) {
            pausedQueue.offer(task)
            return
        }
        queue.offer(task)
        if (!running) {
            runNext()
        }
    }

    @JvmStatic
    fun runNext() {
        if (running || paused) return
        val task = queue.poll()
        if (task != null) {
            running = true
            executor.submit(CacheDispatchTask(task, 2))
        }
    }

    class NamedRunnable(name: String, @JvmField val task: Runnable) : Runnable {
        override fun run() { task.run() }
    }
}
