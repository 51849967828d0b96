package app.measurement

import android.app.job.JobScheduler
import android.content.Context
import app.config5.AppContext
import app.download.ContextHolder

/** The system services of [context] that the variable store's entries refer to by id. */
class SystemServices(private val context: Context) {
    val jobs: JobScheduler
        get() = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
}

/** The system services of the app's context (known once the app has started). */
val AppContext.services: SystemServices
    get() = SystemServices(ContextHolder.appContext ?: throw IllegalStateException())
