package app.reports

import com.google.android.gms.tasks.TaskCompletionSource

/** Opens once the user consented to the reports being sent: [consentTask] ends then. */
class CollectionGate {

    @JvmField
    val consentTask: TaskCompletionSource<Void?> = TaskCompletionSource()
}
