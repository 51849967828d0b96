/*
 * Component for nodes whose value upper-cases to VTBUTTONCOMPONENT; register adds its factory so
 * the shared Transformer builds this class, which adds no behavior beyond the base.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTButton extends ConfigurationVisualComponent {

	public ConfigurationVisualComponentVTButton(TreeNode component) {
		super(component);
	}

	public static void register() {
		registerFactory(new ComponentFactory() {
			@Override
			public String key() {
				return "VTBUTTONCOMPONENT";
			}

			@Override
			public ConfigurationVisualComponent create(TreeNode node) {
				return new ConfigurationVisualComponentVTButton(node);
			}
		});
	}

}
