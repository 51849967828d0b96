package app.accessibility5

import app.screen.ComponentContainer
import app.screen.InterfaceFragment
import app.ui.configuration.ConfigurableCheckablePresenter

object DefaultDescriber : BaseDescriber() {

    override fun describeChildren(container: ComponentContainer) {

        for (position in 0 until container.childCount) {
            val child = container[position]
            setViewDescription(child, child.layoutKey)

            if (child is InterfaceFragment) {
                describeChildren(child.content as ComponentContainer)
            } else if (child is ComponentContainer) {
                describeChildren(child)
            } else if (child is ConfigurableCheckablePresenter) {
                setDescriptions(child, child.layoutKey)
            }
        }
    }
}
