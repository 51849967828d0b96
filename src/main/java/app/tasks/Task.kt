package app.tasks

/** Work that a [TaskQueue] runs on its [TaskBackend]; [runOnce] answers the nanoseconds until it runs again, or -1. */
abstract class Task(@JvmField val name: String) {

    @JvmField
    var queue: TaskQueue? = null

    @JvmField
    var nextExecuteNanoTime: Long = -1L

    abstract fun runOnce(): Long
}
