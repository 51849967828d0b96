package app.concurrent

/** A hold taken before a task runs, given back once it has run. */
fun interface Guard {
    fun release()
}
