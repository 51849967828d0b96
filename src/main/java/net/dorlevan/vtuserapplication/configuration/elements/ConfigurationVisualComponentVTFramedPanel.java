/*
 * Container for nodes whose value upper-cases to VTFRAMEDPANELCOMPONENT. Once register has run,
 * the shared Transformer builds this class, and its constructor maps the panel's children in turn.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTFramedPanel extends ConfigurationVisualComponentContainer {

	public ConfigurationVisualComponentVTFramedPanel(TreeNode component) {
		super(component);
	}

	public static void register() {
		registerFactory(new ComponentFactory() {
			@Override
			public String key() {
				return "VTFRAMEDPANELCOMPONENT";
			}

			@Override
			public ConfigurationVisualComponent create(TreeNode node) {
				return new ConfigurationVisualComponentVTFramedPanel(node);
			}
		});
	}

}
