package app.state

import app.registry.ThemeState
import app.screen.BaseComponent
import kotlin.reflect.KClass

/** Which states each kind of component can be put in. */
object SupportedStates {

    @JvmField
    val statesByType: Map<KClass<*>, Set<ThemeState>> = mapOf(
        BaseComponent::class to setOf(ThemeState.DEFAULT, ThemeState.ENABLED, ThemeState.DISABLED)
    )
}
