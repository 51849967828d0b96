/*
 * Component for nodes whose value upper-cases to VTHTMLAREACOMPONENT; register adds its factory so
 * the shared Transformer builds this class instead of the fallback.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTHTMLArea extends ConfigurationVisualComponent {

	public ConfigurationVisualComponentVTHTMLArea(TreeNode component) {
		super(component);
	}

	public static void register() {
		registerFactory(new ComponentFactory() {
			@Override
			public String key() {
				return "VTHTMLAREACOMPONENT";
			}

			@Override
			public ConfigurationVisualComponent create(TreeNode node) {
				return new ConfigurationVisualComponentVTHTMLArea(node);
			}
		});
	}
}
