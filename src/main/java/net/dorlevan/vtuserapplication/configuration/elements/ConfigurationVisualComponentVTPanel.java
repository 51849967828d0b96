/*
 * Wraps a configuration tree node as a panel container, and builds new panels in code by having
 * ReportBuilder assemble a node from child components and attribute parameters. register()
 * supplies the factory keyed VTPANELCOMPONENT for panels made from existing nodes.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;
import app.report.ReportBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigurationVisualComponentVTPanel extends ConfigurationVisualComponentContainer {
    public ConfigurationVisualComponentVTPanel(TreeNode component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode component) {
                return new ConfigurationVisualComponentVTPanel(component);
            }

            @Override
            public String key() {
                return "VTPANELCOMPONENT";
            }
        });
    }

    /*
     * Helper builders
     */
    public static ConfigurationVisualComponentVTPanel buildComponent() {
        // An empty child list and an empty attribute map give a panel node with no children and no
        // parameters.
        List<ConfigurationVisualComponent> configurationVisualComponents = new ArrayList<>();
        Map<String, String> attributes = new HashMap<>();

        return buildComponent(configurationVisualComponents, attributes);
    }

    public static ConfigurationVisualComponentVTPanel buildComponent(List<ConfigurationVisualComponent> configurationVisualComponents, Map<String, String> attributes) {
        List<TreeNode> components = new ArrayList<>();
        // Takes each child's own TreeNode in list order; the nodes are passed on by reference, and
        // no copies are made here. A null list throws NullPointerException.
        for (ConfigurationVisualComponent configurationVisualComponent : configurationVisualComponents) {
            components.add(configurationVisualComponent.component);
        }

        ReportBuilder builder = new ReportBuilder();
        // This description names the node kind and differs only in case from the factory key.
        builder.description = "VTPanelComponent";
        builder.addItems(components);
        builder.addParams(attributes);
        TreeNode treeNode = builder.build();
        return new ConfigurationVisualComponentVTPanel(treeNode);
    }
}
