package app.cleanup

import app.core.TrackedReference
import java.lang.ref.ReferenceQueue

/**
 * Body of the clean-up thread: cleans each tracked reference as it comes back on [queue], until none is left.
 */
class ReferenceCleaner(
    private val queue: ReferenceQueue<Any>,
    private val references: MutableSet<TrackedReference>,
) : Runnable {
    override fun run() {
        while (references.isNotEmpty()) {
            try {
                (queue.remove() as TrackedReference).clean()
            } catch (e: InterruptedException) {
                return
            }
        }
    }
}
