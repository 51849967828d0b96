/*
 * Holds an error, a progress snapshot and insertion-ordered listeners, and tells each listener of
 * a failure with this hub.
 */
package app.listeners

import app.httpcall.Listener
import app.httpcall.ProgressSnapshot
import app.status.ErrorCode
import app.status.ErrorInfo

class ListenerHub {
    var error: ErrorInfo = ErrorCode.ErrorValue(0)
    var store: ProgressSnapshot = ProgressSnapshot()
    val listeners: LinkedHashSet<Listener> = LinkedHashSet()

    fun notifyListeners() {
        // The copy lets listeners change the set during onFailure.
        val listeners = listeners.toSet()
        listeners.forEach { listener -> listener.onFailure(this) }
    }
}
