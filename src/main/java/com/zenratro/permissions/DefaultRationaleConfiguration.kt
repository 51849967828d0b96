/*
 * Supplies fixed rationale dialog text from string resources, ignoring which permissions are
 * passed in, and always reports the rationale as enabled.
 */
package com.zenratro.permissions

import android.content.Context

import com.zenratro.common.core.CoreResources

internal class DefaultRationaleConfiguration(private val context: Context) :
    IRationaleConfigurationProvider {

    override fun getMessage(permissions: List<IPermission>): String? =
        context.getString(CoreResources.string.cc_rationale_message)

    override fun getNegativeButtonText(): String? =
        context.getString(CoreResources.string.cc_rationale_negative_button)

    override fun getPositiveButton(): String =
        context.getString(CoreResources.string.cc_rationale_positive_button)

    override fun getTitle(permissions: List<IPermission>): String? =
        context.getString(CoreResources.string.cc_rationale_title)

    /**
     * Returning true means the permissions activity shows the dialog whenever the system reports
     * that a rationale is needed.
     */
    override fun isRationaleEnabled(): Boolean = true
}
