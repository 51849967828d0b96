package tasks

import android.os.AsyncTask
import request.TaskRequest

/** Performs its [request] once on the background executor of AsyncTask. */
@Suppress("DEPRECATION")
class RequestTask(private val request: TaskRequest) : AsyncTask<Void, Void, Void>() {

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): Void? {
        request.perform()
        return null
    }
}
