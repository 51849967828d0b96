package app.tasks

import java.util.concurrent.Future

/** Undoes a scheduled task by cancelling it before it runs. */
class RemoveTimedTask(private val scheduled: Future<*>) : CleanupTask {
    override fun cleanUp() {
        scheduled.cancel(false)
    }
}
