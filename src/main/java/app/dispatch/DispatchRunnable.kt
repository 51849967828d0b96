package app.dispatch

import app.concurrent.Guard
import app.listeners.ListenerArg
import app.listeners.ListenerKey

/**
 * A Runnable which, for type 0, dispatches a [ListenerArg] to the [ListenerKey] of a map entry,
 * and otherwise runs a command and then releases its [Guard].
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val entry = target as Map.Entry<*, *>

                (entry.key as ListenerKey)
                    .onEvent(argument as ListenerArg)

            }
            else -> {
                val runnable = target as Runnable
                val release = argument as Guard
                try {
                    runnable.run()
                } finally {
                    release.release()
                }
            }
        }
    }

}
