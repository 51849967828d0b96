package work.runtime

import androidx.work.WorkerParameters
import app.migrations.Processor
import app.migrations.StartStopToken

/**
 * A [Runnable] that starts the work for the given token on the [Processor].
 */
class StartWorkRunnable(
    private val processor: Processor,
    private val startStopToken: StartStopToken,
    private val runtimeExtras: WorkerParameters.RuntimeExtras?
) : Runnable {
    override fun run() {
        processor.startWork(startStopToken, runtimeExtras)
    }
}
