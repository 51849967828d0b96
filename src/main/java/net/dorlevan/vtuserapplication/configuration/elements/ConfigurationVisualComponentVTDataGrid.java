/*
 * Builds a data grid by sorting its children by value, ignoring case: each
 * "VTDataGridRowComponent" child becomes a row, and a "VTDataGridHeadComponent" or
 * "VTDataGridEmptyComponent" child becomes the header or the empty part. The super constructor has
 * already mapped all children through the generic Transformer, so components holds every child and
 * the rows, header and empty part are separate instances built again from the same nodes.
 * register() makes Transformer build this class for "VTDataGridComponent" nodes.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationVisualComponentVTDataGrid extends ConfigurationVisualComponentContainer {

    private ConfigurationVisualComponentVTDataGridHeader header;
    private List<ConfigurationVisualComponentVTDataGridRow> rows;
    private ConfigurationVisualComponentVTDataGridEmpty emptyRow;

    public ConfigurationVisualComponentVTDataGrid(TreeNode component) {
        super(component);

        // The filtered result is copied into an ArrayList before mapping, and rows are built by
        // the row class's own Transformer, not the registry.
        rows = ListMapper.mapAll(
                new ArrayList<TreeNode>(
                        FilteredList.filter(this.component.children, new Predicate<TreeNode>() {
                            @Override
                            public boolean apply(TreeNode node) {
                                return node.value.equalsIgnoreCase("VTDataGridRowComponent");
                            }
                        })
                ),
                ConfigurationVisualComponentVTDataGridRow.Transformer
        );

        // With several head or empty children the last one wins; with none, the field stays null
        // and its getter returns null.
        for (TreeNode componentNode : this.component.children) {
            if (componentNode.value.equalsIgnoreCase("VTDataGridHeadComponent"))
                this.header = ConfigurationVisualComponentVTDataGridHeader.Transformer.apply(componentNode);
            else if (componentNode.value.equalsIgnoreCase("VTDataGridEmptyComponent")) {
                this.emptyRow = ConfigurationVisualComponentVTDataGridEmpty.Transformer.apply(componentNode);
            }
        }
    }

    public static void register() {
        registerFactory(new ComponentFactory() {
            @Override
            public String key() {
                return "VTDataGridComponent".toUpperCase();
            }

            @Override
            public ConfigurationVisualComponent create(TreeNode node) {
                return new ConfigurationVisualComponentVTDataGrid(node);
            }
        });
    }

    public ConfigurationVisualComponentVTDataGridEmpty getEmptyRow() {
        return emptyRow;
    }

    public ConfigurationVisualComponentVTDataGridHeader getHeader() {
        return header;
    }

    public List<ConfigurationVisualComponentVTDataGridRow> getRows() {
        return rows;
    }

}
