/*
 * Wraps a selector node from the configuration tree as a component and registers its factory under
 * the key VTSELECTORCOMPONENT. Unlike the list and table components it stores nothing at
 * construction: getItems reads the node's children on each call.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Selector component; its VTITEMSELECTORCOMPONENT children are the selectable items.
 */
public class ConfigurationVisualComponentVTSelector extends ConfigurationVisualComponent {
    public ConfigurationVisualComponentVTSelector(TreeNode component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode component) {
                return new ConfigurationVisualComponentVTSelector(component);
            }

            @Override
            public String key() {
                return "VTSELECTORCOMPONENT";
            }
        });
    }

    public List<ConfigurationElementVTItemSelector> getItems() {
        // Children whose value matches VTITEMSELECTORCOMPONENT ignoring case are copied and mapped
        // straight through ConfigurationElementVTItemSelector.Transformer with no parent wrapper,
        // so each call filters and maps the node's current children again.
        return ListMapper.mapList(
                new ArrayList<>(FilteredList.filter(component.children,
                        new Predicate<TreeNode>() {
                            @Override
                            public boolean apply(TreeNode item) {
                                return item.value.equalsIgnoreCase("VTITEMSELECTORCOMPONENT");
                            }
                        })),
                ConfigurationElementVTItemSelector.Transformer);

    }
}
