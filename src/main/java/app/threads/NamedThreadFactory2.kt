/*
 * Creates threads that all share one fixed name and the given daemon flag.
 */
package app.threads

import java.util.concurrent.ThreadFactory

class NamedThreadFactory2(val threadName: String, val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, threadName)
        // The daemon flag is applied before the thread is returned, because it can only be set
        // before the thread starts.
        thread.isDaemon = daemon
        return thread
    }
}
