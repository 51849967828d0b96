package app.measurement

import app.tasks.Task
import app.tasks.TaskBackend
import app.tasks.TaskQueue
import java.util.logging.Level
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

public class TaskRunner(val target: Any?, val priority: Int) : Runnable {
    override fun run() {
        if (priority != 0) {
            while (true) {
                val taskBackend: TaskBackend = target as TaskBackend
                val element: Task = synchronized(taskBackend) {
                    taskBackend.nextTask()
                } ?: return
                val queue: TaskQueue = element.queue!!
                val fine: Boolean = TaskBackend.logger.isLoggable(Level.FINE)
                val startNanos: Long
                if (fine) {
                    startNanos = System.nanoTime()
                    val nextRandomKey: Int = TextShifter.nextKey()
                    EventHandler.log(element, queue, TextShifter.shiftText(52, 1, if (nextRandomKey * 5 % nextRandomKey != 0) ConfigurationProcessor.xorChars(1, 84, "") else ""))
                } else {
                    startNanos = -1
                }
                try {
                    taskBackend.runTask(element)
                } catch (th: Throwable) {
                    // Hand this runner back to the backend before rethrowing.
                    var failure: Throwable = th
                    try {
                        taskBackend.backend.execute(this)
                    } catch (th2: Throwable) {
                        failure = th2
                    }
                    if (fine) {
                        val nanoTime: Long = System.nanoTime() - startNanos
                        val nextRandomKey3: Int = TextShifter.nextKey()
                        val str = TextShifter.shiftText(71, 2, if (nextRandomKey3 * 3 % nextRandomKey3 != 0) `BodyPartReference$1`.startsWith(17, "") else "")
                        EventHandler.log(element, queue, str + EventHandler.formatDuration(nanoTime))
                    }
                    throw failure
                }
                if (fine) {
                    val nanoTime: Long = System.nanoTime() - startNanos
                    val nextRandomKey2: Int = TextShifter.nextKey()
                    val str = TextShifter.shiftText(123, 4, if (nextRandomKey2 * 4 % nextRandomKey2 != 0) `HashSP800DRBG$1`.split("", 56) else "")
                    EventHandler.log(element, queue, str + EventHandler.formatDuration(nanoTime))
                }
            }
        } else {
            (target as AppMeasurementServiceClient).connectToService()
        }
    }
}
