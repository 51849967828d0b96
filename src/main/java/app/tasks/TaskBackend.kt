package app.tasks

import app.measurement.TaskRunner
import java.util.concurrent.Executor
import java.util.logging.Logger

/**
 * Runs the tasks of its queues on the threads of [backend]: each runner thread takes the next due task
 * ([nextTask]), runs it ([runTask]) and asks for the next, until no task is left.
 */
class TaskBackend(@JvmField val backend: Executor) {

    private val queues = ArrayList<TaskQueue>()

    private var waitingRunners = 0

    fun newQueue(name: String): TaskQueue = synchronized(this) { TaskQueue(this, name).also { queues.add(it) } }

    internal fun taskAdded() {
        if (waitingRunners > 0) {
            (this as Object).notifyAll()
        } else {
            backend.execute(TaskRunner(this, 1))
        }
    }

    /** The next due task, waiting for it while one is scheduled later; null when none is left. Call while holding this. */
    fun nextTask(): Task? {
        while (true) {
            val now = System.nanoTime()
            var next: Task? = null
            var waitNanos = Long.MAX_VALUE
            for (queue in queues) {
                if (queue.active) continue
                val first = queue.tasks.firstOrNull() ?: continue
                val delay = first.nextExecuteNanoTime - now
                if (delay <= 0) {
                    next = first
                    break
                }
                waitNanos = minOf(waitNanos, delay)
            }
            if (next != null) {
                val queue = next.queue!!
                queue.tasks.remove(next)
                queue.active = true
                return next
            }
            if (waitNanos == Long.MAX_VALUE) {
                return null
            }
            waitingRunners++
            try {
                (this as Object).wait(waitNanos / 1_000_000L, (waitNanos % 1_000_000L).toInt())
            } catch (e: InterruptedException) {
                return null
            } finally {
                waitingRunners--
            }
        }
    }

    /** Runs [task] once and schedules it again when it asks to. */
    fun runTask(task: Task) {
        var delayNanos = -1L
        try {
            delayNanos = task.runOnce()
        } finally {
            synchronized(this) {
                val queue = task.queue!!
                queue.active = false
                if (delayNanos != -1L) {
                    queue.schedule(task, delayNanos)
                } else if (queue.tasks.isNotEmpty()) {
                    (this as Object).notifyAll()
                }
            }
        }
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(TaskBackend::class.java.name)
    }
}
