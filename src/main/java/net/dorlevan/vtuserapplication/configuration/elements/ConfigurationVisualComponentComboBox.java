/*
 * Component for nodes whose value upper-cases to VTCOMBOBOX; register adds its factory so the
 * shared Transformer builds this class for them.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentComboBox extends ConfigurationVisualComponent {

	public ConfigurationVisualComponentComboBox(TreeNode component) {
		super(component);
	}

	public static void register() {
		registerFactory(new ComponentFactory() {
			@Override
			public String key() {
				return "VTCOMBOBOX";
			}

			@Override
			public ConfigurationVisualComponent create(TreeNode node) {
				return new ConfigurationVisualComponentComboBox(node);
			}
		});
	}
}
