/*
 * Table cell item that adds no behaviour to ConfigurationVisualItem. Its static Transformer builds
 * a cell from each ComponentWrapper, which is how the static table turns its cell nodes into
 * cells.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import functions.Mapper;

public class ConfigurationVisualItemVTCell extends ConfigurationVisualItem {
    public static Mapper<ComponentWrapper, ConfigurationVisualItemVTCell> Transformer = new Mapper<ComponentWrapper, ConfigurationVisualItemVTCell>() {
        @Override
        public ConfigurationVisualItemVTCell apply(ComponentWrapper item) {
            return new ConfigurationVisualItemVTCell(item);
        }
    };

    public ConfigurationVisualItemVTCell(ComponentWrapper wrapper) {
        super(wrapper);
    }
}
