/*
 * Wraps a configuration tree node as a logical container component, and register() supplies a
 * factory that builds one from a node.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTLogicalContainer extends ConfigurationVisualComponentContainer {
    public ConfigurationVisualComponentVTLogicalContainer(TreeNode component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode component) {
                return new ConfigurationVisualComponentVTLogicalContainer(component);
            }

            @Override
            public String key() {
                // The factory reports this fixed key, and create wraps whatever node it receives
                // without checking the node's value.
                return "VTLOGICALCONTAINERCOMPONENT";
            }
        });
    }

}
