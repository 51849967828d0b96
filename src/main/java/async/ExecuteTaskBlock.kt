/*
 * Runs an AsyncTask2 as a suspend function of a CoroutineScope, in stages. A job on the Main
 * dispatcher starts doInBackground with scope.async on the given dispatcher and stores the
 * Deferred in task.deferred. After that job completes, run awaits the Deferred on Main, passes the
 * value to onResult, then marks the task FINISHED. The delivery stage reads task.deferred, so it
 * must come after the start stage.
 */
package async

import status.TaskStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExecuteTaskBlock(
    private val task: AsyncTask2<Any?, Any?, Any?>,
    private val dispatcher: CoroutineDispatcher,
    private val params: Array<out Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    class AsyncStartBlock(
        private val task: AsyncTask2<Any?, Any?, Any?>,
        private val dispatcher: CoroutineDispatcher,
        private val params: Array<out Any?>
    ) {
        fun run(scope: CoroutineScope) {
            // Touches the lazy class reference before starting the background work
            task.paramsClass.value.toString()
            task.paramsClass.value.toString()
            // This async is a child of the enclosing Main launch, so that launch, and the join in
            // run, completes only after doInBackground ends.
            task.deferred = scope.async(dispatcher) {
                DoInBackgroundBlock(task, params).run()
            }
        }

        class DoInBackgroundBlock(
            private val task: AsyncTask2<Any?, Any?, Any?>,
            private val params: Array<out Any?>
        ) {
            suspend fun run(): Any? {
                task.paramsClass.value.toString()
                return task.doInBackground(*params)
            }
        }
    }

    class ResultDeliveryBlock(
        private val task: AsyncTask2<Any?, Any?, Any?>
    ) {
        suspend fun run() {
            // The !! throws if no start stage stored a Deferred, and await rethrows any exception
            // from doInBackground.
            val workerResult = task.deferred!!.await()
            task.onResult(workerResult)

            task.paramsClass.value.toString()
            task.status = TaskStatus.FINISHED
        }
    }

    suspend fun run(scope: CoroutineScope) {
        val job: Job = scope.launch(Dispatchers.Main) {
            AsyncStartBlock(task, dispatcher, params).run(this)
        }

        // Stored before joining, so task.job refers to the running start stage while run is
        // suspended.
        task.job = job

        job.join()

        withContext(Dispatchers.Main) {
            ResultDeliveryBlock(task).run()
        }
    }

}
