package net.dorlevan.vtuserapplication.configuration.elements

import app.messaging3.TreeNode
import nodes.TreeNodeBuilder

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

            val children = ArrayList<TreeNode>()
            for (child in components)
                children.add(child.component)

            val node = TreeNodeBuilder()
            node.description = "VTScrollComponent"
            node.setItems(children)
            node.setParams(attributes)
            val item = node.build()
            return ConfigurationVisualComponentScroll(item)
        }
    }
}
