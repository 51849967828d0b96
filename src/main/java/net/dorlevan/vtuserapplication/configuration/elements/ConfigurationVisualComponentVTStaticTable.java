/*
 * Turns a table node from the configuration tree into a container component that separates its
 * cells from its nested components. The constructor runs two filters with opposite conditions over
 * the same children, so each child lands in exactly one group: VTStatictableCell nodes become
 * ConfigurationVisualItemVTCell objects parented to this table, and every other node is mapped
 * through ConfigurationVisualComponent.Transformer into the inherited components field. Both lists
 * are fixed at construction. register makes the class available under the key
 * VTSTATICTABLECOMPONENT.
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
 * Static table component: VTStatictableCell children are its cells, all other children are nested components.
 */
public class ConfigurationVisualComponentVTStaticTable extends ConfigurationVisualComponentContainer implements Cloneable {
    private List<ConfigurationVisualItemVTCell> cells;

    public ConfigurationVisualComponentVTStaticTable(TreeNode component) {
        super(component);

        // Matching ignores case; for example, children valued vtstatictablecell and
        // VTLISTCOMPONENT split into one cell and one nested component.
        FilteredList.Result<TreeNode> cellList =
                FilteredList.filter(
                        component.children,
                        new Predicate<TreeNode>() {
                            @Override
                            public boolean apply(TreeNode c) {
                                return c.value.equalsIgnoreCase("VTStatictableCell");
                            }
                        });

        // The wrapper hands this table to each cell as its parent, which the item constructor
        // reads before the table's own constructor has finished.
        FilteredList.Mapped<TreeNode, ConfigurationVisualItem.ComponentWrapper> _cellList = new FilteredList.Mapped<>(cellList,
                new Mapper<TreeNode, ConfigurationVisualItem.ComponentWrapper>() {
                    @Override
                    public ConfigurationVisualItem.ComponentWrapper apply(TreeNode item) {
                        return new ConfigurationVisualItem.ComponentWrapper(item, ConfigurationVisualComponentVTStaticTable.this);
                    }
                });

        cells = ListMapper.mapList(new ArrayList<ConfigurationVisualItem.ComponentWrapper>(_cellList),
                ConfigurationVisualItemVTCell.Transformer);

        FilteredList.Result<TreeNode> compList =
                FilteredList.filter(
                        component.children,
                        new Predicate<TreeNode>() {
                            @Override
                            public boolean apply(TreeNode c) {
                                return !c.value.equalsIgnoreCase("VTStatictableCell");
                            }
                        });

        components = ListMapper.mapList(new ArrayList<>(compList),
                ConfigurationVisualComponent.Transformer);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode component) {
                return new ConfigurationVisualComponentVTStaticTable(component);
            }

            @Override
            public String key() {
                return "VTSTATICTABLECOMPONENT";
            }
        });
    }

    public List<ConfigurationVisualItemVTCell> getCells() {
        return cells;
    }
}
