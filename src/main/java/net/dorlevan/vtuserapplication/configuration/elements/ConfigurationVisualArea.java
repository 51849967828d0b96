/*
 * Wraps a configuration item as a visual area and maps the item's generic accessors to area terms:
 * tag to distribution, label to name, code to orientation, weight to size and the enabled flag to
 * wrapper.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.ConfigItem;

import functions.Mapper;

import collections.ListMapper;

import java.util.List;

public class ConfigurationVisualArea {

    public static Mapper<ConfigItem, ConfigurationVisualArea> Transformer = new Mapper<ConfigItem, ConfigurationVisualArea>() {
        @Override
        public final ConfigurationVisualArea apply(ConfigItem it) {
            return new ConfigurationVisualArea(it);
        }
    };

    private ConfigItem node;

    public ConfigurationVisualArea(ConfigItem node) {
        this.node = node;
    }

    public String getDistribution() {
        return node.getTag();
    }

    public List<ConfigurationVisualArea> getElements() {
        // Recursive: each child item becomes another visual area through this class's own
        // Transformer, so nested areas form a tree that mirrors the item's children.
        return ListMapper.map(node.getChildren(), Transformer);
    }

    public String getName() {
        return node.getLabel();
    }

    public String getOrientation() {
        return node.getCode();
    }

    public float getSize() {
        return node.getWeight();
    }

    public boolean isWrapper() {
        return node.getEnabled();
    }

}
