/*
 * Read-only view of a record that describes a screen view: its identifier, layout name, theme name
 * and its list of visual area instances, which is returned as the record holds it instead of being
 * wrapped.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import model.Record;

import functions.Mapper;

import java.util.List;

public class ConfigurationView {

    public static Mapper<Record, ConfigurationView> Transformer = new Mapper<Record, ConfigurationView>() {
        @Override
        public final ConfigurationView apply(Record it) {
            return new ConfigurationView(it);
        }
    };

    private Record node;

    public ConfigurationView(Record node) {
        this.node = node;
    }

    public List<String> getAllVisualAreaInstances() {
        return node.allVisualAreaInstances;
    }

    public String getId() {
        return node.id;
    }

    public String getLayoutName() {
        return node.layoutName;
    }

    public String getViewThemeName() {
        return node.viewThemeName;
    }
}
