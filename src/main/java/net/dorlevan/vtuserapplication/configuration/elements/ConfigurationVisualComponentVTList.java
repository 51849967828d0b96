/*
 * Turns a list node from the configuration tree into a component whose VTListItem children become
 * ConfigurationVisualItemVTList objects. The constructor filters the node's children, pairs each
 * match with this component as its parent, and maps the pairs through
 * ConfigurationVisualItemVTList.Transformer, storing the result once. register adds a factory to
 * ConfigurationVisualComponent under the key VTLISTCOMPONENT so nodes with that key are built into
 * this class.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

import functions.Predicate;
import functions.Mapper;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * List component; its VTListItem children are exposed as {@link ConfigurationVisualItemVTList} items.
 */
public class ConfigurationVisualComponentVTList extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {
    private List<ConfigurationVisualItemVTList> listItems;

    public ConfigurationVisualComponentVTList(TreeNode component) {
        super(component);

        // The match ignores case, so a child valued vtlistitem counts too; a child whose value is
        // null throws NullPointerException here.
        FilteredList.Result<TreeNode> items =
                FilteredList.filter(component.children, new Predicate<TreeNode>() {
                    @Override
                    public boolean apply(TreeNode c) {
                        return c.value.equalsIgnoreCase("VTListItem");
                    }
                });

        FilteredList.Mapped<TreeNode, ConfigurationVisualItem.ComponentWrapper> _newItems = new FilteredList.Mapped<>(items,
                new Mapper<TreeNode, ConfigurationVisualItem.ComponentWrapper>() {
                    @Override
                    public ConfigurationVisualItem.ComponentWrapper apply(TreeNode item) {
                        return new ConfigurationVisualItem.ComponentWrapper(item, ConfigurationVisualComponentVTList.this);
                    }
                });

        // Copying into an ArrayList fixes the item set at construction, so children added to the
        // node later do not appear in getListItems.
        listItems = ListMapper.mapList(new ArrayList<ConfigurationVisualItem.ComponentWrapper>(_newItems),
                ConfigurationVisualItemVTList.Transformer);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode component) {
                return new ConfigurationVisualComponentVTList(component);
            }

            @Override
            public String key() {
                return "VTLISTCOMPONENT";
            }
        });
    }

    public List<ConfigurationVisualItemVTList> getListItems() {
        return listItems;
    }
}
