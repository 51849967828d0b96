package net.dorlevan.vtuserapplication.configuration.elements

import app.messaging3.TreeNode
import nodes.TreeNodeBuilder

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

            val children = ArrayList<TreeNode>()
            for (child in components)
                children.add(child.component)

            val node = TreeNodeBuilder()
            node.description = "VTRepeaterItemComponent"
            node.setItems(children)
            node.setParams(attributes)
            val item = node.build()
            return ConfigurationVisualComponentRepeaterItem(item)
        }
    }
}
