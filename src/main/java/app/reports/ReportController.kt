package app.reports

import app.files.FileStore
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.FileFilter
import java.util.concurrent.Executor

/**
 * Keeps the crash reports that wait to be sent: where they are ([fileStore]), the task that ends once the unsent
 * reports were dealt with, the gate the user's consent opens, and the worker that the sending runs on.
 */
class ReportController(@JvmField val fileStore: FileStore, executor: Executor) {

    @JvmField
    val sessionReporter: SessionReporter = SessionReporter(ReportStore(fileStore))

    @JvmField
    val unsentReports: TaskCompletionSource<Void?> = TaskCompletionSource()

    @JvmField
    val collectionGate: CollectionGate = CollectionGate()

    @JvmField
    val backgroundWorker: BackgroundWorker = BackgroundWorker(executor)

    companion object {
        /** The files of the common folder (the folders in it are kept). */
        @JvmField
        val REPORT_FILE_FILTER: FileFilter = FileFilter { it.isFile }
    }
}
