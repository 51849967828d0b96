/*
 * Video component that adds nothing to ConfigurationVisualComponent except a factory, keyed
 * VTVIDEOCOMPONENT, which register() passes to registerFactory.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTVideo extends ConfigurationVisualComponent {
    public ConfigurationVisualComponentVTVideo(TreeNode component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode component) {
                // Any node given to the factory is wrapped without checking its value.
                return new ConfigurationVisualComponentVTVideo(component);
            }

            @Override
            public String key() {
                return "VTVIDEOCOMPONENT";
            }
        });
    }

}
