package com.zenratro.permissions

import android.content.Context

/**
 * Gives PermissionsActivity its rationale configuration: the one the host set, otherwise
 * [DefaultRationaleConfiguration] on the application's resources.
 */
internal object RationaleConfigurationInjector {
    @Volatile
    var hostConfiguration: IRationaleConfigurationProvider? = null

    fun getConfiguration(): IRationaleConfigurationProvider =
        hostConfiguration ?: DefaultRationaleConfiguration(currentApplication())

    private fun currentApplication(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}
