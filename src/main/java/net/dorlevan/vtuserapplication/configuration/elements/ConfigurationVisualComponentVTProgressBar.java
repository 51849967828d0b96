/*
 * Progress bar component that adds nothing to ConfigurationVisualComponent except a factory, keyed
 * VTPROGRESSBARCOMPONENT, which register() passes to registerFactory.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTProgressBar extends ConfigurationVisualComponent {
    public ConfigurationVisualComponentVTProgressBar(TreeNode component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode component) {
                // The factory wraps whatever node it receives and does not check the node's value.
                return new ConfigurationVisualComponentVTProgressBar(component);
            }

            @Override
            public String key() {
                return "VTPROGRESSBARCOMPONENT";
            }
        });
    }
}
