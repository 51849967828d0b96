package app.reportcore

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Keeps the report of this run: the started session, the log lines (with their time since [startTime]),
 * the results by key and the errors. Every change runs in order on [tasks].
 */
class ReportCore {
    @JvmField
    val startTime: Long = System.currentTimeMillis()

    @JvmField
    val tasks = ReportTasks()

    @JvmField
    var session: String? = null

    @JvmField
    val lines = ArrayList<String>()

    @JvmField
    val results = LinkedHashMap<String, String>()

    @JvmField
    val errors = ArrayList<Throwable>()

    /** The single worker the report's tasks are queued on. */
    class ReportTasks {
        @JvmField
        val queue: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
