package app.messaging6

import android.os.Handler
import android.os.Looper

import app.dispatch2.LambdaRunner.ExecuteTask
import app.net2.AnalyticsDispatcher
import app.session3.Describable

import app.events.EventType

// dispatches an event for the task, runs the callback, then posts a follow-up task to the main thread
class MainThreadTask(private val callback : ExecuteTask,
                     @JvmField val dispatcher : AnalyticsDispatcher, @JvmField val description : String) : Runnable, Describable {

    override fun getDescription() : String {
        return description
    }

    override fun run() {
        dispatcher.dispatch(description, emptyMap(), EventType.TASK_RUN)
        callback.run()
        Handler(Looper.getMainLooper()).post(ReportTask(this))
    }
}
