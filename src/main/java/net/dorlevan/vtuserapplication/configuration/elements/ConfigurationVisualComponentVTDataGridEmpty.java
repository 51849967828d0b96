/*
 * Holds a grid's empty-row cells: children valued "VTDataGridEmptyCell", in any case, are each
 * wrapped with this instance as parent and turned into cells by
 * ConfigurationVisualItemVTCell.Transformer. The super constructor has already built components
 * from all children, cell nodes included. Cells are reached by index through the CellContainer
 * methods. Both Transformer and the factory from register(), keyed "VTDATAGRIDEMPTYCOMPONENT",
 * build this class directly.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

import functions.Mapper;
import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationVisualComponentVTDataGridEmpty extends ConfigurationVisualComponentContainer implements CellContainer {

    private final List<ConfigurationVisualItemVTCell> cells;

    public ConfigurationVisualComponentVTDataGridEmpty(TreeNode component) {
        super(component);
        FilteredList.Result<TreeNode> cellNodes = FilteredList.filter(this.component.children,
                new Predicate<TreeNode>() {
                    @Override
                    public boolean apply(TreeNode node) {
                        return node.value.equalsIgnoreCase("VTDataGridEmptyCell");
                    }
                });

        // The qualified outer this is needed because a plain this inside the anonymous Mapper
        // would be the Mapper; it gives each cell this empty part as parent.
        FilteredList.Mapped<TreeNode, ConfigurationVisualItem.ComponentWrapper> parentedCellNodes
                = new FilteredList.Mapped<TreeNode, ConfigurationVisualItem.ComponentWrapper>(cellNodes, new Mapper<TreeNode, ConfigurationVisualItem.ComponentWrapper>() {
            @Override
            public ConfigurationVisualItem.ComponentWrapper apply(TreeNode node) {
                return new ConfigurationVisualItem.ComponentWrapper(node, ConfigurationVisualComponentVTDataGridEmpty.this);
            }
        });

        // The mapped wrappers are copied into a new ArrayList; the field is final, so the list
        // object never changes after construction.
        cells = new ArrayList<ConfigurationVisualItemVTCell>(
                ListMapper.mapAll(new ArrayList<ConfigurationVisualItem.ComponentWrapper>(parentedCellNodes), ConfigurationVisualItemVTCell.Transformer)
                );
    }

    public static void register() {
        registerFactory(new ComponentFactory() {
            @Override
            public String key() {
                return "VTDataGridEmptyComponent".toUpperCase();
            }

            @Override
            public ConfigurationVisualComponent create(TreeNode node) {
                return new ConfigurationVisualComponentVTDataGridEmpty(node);
            }
        });
    }

    @Override
    public ConfigurationVisualItemVTCell getCell(int index) {
        return cells.get(index);
    }

    @Override
    public int getCellsCount() {
        return cells.size();
    }

    /**
     * Always builds this class whatever the node's value and skips the factory registry; the grid
     * uses it for its empty child.
     */
    public static Mapper<TreeNode, ConfigurationVisualComponentVTDataGridEmpty> Transformer = new Mapper<TreeNode, ConfigurationVisualComponentVTDataGridEmpty>() {
        @Override
        public ConfigurationVisualComponentVTDataGridEmpty apply(TreeNode node) {
            return new ConfigurationVisualComponentVTDataGridEmpty(node);
        }
    };
}
