/*
 * Gates work on Android runtime permissions: the single and list checks compare ContextCompat's
 * result with PERMISSION_GRANTED, and the inline wrappers run their block only when every
 * permission is granted, returning null otherwise.
 */
package com.zenratro.contextualdata

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat as ContextProvider

object ContextualDataUtil {
    fun isPermissionGranted(context: Context, permission: String): Boolean {
        return ContextProvider.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * all returns true for an empty list, so requiresPermissions then always runs its block.
     */
    fun areAllPermissionsGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { isPermissionGranted(context, it) }

    inline fun <T> requiresPermission(
        context: Context,
        permission: String,
        block: () -> T
    ): T? {
        return if (isPermissionGranted(context, permission))
            block()
        else null
    }

    inline fun <T> requiresPermissions(
        context: Context,
        permissions: List<String>,
        block: () -> T
    ): T? {
        return if (areAllPermissionsGranted(context, permissions))
            block()
        else null
    }

    /**
     * The block runs in the caller's coroutine; because it may itself return null, a null result
     * does not prove the permission was denied.
     */
    suspend inline fun <T> suspendableRequiresPermission(
        context: Context,
        permission: String,
        block: suspend () -> T?
    ): T? {
        return if (ContextualDataUtil.isPermissionGranted(context, permission))
            block()
        else null
    }

}
