package work.runtime

import app.migrations.Processor
import app.migrations.StartStopToken
import app.work.TagUtil

/**
 * A [Runnable] used to stop an ongoing [WorkerWrapper].
 */
class StopWorkRunnable(
    private val processor: Processor,
    private val startStopToken: StartStopToken,
    private val reschedule: Boolean,
    private val stopReason: Int
) : Runnable {
    override fun run() {
        run stop@{
            val workDescription = startStopToken.id
            val workSpecId = workDescription.workId
            val wrapper = if (reschedule) {
                synchronized(processor.lock) {
                    processor.removeWork(workSpecId)
                }
            } else {
                synchronized(processor.lock) {
                    val isForeground = processor.foregroundWorkMap[workSpecId] != null
                    if (isForeground) {
                        TagUtil.getInstance()
                        return@stop
                    }
                    val startStopTokens = processor.tokensByWork[workSpecId]
                    if (startStopTokens != null && startStopTokens.contains(startStopToken)) {
                        processor.removeWork(workSpecId)
                    } else {
                        return@stop
                    }
                }
            }
            Processor.interrupt(wrapper, stopReason)
        }
        val logger = TagUtil.getInstance()
        TagUtil.truncateTag("StopWorkRunnable")
        val id = startStopToken.id
    }
}
