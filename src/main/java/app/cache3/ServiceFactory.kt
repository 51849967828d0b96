/*
 * Builds a new FocusableComponent over the given Preferences store on every invocation.
 */
package app.cache3

import retry.Store
import prefs.Preferences

class ServiceFactory(@JvmField val source: Store<Preferences>) : () -> FocusableComponent {
    override fun invoke(): FocusableComponent {
        return FocusableComponent(source)
    }
}
