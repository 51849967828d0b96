package app.tasks

/** Something left to undo when a part can't start. */
interface CleanupTask {
    fun cleanUp()
}
