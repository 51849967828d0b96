package app.jalvolia

/**
 * Continues a flow once the permission it asked for is granted, or ends it when it is denied.
 */
interface PermissionHandler {
    fun onGranted()

    fun onDenied()
}
