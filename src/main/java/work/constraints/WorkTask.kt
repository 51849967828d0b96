/*
 * Runs one of two jobs chosen by kind. Kind 0 starts a ConstraintTrackingWorker: it creates the
 * delegate worker named in the input data, loads its WorkSpec and starts constraint tracking. It
 * then either starts the delegate or settles the worker's future with Retry or Failure. Any other
 * kind treats target as a Context and hands it to a DeferredTask on a short-lived single-thread
 * executor.
 */
package work.constraints

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.layout2.DeferredTask
import app.migrations.WorkManager
import app.state.ConstraintController
import app.state.ConstraintJobs
import app.work.TagUtil
import work.futures.BaseFuture
import work.runtime.ImmediateExecutor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class WorkTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val worker = target as ConstraintTrackingWorker
                // If the future is already cancelled, no delegate is created and nothing is
                // started.
                if (worker.future.value is BaseFuture.Cancellation) return
                val inputData = worker.inputData
                val ctorClassName = inputData.keyValueMap.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") as? String
                val t = TagUtil.getInstance()
                // A missing or empty delegate class name fails the work, since there is no worker
                // to create.
                if (ctorClassName == null || ctorClassName.isEmpty()) {
                    val logTag = WorkerConstants.logTag
                    t.javaClass
                    worker.future.set(ListenableWorker.Result.Failure())
                    return
                }
                val delegate = worker.workerFactory.createWorkerWithDefaultFallback(worker.applicationContext, ctorClassName, worker.workerParameters)
                worker.delegate = delegate
                if (delegate == null) {
                    val logTag = WorkerConstants.logTag
                    t.javaClass
                    worker.future.set(ListenableWorker.Result.Failure())
                    return
                }
                val workerWrapper = WorkManager.getInstance(worker.applicationContext)
                val workDao = workerWrapper.workDatabase.workSpecDao()
                val workSpecId = worker.id.toString()
                val workSpec = workDao.getWorkSpec(workSpecId)
                // Without a stored WorkSpec the constraints cannot be checked, so the work fails.
                if (workSpec == null) {
                    val logTag = WorkerConstants.logTag
                    worker.future.set(ListenableWorker.Result.Failure())
                    return
                }
                val trackers = workerWrapper.trackers
                val controller = ConstraintController(trackers)
                val taskExecutor = workerWrapper.workTaskExecutor
                val job = ConstraintJobs.createJob(controller, workSpec, taskExecutor.taskCoroutineDispatcher, worker)
                // The listener is registered before any outcome is set, so the DeferredTask
                // wrapping the job runs whichever way the future completes, including Retry,
                // Failure and cancellation.
                worker.future.addListener(DeferredTask(job, 1), ImmediateExecutor())
                if (controller.areAllConstraintsMet(workSpec)) {
                    val logTag = WorkerConstants.logTag
                    t.javaClass
                    try {
                        val future = worker.delegate!!.startWork()
                        // FutureCompletion forwards the delegate's result unless constraints
                        // became unmet in the meantime.
                        future.addListener(FutureCompletion(worker, future), worker.backgroundExecutor)
                    } catch (throwable: Throwable) {
                        val logTag = WorkerConstants.logTag
                        // If startWork throws, the lock-guarded check turns the error into Retry
                        // when constraints were lost, and into Failure otherwise.
                        synchronized(worker.lock) {
                            if (worker.areConstraintsUnmet) {
                                worker.future.set(ListenableWorker.Result.Retry())
                            } else {
                                worker.future.set(ListenableWorker.Result.Failure())
                            }
                        }
                    }
                } else {
                    val logTag = WorkerConstants.logTag
                    t.javaClass
                    // Constraints that are not met at start mean the work is retried later rather
                    // than run now.
                    worker.future.set(ListenableWorker.Result.Retry())
                }
                return
            }
            else -> {
                val message = target as Context
                val unit = TimeUnit.MILLISECONDS
                val queue = LinkedBlockingQueue<Runnable>()
                // A core size of 0 with an unbounded queue gives at most one thread, which ends
                // once the queue is empty because keep-alive is zero.
                ThreadPoolExecutor(0, 1, 0L, unit, queue).execute(DeferredTask(message, 3))
                return
            }
        }
    }
}
