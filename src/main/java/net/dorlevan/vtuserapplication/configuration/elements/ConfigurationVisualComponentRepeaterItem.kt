/*
 * Builds a repeater item container node from child components and attributes via ReportBuilder,
 * then wraps that node.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.messaging3.TreeNode
import app.report.ReportBuilder

/**
 * Accesor of a repeaterItem
 */
class ConfigurationVisualComponentRepeaterItem internal constructor(component: TreeNode) : ConfigurationVisualComponentContainer(component) {

    companion object {

        /**
         * Builder of an RepeaterItem
         */
        @JvmOverloads
        fun buildComponent(components: List<ConfigurationVisualComponent>, attributes: Map<String, String> = HashMap()): ConfigurationVisualComponentRepeaterItem {

            // Collects each child's underlying TreeNode in input order, so the tree holds raw
            // nodes rather than wrappers.
            val children = ArrayList<TreeNode>()
            for (child in components)
                children.add(child.component)

            val node = ReportBuilder()
            // Marks the built node as a repeater item component.
            node.description = "VTRepeaterItemComponent"
            node.addItems(children)
            node.addParams(attributes)
            val item = node.build()
            return ConfigurationVisualComponentRepeaterItem(item)
        }
    }
}
