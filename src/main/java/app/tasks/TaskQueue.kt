package app.tasks

/** A named queue of [Task]s, run one at a time in the order of their due times. */
class TaskQueue(@JvmField val owner: TaskBackend, @JvmField val name: String) {

    @JvmField
    val tasks: MutableList<Task> = ArrayList()

    /** Whether one of this queue's tasks is running now. */
    @JvmField
    var active: Boolean = false

    fun schedule(task: Task, delayNanos: Long = 0L) {
        synchronized(owner) {
            task.queue = this
            task.nextExecuteNanoTime = System.nanoTime() + delayNanos
            tasks.remove(task)
            val index = tasks.indexOfFirst { it.nextExecuteNanoTime - task.nextExecuteNanoTime > 0 }
            tasks.add(if (index == -1) tasks.size else index, task)
            owner.taskAdded()
        }
    }
}
