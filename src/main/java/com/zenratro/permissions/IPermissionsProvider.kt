/*
 * Checks runtime permissions synchronously and requests them through suspend functions, which must
 * be called from a coroutine. Each single-permission method has a list-based counterpart.
 */
package com.zenratro.permissions

/**
 * Checks and requests runtime permissions.
 */
interface IPermissionsProvider {
    fun arePermissionsGranted(permissions: List<IPermission>): Boolean

    fun getPermissionStatus(permission: IPermission): PermissionStatus

    fun getPermissionsStatus(permissions: List<IPermission>): List<PermissionStatus>

    fun isPermissionGranted(permission: IPermission): Boolean

    suspend fun requestPermission(permission: IPermission): PermissionStatus

    suspend fun requestPermissions(permissions: List<IPermission>): List<PermissionStatus>
}
