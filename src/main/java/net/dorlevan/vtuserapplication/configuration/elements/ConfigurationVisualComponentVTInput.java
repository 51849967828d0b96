/*
 * Input-marked component for nodes whose value upper-cases to VTINPUTCOMPONENT; register adds its
 * factory so the shared Transformer builds this class, tagged with
 * ConfigurationVisualComponentInputInterface.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTInput extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {

	public ConfigurationVisualComponentVTInput(TreeNode component) {
		super(component);
	}

	public static void register() {
		registerFactory(new ConfigurationVisualComponent.ComponentFactory() {
			@Override
			public String key() {
				return "VTINPUTCOMPONENT";
			}

			@Override
			public ConfigurationVisualComponent create(TreeNode node) {
				return new ConfigurationVisualComponentVTInput(node);
			}
		});
	}
}
