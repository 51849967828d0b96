/*
 * Abstract base for a task whose subclass supplies doInBackground and may override onResult and
 * publishProgress; job, deferred and status are mutable fields that an outside runner fills in,
 * with status starting as PENDING.
 */
package async

import status.TaskStatus
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class AsyncTask2<in Params, Progress, Result> constructor(name: String) {
    var job: Job? = null
    var deferred: Deferred<Result>? = null

    abstract suspend fun doInBackground(vararg params: Params): Result

    /**
     * Launches on the Main dispatcher and only hands its string arguments to publishProgress.
     */
    fun execute(vararg params: String) {
        GlobalScope.launch(Dispatchers.Main) {
           publishProgress(*params)
        }
    }

    open suspend fun onResult(result: Result) {
    }

    open fun publishProgress(vararg values: String) {
    }

    val paramsClass: Lazy<Class<*>> = lazy {

        AsyncTask2::class.java
    }

    var status: TaskStatus = TaskStatus.PENDING
}
