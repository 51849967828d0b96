package net.dorlevan.vtuserapplication.configuration.elements;

import model.ConfigItem;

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
        return node.distribution;
    }

    public List<ConfigurationVisualArea> getElements() {
        return ListMapper.map(node.elements, Transformer);
    }

    public String getName() {
        return node.name;
    }

    public String getOrientation() {
        return node.orientation;
    }

    public float getSize() {
        return node.size;
    }

    public boolean isWrapper() {
        return node.wrapper;
    }

}
