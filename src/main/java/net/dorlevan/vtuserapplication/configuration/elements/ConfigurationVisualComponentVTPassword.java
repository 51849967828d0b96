/*
 * Password component that takes all its behaviour from ConfigurationVisualComponentVTInput and
 * only adds its own factory, keyed VTPASSWORDCOMPONENT, through register().
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTPassword extends ConfigurationVisualComponentVTInput {
    public ConfigurationVisualComponentVTPassword(TreeNode component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode component) {
                // Every node handed to this factory becomes a password component; the node's value
                // is not checked.
                return new ConfigurationVisualComponentVTPassword(component);
            }

            @Override
            public String key() {
                return "VTPASSWORDCOMPONENT";
            }
        });
    }
}
