/*
 * Input-marked component for nodes whose value upper-cases to VTCHECKBOXCOMPONENT; register adds
 * its factory so the shared Transformer builds this class, tagged with
 * ConfigurationVisualComponentInputInterface.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTCheckbox extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {

	public ConfigurationVisualComponentVTCheckbox(TreeNode component) {
		super(component);
	}

	public static void register() {
		registerFactory(new ComponentFactory() {
			@Override
			public String key() {
				return "VTCHECKBOXCOMPONENT";
			}

			@Override
			public ConfigurationVisualComponent create(TreeNode node) {
				return new ConfigurationVisualComponentVTCheckbox(node);
			}
		});
	}
}
