/*
 * Grid header that splits its children by value, ignoring case: "VTDataGridHeadCell" nodes are
 * wrapped with this header as parent and mapped to cells, and every other child goes through the
 * generic Transformer into components. That replaces the list the super constructor built from all
 * children, so here components leaves out head cells. Cells are read by index through
 * CellContainer, and register() binds the key "VTDATAGRIDHEADCOMPONENT" to this class.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

import functions.Mapper;
import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationVisualComponentVTDataGridHeader extends ConfigurationVisualComponentContainer implements CellContainer {

    private final List<ConfigurationVisualItemVTCell> cells;

    public ConfigurationVisualComponentVTDataGridHeader(TreeNode component) {
        super(component);
        FilteredList.Result<TreeNode> headers = FilteredList.filter(this.component.children,
                new Predicate<TreeNode>() {
                    @Override
                    public boolean apply(TreeNode node) {
                        return node.value.equalsIgnoreCase("VTDataGridHeadCell");
                    }
                });

        // Pairs each head-cell node with the enclosing header, named with a qualified this because
        // the Mapper is an anonymous class.
        FilteredList.Mapped<TreeNode, ConfigurationVisualItem.ComponentWrapper> headersParented
                = new FilteredList.Mapped<TreeNode, ConfigurationVisualItem.ComponentWrapper>(headers, new Mapper<TreeNode, ConfigurationVisualItem.ComponentWrapper>() {
            @Override
            public ConfigurationVisualItem.ComponentWrapper apply(TreeNode node) {
                return new ConfigurationVisualItem.ComponentWrapper(node, ConfigurationVisualComponentVTDataGridHeader.this);
            }
        });

        cells = new ArrayList<ConfigurationVisualItemVTCell>(
                ListMapper.mapAll(new ArrayList<ConfigurationVisualItem.ComponentWrapper>(headersParented), ConfigurationVisualItemVTCell.Transformer)
        );

        // This test is the exact negation of the one above, so each child ends up either as a cell
        // or as a component: children [HeadCell, Label, headcell] give 2 cells and 1 component.
        FilteredList.Result<TreeNode> others = FilteredList.filter(this.component.children,
                new Predicate<TreeNode>() {
                    @Override
                    public boolean apply(TreeNode node) {
                        return !node.value.equalsIgnoreCase("VTDataGridHeadCell");
                    }
                });

        // After this, getComponentsListSize counts only non-cell children, while the inherited
        // getComponentsList still maps all children.
        this.components = ListMapper.mapAll(new ArrayList<TreeNode>(others), ConfigurationVisualComponent.Transformer);
    }

    public static void register() {
        registerFactory(new ComponentFactory() {
            @Override
            public String key() {
                return "VTDataGridHeadComponent".toUpperCase();
            }

            @Override
            public ConfigurationVisualComponent create(TreeNode node) {
                return new ConfigurationVisualComponentVTDataGridHeader(node);
            }
        });
    }

    @Override
    public ConfigurationVisualItemVTCell getCell(int i) {
        return cells.get(i);
    }

    @Override
    public int getCellsCount() {
        return cells.size();
    }

    /**
     * Builds this class no matter what the node's value is; the grid calls it for its head child.
     */
    public static Mapper<TreeNode, ConfigurationVisualComponentVTDataGridHeader> Transformer = new Mapper<TreeNode, ConfigurationVisualComponentVTDataGridHeader>() {
        @Override
        public ConfigurationVisualComponentVTDataGridHeader apply(TreeNode node) {
            return new ConfigurationVisualComponentVTDataGridHeader(node);
        }
    };
}
