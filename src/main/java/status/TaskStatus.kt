package status

/** Where an AsyncTask2 stands. */
enum class TaskStatus {
    PENDING,
    RUNNING,
    FINISHED
}
