package app.jalvolia

import permission.PermissionCallback
import permission.PermissionCallback.Decision

/**
 * Forwards a permission [Decision] to the matching [PermissionHandler] callback.
 */
class ActionDispatcher(
    val handler: PermissionHandler
) : PermissionCallback {
    override fun decide(decision: Decision) {
        when (decision) {
            Decision.GRANTED -> handler.onGranted()
            Decision.DENIED -> handler.onDenied()
            else -> {}
        }
    }
}
