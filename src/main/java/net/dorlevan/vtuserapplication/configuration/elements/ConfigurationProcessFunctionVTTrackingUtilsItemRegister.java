/*
 * Wraps a settings node and exposes its child nodes labelled "tracking" as tracking event objects.
 * The static Transformer lets list-mapping helpers build one wrapper per node. getTrackingEvents
 * filters the inherited node's items by label, copies the filtered result into an ArrayList and
 * maps each entry through the event type's Transformer, so new wrappers are built on every call.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Mapper;
import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationProcessFunctionVTTrackingUtilsItemRegister extends ConfigurationProcessFunctionVTTrackingUtilsItem {

    public static Mapper<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsItemRegister> Transformer = new Mapper<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsItemRegister>() {
        @Override
        public final ConfigurationProcessFunctionVTTrackingUtilsItemRegister apply(SettingsBundle vTTrackingUtilsItem) {
            return new ConfigurationProcessFunctionVTTrackingUtilsItemRegister(vTTrackingUtilsItem);
        }
    };

    public ConfigurationProcessFunctionVTTrackingUtilsItemRegister(SettingsBundle config) {
        super(config);
    }

    public List<ConfigurationProcessFunctionVTTrackingUtilsEvent> getTrackingEvents() {
        // only the child nodes tagged "tracking" are events
        FilteredList.Result<SettingsBundle> events = FilteredList.filter(item.items, new Predicate<SettingsBundle>() {
         @Override
         public final boolean apply(SettingsBundle it) {
          // Calls equals on the child's label, so a child whose label is null throws
          // NullPointerException instead of being skipped.
          return it.label.equals("tracking");
         }
        });
        return ListMapper.map(new ArrayList<>(events), ConfigurationProcessFunctionVTTrackingUtilsEvent.Transformer);
    }

}
