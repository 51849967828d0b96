package com.zenratro.lifecycle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zenratro.config.Configuration
import com.zenratro.display.DisplayOrientation

abstract class DasViewModel<C : Configuration>(
    val state: SavedStateHandle,
    configuration: C,
) : ViewModel() {

    /**
     * @property configuration Setting a new configuration stores it in [state] first.
     */
    var configuration: C = configuration
        set(value) {
            value.store(state)
            field = value
        }

    /**
     * @property displayOrientation Orientation kept in [state]; [DisplayOrientation.PORTRAIT] when none is stored.
     */
    var displayOrientation: DisplayOrientation
        get() {
            val result: String? = state.get<String>("com.zenratro.state.display_configuration")

            return if (result != null) {
                // The stored text must exactly match a constant name, or valueOf throws
                // IllegalArgumentException.
                DisplayOrientation.valueOf(result)
            } else {
                DisplayOrientation.PORTRAIT
            }
        }
        set(value) = state.set("com.zenratro.state.display_configuration", value.toString())

    /**
     * Runs once per construction, after the property is set; later assignments store into state
     * but never load from it.
     */
    init {
        configuration.load(state)
    }
}
