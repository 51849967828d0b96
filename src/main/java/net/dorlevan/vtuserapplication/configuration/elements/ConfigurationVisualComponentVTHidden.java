/*
 * Input-marked component for nodes whose value upper-cases to VTHIDDENCOMPONENT; register adds its
 * factory so the shared Transformer builds this class, tagged with
 * ConfigurationVisualComponentInputInterface.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTHidden extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {

	public ConfigurationVisualComponentVTHidden(TreeNode component) {
		super(component);
	}

	public static void register() {
		registerFactory(new ComponentFactory() {
			@Override
			public String key() {
				return "VTHIDDENCOMPONENT";
			}

			@Override
			public ConfigurationVisualComponent create(TreeNode node) {
				return new ConfigurationVisualComponentVTHidden(node);
			}
		});
	}
}
