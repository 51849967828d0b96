package app.jalvolia

import app.permission.PermissionCallback
import app.permission.PermissionCallback.Decision

/**
 * Forwards a permission [Decision] to the matching [PermissionHandler] callback.
 */
class ActionDispatcher(
    val handler: PermissionHandler
) : PermissionCallback {
    override fun onDecision(decision: Decision) {
        when (decision) {
            Decision.Granted -> handler.onGranted()
            Decision.Denied -> handler.onDenied()
            else -> {}
        }
    }
}
