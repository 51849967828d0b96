/*
 * Grid row that can be built two ways. From a node, children valued "VTDataGridRowCell" in any
 * case become cells parented to this row, and all others become components through the generic
 * Transformer, replacing the list the super constructor made. From code, buildComponent makes a
 * node with ReportBuilder and takes a caller-supplied components list, with cells starting empty
 * for addCell to fill. getComponentsList and its size are overridden to read components instead of
 * remapping children, so built rows report the supplied list. valueForIndex is a free slot changed
 * only through its setter.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

import app.report.ReportBuilder;

import functions.Mapper;
import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfigurationVisualComponentVTDataGridRow extends ConfigurationVisualComponentContainer {

    private List<ConfigurationVisualItemVTCell> cells;
    private String valueForIndex;

    /**
     * The given list is stored as is, so later changes the caller makes to it show in this row;
     * cells starts as an empty ArrayList so addCell can append.
     */
    public ConfigurationVisualComponentVTDataGridRow(TreeNode component, List<ConfigurationVisualComponent> components) {
        super(component);
        this.components = components;
        this.cells = new ArrayList<ConfigurationVisualItemVTCell>();
    }

    public ConfigurationVisualComponentVTDataGridRow(TreeNode component) {
        super(component);
        // Same cell-selection rule as the header and empty parts, with "VTDataGridRowCell" as the
        // value sought.
        FilteredList.Result<TreeNode> cellNodes = FilteredList.filter(this.component.children,
                new Predicate<TreeNode>() {
                    @Override
                    public boolean apply(TreeNode node) {
                        return node.value.equalsIgnoreCase("VTDataGridRowCell");
                    }
                });

        // Each wrapper carries this row as the cell's parent; the qualified this names the row
        // rather than the anonymous Mapper.
        FilteredList.Mapped<TreeNode, ConfigurationVisualItem.ComponentWrapper> parentedCellNodes = new FilteredList.Mapped<TreeNode, ConfigurationVisualItem.ComponentWrapper>(cellNodes, new Mapper<TreeNode, ConfigurationVisualItem.ComponentWrapper>() {
            @Override
            public ConfigurationVisualItem.ComponentWrapper apply(TreeNode node) {
                return new ConfigurationVisualItem.ComponentWrapper(node, ConfigurationVisualComponentVTDataGridRow.this);
            }
        });

        this.cells = new ArrayList<ConfigurationVisualItemVTCell>(
                ListMapper.mapAll(new ArrayList<ConfigurationVisualItem.ComponentWrapper>(parentedCellNodes), ConfigurationVisualItemVTCell.Transformer)
        );

        // The negated test splits children between cells and components with no overlap and
        // nothing left out.
        FilteredList.Result<TreeNode> others = FilteredList.filter(this.component.children,
                new Predicate<TreeNode>() {
                    @Override
                    public boolean apply(TreeNode node) {
                        return !node.value.equalsIgnoreCase("VTDataGridRowCell");
                    }
                });

        this.components = ListMapper.mapAll(new ArrayList<TreeNode>(others), ConfigurationVisualComponent.Transformer);
    }

    /**
     * Appends at the end, so a new cell's index equals the count before the call; it works with
     * either constructor because both leave cells as an ArrayList.
     */
    public void addCell(ConfigurationVisualItemVTCell cell) {
        this.cells.add(cell);
    }

    public ConfigurationVisualItemVTCell getCell(int i) {
        return cells.get(i);
    }

    public int getCellsCount() {
        return cells.size();
    }

    @Override
    public List<ConfigurationVisualComponent> getComponentsList() {
        return components;
    }

    @Override
    public int getComponentsListSize() {
        return components.size();
    }

    public static void register() {
        registerFactory(new ComponentFactory() {
            @Override
            public String key() {
                return "VTDataGridRowComponent".toUpperCase();
            }

            @Override
            public ConfigurationVisualComponent create(TreeNode node) {
                return new ConfigurationVisualComponentVTDataGridRow(node);
            }
        });
    }

    public static Mapper<TreeNode, ConfigurationVisualComponentVTDataGridRow> Transformer = new Mapper<TreeNode, ConfigurationVisualComponentVTDataGridRow>() {
        @Override
        public ConfigurationVisualComponentVTDataGridRow apply(TreeNode node) {
            return new ConfigurationVisualComponentVTDataGridRow(node);
        }
    };

    /**
     * The ReportBuilder is given the description "VTDataGridRowComponent" and the attributes as
     * params, and the node it builds goes to the constructor that takes a components list, so the
     * row starts with no cells.
     */
    public static ConfigurationVisualComponentVTDataGridRow buildComponent(List<ConfigurationVisualComponent> components, Map<String, String> attributes) {
        ReportBuilder reportBuilder = new ReportBuilder();
        reportBuilder.description = "VTDataGridRowComponent";
        reportBuilder.addParams(attributes);

        TreeNode node = reportBuilder.build();
        return new ConfigurationVisualComponentVTDataGridRow(node, components);
    }

    /**
     * Null until setValueForIndex is called; nothing else in this class reads or writes it.
     */
    public String getValueForIndex() {
        return valueForIndex;
    }

    public void setValueForIndex(String valueForIndex) {
        this.valueForIndex = valueForIndex;
    }


    /**
     * The parent clone copies the attribute maps, but cells, components and valueForIndex stay
     * shared, so a cell added to the clone also appears in the original.
     */
    @Override
    public ConfigurationVisualComponentVTDataGridRow clone() {
        return (ConfigurationVisualComponentVTDataGridRow) super.clone();
    }
}
