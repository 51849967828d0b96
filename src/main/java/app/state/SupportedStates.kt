/*
 * Maps component classes to the theme states each accepts; input fields add FOCUSED and ERROR to
 * the three states BaseComponent has.
 */
package app.state

import app.registry.ThemeState
import app.screen.BaseComponent
import app.screen.InputFieldComponent
import kotlin.reflect.KClass

/** Which states each kind of component can be put in. */
object SupportedStates {

    /**
     * Lookup is by exact KClass, so get returns null for any class not listed here.
     */
    @JvmField
    val statesByType: Map<KClass<*>, Set<ThemeState>> = mapOf(
        InputFieldComponent::class to setOf(
            ThemeState.DEFAULT, ThemeState.ENABLED, ThemeState.DISABLED, ThemeState.FOCUSED, ThemeState.ERROR
        ),
        BaseComponent::class to setOf(ThemeState.DEFAULT, ThemeState.ENABLED, ThemeState.DISABLED)
    )
}
