/*
 * Labels every child of a container with its own key and recurses into fragment contents and
 * nested containers, so every level of the tree is described. Checkable presenters are handed to
 * setDescriptions with that same key.
 */
package app.accessibility5

import app.screen.ComponentContainer
import app.screen.InterfaceFragment
import app.ui.configuration.ConfigurableCheckablePresenter

object DefaultDescriber : BaseDescriber() {

    override fun describeChildren(container: ComponentContainer) {

        for (position in 0 until container.getChildCount2()) {
            val child = container.getChild(position)
            setViewDescription(child, child.key)

            // A fragment's content must be a ComponentContainer, or the cast throws.
            if (child is InterfaceFragment) {
                describeChildren(child.content as ComponentContainer)
            } else if (child is ComponentContainer) {
                describeChildren(child)
            } else if (child is ConfigurableCheckablePresenter<*>) {
                setDescriptions(child, child.key)
            }
        }
    }
}
