/*
 * Builds a scroll container node via ReportBuilder from optional child components and attributes,
 * then wraps that node.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.messaging3.TreeNode
import app.report.ReportBuilder

/**
 * Accesor of a scroll
 */
class ConfigurationVisualComponentScroll internal constructor(component: TreeNode) : ConfigurationVisualComponentContainer(component) {

    companion object {

        /**
         * Builder of an Scroll
         */
        @JvmOverloads
        fun buildComponent(components: List<ConfigurationVisualComponent> = ArrayList(), attributes: Map<String, String> = HashMap()): ConfigurationVisualComponentScroll {

            // Both parameters default to empty, so buildComponent() called with no arguments
            // yields a scroll with no children or attributes passed in.
            val children = ArrayList<TreeNode>()
            for (child in components)
                children.add(child.component)

            val node = ReportBuilder()
            // Marks the node as a scroll component rather than a repeater item.
            node.description = "VTScrollComponent"
            node.addItems(children)
            node.addParams(attributes)
            val item = node.build()
            return ConfigurationVisualComponentScroll(item)
        }
    }
}
