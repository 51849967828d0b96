/*
 * Radio button component: a plain ConfigurationVisualComponent marked with
 * ConfigurationVisualComponentInputInterface, with register() supplying its factory.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTRadioButton extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {
    public ConfigurationVisualComponentVTRadioButton(TreeNode component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode component) {
                return new ConfigurationVisualComponentVTRadioButton(component);
            }

            @Override
            public String key() {
                // The key is VTRADIOCOMPONENT, not a string built from the class name, so lookups
                // must use this exact string.
                return "VTRADIOCOMPONENT";
            }
        });
    }

}
