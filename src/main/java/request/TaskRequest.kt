package request

/** A request that a [tasks.RequestTask] performs off the main thread. */
fun interface TaskRequest {
    fun perform()
}
