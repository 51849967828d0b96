package app.reports

import app.persistence.SessionManager
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Run once the settings came after the user let the reports go: the unsent reports are then dealt with. */
class ServiceGuard(private val owner: SessionManager) : SuccessContinuation<Any?, Void?> {

    override fun then(settings: Any?): Task<Void?> {
        val controller = owner.holder as ReportController
        controller.unsentReports.trySetResult(null)
        return Tasks.forResult(null)
    }
}
