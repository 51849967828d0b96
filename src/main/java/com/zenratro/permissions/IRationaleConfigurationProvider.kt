package com.zenratro.permissions

/**
 * Texts of the rationale dialog shown before permissions the user has refused are asked again.
 */
interface IRationaleConfigurationProvider {
    fun getTitle(permissions: List<IPermission>): String?

    fun getMessage(permissions: List<IPermission>): String?

    fun getNegativeButtonText(): String?

    fun getPositiveButton(): String

    fun isRationaleEnabled(): Boolean
}
