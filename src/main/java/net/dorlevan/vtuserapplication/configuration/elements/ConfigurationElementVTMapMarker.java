/*
 * A visual component type built from a TreeNode. Instances come from the static Transformer or
 * from a factory that register() adds to ConfigurationVisualComponent's registry.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

import functions.Mapper;

public class ConfigurationElementVTMapMarker extends ConfigurationVisualComponent {
	public static Mapper<TreeNode, ConfigurationElementVTMapMarker> Transformer = new Mapper<TreeNode, ConfigurationElementVTMapMarker>() {
		@Override
        public ConfigurationElementVTMapMarker apply(TreeNode input) {
			return new ConfigurationElementVTMapMarker(input);
		}
	};

	public ConfigurationElementVTMapMarker(TreeNode raw) {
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
				return new ConfigurationElementVTMapMarker(raw);
			}
			@Override
            public String key() {
				return "VTMAPMARKERCOMPONENT"; 
			}
		});	
	}
}
