package app.download3

import app.report.ReportBuilder
import app.session3.Describable
import app.download.ResourceStore
import app.sync2.SyncManager

class ProgressController : Describable {
    var listener: ResourceStore? = null

    lateinit var player: SyncManager.SyncTask
    var surface: ReportBuilder? = null

    var index = 0
    var count = 0
    var paused = false

    override fun getDescription(): String {
        return ""
    }

    companion object {

        fun setProgress(controller: ProgressController, progress: Float) {
            controller.player.reportProgress(progress)
        }
    }
}
