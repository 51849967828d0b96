/*
 * Wraps a settings node that describes a platform. getPlatformId reads the "id" entry of the
 * node's extras. getParameters keeps only the child items labelled "trackingParameter", copies
 * them into an ArrayList and maps each one through the parameter type's Transformer. Nothing is
 * cached, so each call builds fresh wrappers over the same underlying nodes.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Mapper;
import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationProcessFunctionVTTrackingUtilsPlatform {

    public static Mapper<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsPlatform> Transformer = new Mapper<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsPlatform>() {
        @Override
        public final ConfigurationProcessFunctionVTTrackingUtilsPlatform apply(SettingsBundle it) {
            return new ConfigurationProcessFunctionVTTrackingUtilsPlatform(it);
        }
    };

    private SettingsBundle node;

    public ConfigurationProcessFunctionVTTrackingUtilsPlatform(SettingsBundle node) {
        this.node = node;
    }

    public List<ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter> getParameters() {
        // only the child nodes tagged "trackingParameter" are parameters
        FilteredList.Result<SettingsBundle> parameters = FilteredList.filter(node.items, new Predicate<SettingsBundle>() {
         @Override
         public final boolean apply(SettingsBundle it) {
          // A child whose label is null makes equals throw here, which ends the whole filter call.
          return it.label.equals("trackingParameter");
         }
        });
        return ListMapper.map(new ArrayList<>(parameters), ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter.Transformer);
    }

    public String getPlatformId() {
        return node.extras.get("id");
    }

}
