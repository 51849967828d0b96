package app.reportcore

/** Keeps the last result reported under [key]. */
class ResultTask(private val core: ReportCore, private val key: String, private val value: String) : Runnable {
    override fun run() {
        core.results[key] = value
    }
}
