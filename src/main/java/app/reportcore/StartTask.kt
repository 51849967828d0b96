package app.reportcore

/** Starts the report's session under [name]. */
class StartTask(private val core: ReportCore, private val name: String) : Runnable {
    override fun run() {
        core.session = name
    }
}
