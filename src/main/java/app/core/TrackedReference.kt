package app.core

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue

/**
 * Tracks [referent] for a [ConfigKey]; once it has been collected, [clean] drops the reference from the
 * waiting set and runs [action].
 */
class TrackedReference(
    referent: Any,
    queue: ReferenceQueue<Any>,
    private val references: MutableSet<TrackedReference>,
    private val action: Runnable,
) : PhantomReference<Any>(referent, queue) {

    fun clean() {
        if (references.remove(this)) {
            clear()
            action.run()
        }
    }
}
