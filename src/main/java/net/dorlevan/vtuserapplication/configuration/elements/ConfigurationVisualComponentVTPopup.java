/*
 * Wraps a configuration tree node as a popup container, and can build a new popup node from child
 * components and attributes with ReportBuilder. register() supplies the factory keyed
 * VTPOPUPCOMPONENT.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;
import app.report.ReportBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfigurationVisualComponentVTPopup extends ConfigurationVisualComponentContainer {
    public ConfigurationVisualComponentVTPopup(TreeNode component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode component) {
                return new ConfigurationVisualComponentVTPopup(component);
            }

            @Override
            public String key() {
                return "VTPOPUPCOMPONENT";
            }
        });
    }

    /*
     * Helper builders
     */
    public static ConfigurationVisualComponentVTPopup buildComponent(List<ConfigurationVisualComponent> configurationVisualComponents, Map<String, String> attributes) {
        List<TreeNode> components = new ArrayList<>();
        // Collects the children's TreeNodes in list order, by reference. A null list throws
        // NullPointerException, and unlike the panel there is no no-argument builder.
        for (ConfigurationVisualComponent configurationVisualComponent : configurationVisualComponents) {
            components.add(configurationVisualComponent.component);
        }

        ReportBuilder builder = new ReportBuilder();
        // The new node is described as VTPopupComponent and carries the given attributes as
        // parameters.
        builder.description = "VTPopupComponent";
        builder.addItems(components);
        builder.addParams(attributes);
        TreeNode treeNode = builder.build();
        return new ConfigurationVisualComponentVTPopup(treeNode);
    }
}
