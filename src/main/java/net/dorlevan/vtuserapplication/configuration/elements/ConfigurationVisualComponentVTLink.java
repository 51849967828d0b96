/*
 * Wraps a configuration tree node as a container component, and register() passes
 * ConfigurationVisualComponent.registerFactory a factory that builds one from a node.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTLink extends ConfigurationVisualComponentContainer {
    public ConfigurationVisualComponentVTLink(TreeNode component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode component) {
                return new ConfigurationVisualComponentVTLink(component);
            }

            @Override
            public String key() {
                // The factory reports this fixed key, and create wraps whatever node it is given
                // without checking the node's value.
                return "VTLINKCOMPONENT";
            }
        });
    }
}
