/*
 * Wraps a configuration tree node as a slide panel container, and register() supplies a factory
 * keyed VTSLIDEPANELCOMPONENT that builds one from a node.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTSlidePanel extends ConfigurationVisualComponentContainer {
    public ConfigurationVisualComponentVTSlidePanel(TreeNode component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode component) {
                // The node's value is not checked before it is wrapped.
                return new ConfigurationVisualComponentVTSlidePanel(component);
            }

            @Override
            public String key() {
                return "VTSLIDEPANELCOMPONENT";
            }
        });
    }

}
