package app.reportcore

/** Adds a log line, written [timestamp] milliseconds after the report started. */
class LogTask(private val core: ReportCore, private val timestamp: Long, private val text: String) : Runnable {
    override fun run() {
        core.lines.add("$timestamp $text")
    }
}
