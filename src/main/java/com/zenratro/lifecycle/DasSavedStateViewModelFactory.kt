/*
 * Creates ViewModels by reflection, giving each one the SavedStateHandle supplied by
 * AbstractSavedStateViewModelFactory plus a newly built instance of configurationClass.
 */
package com.zenratro.lifecycle

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class DasSavedStateViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle,
    private val configurationClass: Class<*>,
    val resources: Resources,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Needs a public (SavedStateHandle, configurationClass) constructor on modelClass and a public
     * (Resources) constructor on configurationClass, or getConstructor throws
     * NoSuchMethodException; each call builds a separate configuration.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // The configuration is built from the resources and passed next to the saved state handle
        return modelClass.getConstructor(SavedStateHandle::class.java, configurationClass)
            .newInstance(handle, configurationClass.getConstructor(Resources::class.java).newInstance(resources))
    }
}
