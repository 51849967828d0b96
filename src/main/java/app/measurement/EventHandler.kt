package app.measurement

import com.google.android.gms.internal.measurement.r5_2
import app.messaging3.Entry
import app.tasks.Task
import app.tasks.TaskBackend
import app.tasks.TaskQueue
import com.dorlevan.configuration.infrastructure.messaging.proto.AnnotationMessage

/** The task runner's fine-level log lines, and the breakpoint items of a module's layout; [kind] is the job it does. */
class EventHandler(@JvmField val kind: Int) : ValueProvider {

    companion object {

        /** Logs [message] for [task] of [queue]: the queue's name, the padded message, the task's name. */
        @JvmStatic
        fun log(task: Task, queue: TaskQueue, message: String) {
            TaskBackend.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
        }

        /** [nanos] rounded to seconds, milliseconds or microseconds, right-aligned in six characters with its unit. */
        @JvmStatic
        fun formatDuration(nanos: Long): String {
            val text = when {
                nanos <= -999_500_000L -> "${(nanos - 500_000_000L) / 1_000_000_000L} s "
                nanos <= -999_500L -> "${(nanos - 500_000L) / 1_000_000L} ms"
                nanos <= 0L -> "${(nanos - 500L) / 1_000L} µs"
                nanos < 999_500L -> "${(nanos + 500L) / 1_000L} µs"
                nanos < 999_500_000L -> "${(nanos + 500_000L) / 1_000_000L} ms"
                else -> "${(nanos + 500_000_000L) / 1_000_000_000L} s "
            }
            return String.format("%6s", text)
        }

        /** One breakpoint of a Breakpoints message as an item of its ItemBundle. */
        @JvmStatic
        fun toItem(breakpoint: AnnotationMessage): Entry = Entry()
    }

    override fun get3(): Any? = when (kind) {
        1 -> r5_2.b.get().pollInterval()
        else -> r5_2.b.get().eventHandlerEnabled()
    }
}
