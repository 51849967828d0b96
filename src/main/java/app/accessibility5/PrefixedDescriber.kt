/*
 * Labels a component tree like DefaultDescriber but adds a prefix and position-based names for
 * grid items. The prefix lives in this singleton, so setPrefix affects every later description
 * until it is changed. Grid items are named from their key and index, and describeNested passes
 * that name down so descendants append their own key to it.
 */
package app.accessibility5

import app.screen.BaseComponent
import app.screen.ComponentContainer
import app.screen.GridComponent
import app.screen.InterfaceFragment
import app.ui.configuration.ConfigurableCheckablePresenter

internal object PrefixedDescriber : BaseDescriber() {

    private var prefix: String? = null

    /**
     * An empty string clears the prefix to null, so later writes go out without a prefix.
     */
    fun setPrefix(newPrefix: String) {
        prefix = when (newPrefix) {
            "" -> null
            else -> buildString { append(newPrefix) }
        }
    }

    /**
     * With prefix "P" and description "k", "Pk" is written; with a prefix set, a null description
     * still writes "Pnull".
     */
    override fun setViewDescription(component: BaseComponent, description: String?) {
        if (prefix.isNullOrEmpty()) {
            super.setViewDescription(component, description)
        } else {
            super.setViewDescription(component, buildString {
                append(prefix)
                append(description)
            })
        }
    }

    override fun describeChildren(container: ComponentContainer) {

        for (position in 0 until container.getChildCount2()) {
            val child = container.getChild(position)
            setViewDescription(child, child.key)

            // The grid itself is labelled first, then its items start naming from an empty prefix.
            if (child is GridComponent) {
                describeItems(child, "")
            } else if (child is InterfaceFragment) {
                describeChildren(child.content as ComponentContainer)
            } else if (child is ComponentContainer) {
                describeChildren(child)
            } else if (child is ConfigurableCheckablePresenter<*>) {
                setDescriptions(child, child.key)
            }
        }
    }

    /**
     * The prefix parameter shadows the prefix field, but setViewDescription still applies the
     * field. For example, with an empty prefix, item key "row" at position 2 gives "row2", and a
     * field prefix "P" makes it "Prow2".
     */
    fun describeItems(grid: GridComponent, prefix: String) {
        for (position in 0 until grid.children.size) {
            // Every grid child must be a ComponentContainer, or the cast throws.
            val item = grid.getChild(position) as ComponentContainer

            val finalPrefix = if (prefix.isEmpty()) {
                buildString {
                    append(item.key)
                    append(position)
                }
            } else {
                buildString {
                    append(prefix)
                    append(item.key)
                    append(position)
                }
            }
            setViewDescription(item, finalPrefix)
            describeNested(item, finalPrefix)
        }
    }

    fun describeNested(container: ComponentContainer, prefix: String) {

        for (position in 0 until container.getChildCount2()) {
            val child = container.getChild(position)

            // For example, prefix "row2" and child key "title" give "row2title".
            val finalPrefix = buildString {
                append(prefix)
                append(child.key)
            }
            setViewDescription(child, finalPrefix)

            if (child is GridComponent) {
                // Nested grids and containers get the incoming prefix, not finalPrefix, so this
                // child's key is not part of their names.
                describeItems(child, prefix)
            } else if (child is InterfaceFragment) {
                // Fragment contents go back to describeChildren, so the grid-based naming stops
                // there.
                describeChildren(child.content as ComponentContainer)
            } else if (child is ComponentContainer) {
                describeNested(child, prefix)
            } else if (child is ConfigurableCheckablePresenter<*>) {
                // Checkables get the full chained name, for example "row2check".
                setDescriptions(child, finalPrefix)
            }
        }
    }
}
