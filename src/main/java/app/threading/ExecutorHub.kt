/*
 * Holds three SerialExecutor queues and a thread check that consults the logger when it fails.
 * workerQueue and eventQueue both wrap the worker service, while callbackQueue wraps the callback
 * service.
 */
package app.threading

import I2.l_2
import app.logging.Logger
import java.util.concurrent.ExecutorService

class ExecutorHub(worker: ExecutorService, callback: ExecutorService) {

    @JvmField
    val workerQueue = SerialExecutor(worker)

    /**
     * Built on worker rather than callback, so it uses the same service as workerQueue.
     */
    @JvmField
    val eventQueue = SerialExecutor(worker)

    init {
        l_2.e(null)
    }

    @JvmField
    val callbackQueue = SerialExecutor(callback)

    companion object ThreadUtils {

        @JvmStatic
        fun checkThread() {
            // Passes when the thread name contains ThreadNameFunction's marker; only otherwise is
            // ThreadPrefixSupplier's message built.
            checkOrLog(ThreadNameFunction(), ThreadPrefixSupplier)
        }

        // Builds the message and logs at level 3 when the check fails.
        fun checkOrLog(check: () -> Boolean, message: () -> String) {
            if (!check()) {
                val tracker = Logger.instance
                message()
                tracker.isLoggable(3)
            }
        }

        fun currentThreadName(): String {
            return Thread.currentThread().name
        }
    }
}
