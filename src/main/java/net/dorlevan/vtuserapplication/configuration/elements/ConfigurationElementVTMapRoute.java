/*
 * A visual component type built from a TreeNode. Instances come from the static Transformer or
 * from a factory that register() adds to ConfigurationVisualComponent's registry.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

import functions.Mapper;

public class ConfigurationElementVTMapRoute extends ConfigurationVisualComponent {
	public static Mapper<TreeNode, ConfigurationElementVTMapRoute> Transformer = new Mapper<TreeNode, ConfigurationElementVTMapRoute>() {
		@Override
        public ConfigurationElementVTMapRoute apply(TreeNode input) {
			return new ConfigurationElementVTMapRoute(input);
		}
	};

	public ConfigurationElementVTMapRoute(TreeNode raw) {
		super(raw);
	}
	
	/**
	 * Must be called before a lookup under this key can reach the factory. The factory builds a
	 * new instance per raw node.
	 */
	public static void register() {
	    ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
			@Override
            public ConfigurationVisualComponent create(TreeNode raw) {
				return new ConfigurationElementVTMapRoute(raw);
			}
			@Override
            public String key() {
				return "VTMAPROUTECOMPONENT"; 
			}
		});	
	}
}
