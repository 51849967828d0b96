package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Mapper;
import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.List;

/** A tracking event of a tracking step: its id and the platforms it is sent to. */
public class ConfigurationProcessFunctionVTTrackingUtilsEvent {

    public static Mapper<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsEvent> Transformer = new Mapper<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsEvent>() {
        @Override
        public final ConfigurationProcessFunctionVTTrackingUtilsEvent apply(SettingsBundle it) {
            return new ConfigurationProcessFunctionVTTrackingUtilsEvent(it);
        }
    };

    private SettingsBundle node;

    public ConfigurationProcessFunctionVTTrackingUtilsEvent(SettingsBundle node) {
        this.node = node;
    }

    public String getTrackingEventId() {
        return node.extras.get("id");
    }

    public List<ConfigurationProcessFunctionVTTrackingUtilsPlatform> getPlatforms() {
        FilteredList.Result<SettingsBundle> platforms = FilteredList.filter(node.items, new Predicate<SettingsBundle>() {
            @Override
            public final boolean apply(SettingsBundle it) {
                return it.label.equals("trackingPlatform");
            }
        });
        return ListMapper.map(new ArrayList<>(platforms), ConfigurationProcessFunctionVTTrackingUtilsPlatform.Transformer);
    }
}
