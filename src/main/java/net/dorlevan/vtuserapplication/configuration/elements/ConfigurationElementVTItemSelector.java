/*
 * A visual component type built from a TreeNode. It can be built in two ways: the static
 * Transformer constructs it directly, and register() adds a factory to
 * ConfigurationVisualComponent's registry.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

import functions.Mapper;

public class ConfigurationElementVTItemSelector extends ConfigurationVisualComponent {
    public static Mapper<TreeNode, ConfigurationElementVTItemSelector> Transformer = new Mapper<TreeNode, ConfigurationElementVTItemSelector>() {
        @Override
        public ConfigurationElementVTItemSelector apply(TreeNode input) {
            return new ConfigurationElementVTItemSelector(input);
        }
    };

    public ConfigurationElementVTItemSelector(TreeNode raw) {
        super(raw);
    }

    /**
     * Must be called before a registry lookup by this key can reach the factory. The factory
     * builds a new instance from each raw node.
     */
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode raw) {
                return new ConfigurationElementVTItemSelector(raw);
            }

            @Override
            public String key() {
                // The fixed upper-case key under which the factory is registered.
                return "VTITEMSELECTOR";
            }
        });
    }
}
