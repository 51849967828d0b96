package app.core

import java.lang.ref.ReferenceQueue
import java.util.Collections

/**
 * Runs a clean-up action once an object it tracks has been collected: the queue the collected objects'
 * references come back on, and the references still waiting.
 */
class ConfigKey {
    @JvmField
    val queue: ReferenceQueue<Any> = ReferenceQueue()

    @JvmField
    val references: MutableSet<TrackedReference> = Collections.synchronizedSet(HashSet())
}
