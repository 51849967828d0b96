package net.dorlevan.vtuserapplication.configuration.elements;

import model.ConfigItem;

import h3.b_2;

import i3.u_2;

import java.util.List;

public class ConfigurationVisualArea {

    public static b_2<ConfigItem, ConfigurationVisualArea> Transformer = new b_2<ConfigItem, ConfigurationVisualArea>() {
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
        return u_2.a(node.elements, Transformer);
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
