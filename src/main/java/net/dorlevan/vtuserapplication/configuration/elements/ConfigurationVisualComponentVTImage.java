/*
 * Image component that can be built by the shared Transformer once registered under
 * VTIMAGECOMPONENT, or built from an attribute map without a parsed tree.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

import app.report.ReportBuilder;

import java.util.Map;

public class ConfigurationVisualComponentVTImage extends ConfigurationVisualComponent {

    public ConfigurationVisualComponentVTImage(TreeNode component) {
        super(component);
    }

    /**
     * Assembles a node through ReportBuilder, described as VTImageComponent, with the given
     * attributes, then wraps it like a parsed node, so it gets an id from the shared counter.
     */
    public static ConfigurationVisualComponentVTImage buildComponent(Map<String, String> attributes) {
        ReportBuilder reportBuilder = new ReportBuilder();
        reportBuilder.description = "VTImageComponent";
        reportBuilder.addParams(attributes);

        TreeNode node = reportBuilder.build();
        return new ConfigurationVisualComponentVTImage(node);
    }

    public static void register() {
        registerFactory(new ComponentFactory() {
            @Override
            public String key() {
                return "VTIMAGECOMPONENT";
            }

            @Override
            public ConfigurationVisualComponent create(TreeNode node) {
                return new ConfigurationVisualComponentVTImage(node);
            }
        });
    }

}
