/*
 * Holds the store, sync task, loader and report surface for one progress session, and sends both
 * fetch and retry progress into the same task.
 */
package app.download3

import app.report.ReportBuilder
import app.session3.Describable
import app.remote.config.ResourceStore
import app.sync2.SyncManager

class ProgressController : Describable {
    lateinit var store: ResourceStore

    lateinit var task: SyncManager.SyncTask
    lateinit var jobManager: RemoteLoader
    var surface: ReportBuilder? = null

    var status = 0
    var versionCode = 0
    var ready = false

    override fun getDescription(): String {
        return ""
    }

    fun onFetchProgress(progress: Float) {
        setProgress(this, progress)
    }

    fun onRetryProgress(progress: Float) {
        setProgress(this, progress)
    }

    companion object {

        /**
         * The task field is lateinit, so it must be assigned before any progress arrives, or the
         * access throws UninitializedPropertyAccessException.
         */
        fun setProgress(controller: ProgressController, progress: Float) {
            controller.task.reportProgress(progress)
        }
    }
}
