/*
 * Runs when a delegate worker's future completes and settles the tracking worker's future with
 * Retry or the delegate's own result.
 */
package work.constraints

import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.future.ListenableFuture

class FutureCompletion(val worker: ConstraintTrackingWorker, val innerFuture: ListenableFuture<out ListenableWorker.Result>) : Runnable {
    override fun run() {
        // Holding the lock makes the check and the set atomic with respect to the failure path in
        // WorkTask.
        synchronized(worker.lock) {
            if (worker.areConstraintsUnmet) {
                val logTag = WorkerConstants.logTag
                worker.future.set(ListenableWorker.Result.Retry())
            } else {
                worker.future.setFuture(innerFuture)
            }
        }
    }
}
