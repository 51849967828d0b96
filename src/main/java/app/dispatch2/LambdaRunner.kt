/*
 * Runs a configured script for a ConfigSource and hands its result to the main thread. ExecuteTask
 * reads the lambda context through contextBinder and starts lambdaLoader with the script and
 * params. It then posts a ScriptResultTask to the main looper and blocks on a one-count latch
 * until that task counts it down, so it has to run off the main looper's thread.
 */
package app.dispatch2

import app.bridge3.ContextRepository
import app.cache.store.CacheStore
import app.cache.store.Presets
import app.config3.LambdaProvider
import app.config9.ConfigSource
import app.measurement.Measurements
import app.measurement.MessageDecoder
import app.persistence.ConfigSource as DataSource
import app.queue.TaskQueue
import app.session3.NavigationHandler
import android.os.Handler
import android.os.Looper
import com.dorlevan.lambda.LambdaEngine
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class LambdaRunner(
    val config: ConfigSource?,
    val messenger: DataSource,
    val scriptName: String?,
    val scriptRunner: NavigationHandler,
    val callbackHandler: CallbackHandler,
    val async: Boolean
) : LambdaProvider {

    /**
     * Has to be assigned before any ExecuteTask runs, or reading it throws.
     */
    lateinit var lambdaLoader: LambdaEngine

    var listener: MessageDecoder? = null

    /**
     * A single worker thread, so tasks submitted here run one at a time in submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Built once from config; ScriptResultTask writes each script's returned context back through
     * it.
     */
    val contextBinder: ContextRepository =
        ContextRepository(Measurements.createStore(config))

    inner class ExecuteTask(
        val script: String,
        val params: HashMap<*, *>,
        val name: String
    ) : Runnable {
        override fun run() {
            val lambdaContext = contextBinder.readContext(config)
            // Throws if readContext returns null; params is cast unchecked, so a non-String entry
            // fails only where it is read as a String.
            val lambdaResult = lambdaLoader.start(lambdaContext!!, params as Map<String, String>, script)

            // wait until the result has been handled on the main thread
            val latch = CountDownLatch(1)
            Handler(Looper.getMainLooper()).post(
                ScriptResultTask(
                    this@LambdaRunner,
                    lambdaResult,
                    this,
                    latch
                )
            )
            try {
                latch.await()
            } catch (e: InterruptedException) {
                // When interrupted, the task queue is unpaused if the gamma preset is on, and the
                // interrupt flag is restored for the caller.
                if (CacheStore.getOrCompute(Presets.gammaPreset)) {
                    TaskQueue.paused = false
                }
                Thread.currentThread().interrupt()
            }
        }
    }
}
