/*
 * Component for nodes whose value upper-cases to VTLINEBREAKCOMPONENT; register adds its factory
 * so the shared Transformer builds this class, which carries only the base attributes.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTLineBreak extends ConfigurationVisualComponent {

	public ConfigurationVisualComponentVTLineBreak(TreeNode component) {
		super(component);
	}

	public static void register() {
		registerFactory(new ComponentFactory() {
			@Override
			public String key() {
				return "VTLINEBREAKCOMPONENT";
			}

			@Override
			public ConfigurationVisualComponent create(TreeNode node) {
				return new ConfigurationVisualComponentVTLineBreak(node);
			}
		});
	}

}
