package com.zenratro.permissions

/**
 * Results come as lists in the same order as the requested permissions.
 */
sealed class PermissionStatus {

    /**
     * Indicates permission was granted.
     */
    object Granted : PermissionStatus()

    /**
     * Indicates permission was not granted.
     */
    object NotGranted : PermissionStatus()
}
