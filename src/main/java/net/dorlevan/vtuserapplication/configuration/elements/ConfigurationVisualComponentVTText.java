/*
 * Text component over a configuration tree node. It is created either by the registered factory
 * keyed VTTEXTCOMPONENT or by buildComponent, which assembles a VTTextComponent node from
 * attribute parameters.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;
import app.report.ReportBuilder;

import java.util.Map;

public class ConfigurationVisualComponentVTText extends ConfigurationVisualComponent {
    /**
     * The byte argument is ignored. It only gives this public constructor a signature distinct
     * from the private one-argument constructor, which can be called only inside this class.
     */
    public ConfigurationVisualComponentVTText(TreeNode component, byte unused) {
        this(component);
    }

    private ConfigurationVisualComponentVTText(TreeNode component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode component) {
                return new ConfigurationVisualComponentVTText(component, (byte) 0);
            }

            @Override
            public String key() {
                return "VTTEXTCOMPONENT";
            }
        });
    }

    /*
     * Helper builders
     */
    public static ConfigurationVisualComponentVTText buildComponent(Map<String, String> attributes) {
        ReportBuilder builder = new ReportBuilder();
        builder.description = "VTTextComponent";
        builder.addParams(attributes);
        TreeNode treeNode = builder.build();
        return new ConfigurationVisualComponentVTText(treeNode);
    }
}
