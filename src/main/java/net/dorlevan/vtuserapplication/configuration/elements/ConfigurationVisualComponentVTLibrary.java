/*
 * Registers a factory under VTLIBRARYCOMPONENT that builds a ConfigurationVisualComponentVTWidget
 * for such nodes, while this class's own protected constructor passes no node to the base.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

public class ConfigurationVisualComponentVTLibrary extends ConfigurationVisualComponent {

	protected ConfigurationVisualComponentVTLibrary() {
		super(null);
	}

	public static void register() {
		registerFactory(new ComponentFactory() {
			@Override
			public String key() {
				return "VTLIBRARYCOMPONENT";
			}

			@Override
			public ConfigurationVisualComponent create(TreeNode node) {
				return new ConfigurationVisualComponentVTWidget(node);
			}
		});
	}
}
