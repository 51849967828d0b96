/*
 * Checks and requests Android runtime permissions for suspend callers. Checks call
 * ContextCompat.checkSelfPermission on the application context. A request that is not already
 * granted stores a listener in the companion's static slot and launches PermissionsActivity. That
 * activity reports per-permission results back through the listener and then finishes. The slot
 * holds a single listener shared by all instances, so each new request replaces whatever listener
 * is stored.
 */
package com.zenratro.permissions

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PermissionsProvider(
    private val applicationContext: Context
) : IPermissionsProvider {

    interface IPermissionRequestResultListener {
        /**
         * Callback used to notify the result of the permissions request/s.
         *
         * @param statuses The result of the permissions request/s.
         * Can contain more than one permission if multiple permissions are requested.
         */
        fun onPermissionsResult(statuses: List<PermissionStatus>)
    }

    /**
     * Kept static so PermissionsActivity, which is started by intent and holds no reference to
     * this provider, can reach the waiting request.
     */
    companion object {
        /**
         * Static reference to the current permission request listener.
         */
        var currentPermissionRequestListener: IPermissionRequestResultListener? = null
    }

    /**
     * @inheritdoc
     */
    override fun arePermissionsGranted(permissions: List<IPermission>): Boolean {
        val grantedPermissions = permissions.filter { isPermissionGranted(it) }
        // With three permissions of which two are granted, 2 != 3 gives false; an empty list gives
        // 0 == 0, so true.
        return grantedPermissions.size == permissions.size
    }

    /**
     * @inheritdoc
     */
    override fun getPermissionStatus(permission: IPermission): PermissionStatus {
        return when (isPermissionGranted(permission)) {
            true -> PermissionStatus.Granted
            false -> PermissionStatus.NotGranted
        }
    }

    /**
     * @inheritdoc
     */
    override fun getPermissionsStatus(permissions: List<IPermission>): List<PermissionStatus> {
        // Keeps input order, so index i of the result matches permission i.
        val result = mutableListOf<PermissionStatus>()
        permissions.forEach {
            if (isPermissionGranted(it)) result.add(PermissionStatus.Granted)
            else result.add(PermissionStatus.NotGranted)
        }
        return result
    }

    /**
     * @inheritdoc
     */
    override fun isPermissionGranted(permission: IPermission): Boolean {
        return ContextCompat.checkSelfPermission(applicationContext, permission.id) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * @inheritdoc
     */
    override suspend fun requestPermission(permission: IPermission): PermissionStatus {
        // Suspends until either the early grant check or the activity's callback resumes the
        // continuation, which must be resumed exactly once.
        return suspendCoroutine { continuation ->
            if (isPermissionGranted(permission)) {
                continuation.resume(PermissionStatus.Granted)
                // Returning here leaves the listener unset and the activity unstarted.
                return@suspendCoroutine
            }

            currentPermissionRequestListener = object : IPermissionRequestResultListener {
                override fun onPermissionsResult(statuses: List<PermissionStatus>) {
                    // The activity was started with this single id, so the first status is its
                    // result.
                    continuation.resume(statuses.first())
                    currentPermissionRequestListener = null
                }
            }
            PermissionsActivity.start(applicationContext, permission)
        }
    }

    /**
     * @inheritdoc
     */
    override suspend fun requestPermissions(permissions: List<IPermission>): List<PermissionStatus> {
        return suspendCoroutine { continuation ->
            if (arePermissionsGranted(permissions)) {
                // No activity is launched and one Granted is returned per permission, so an empty
                // list yields an empty result.
                continuation.resume(permissions.map { PermissionStatus.Granted })
                return@suspendCoroutine
            }

            currentPermissionRequestListener = object : IPermissionRequestResultListener {
                override fun onPermissionsResult(statuses: List<PermissionStatus>) {
                    continuation.resume(statuses)
                    currentPermissionRequestListener = null
                }
            }
            // Results come back in the order the ids were put into the intent, matching the order
            // of permissions.
            PermissionsActivity.start(applicationContext, permissions)
        }
    }
}
