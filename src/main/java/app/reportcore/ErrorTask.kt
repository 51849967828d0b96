package app.reportcore

/** Records an error that was not logged as text. */
class ErrorTask(private val core: ReportCore, private val error: Throwable) : Runnable {
    override fun run() {
        core.errors.add(error)
    }
}
