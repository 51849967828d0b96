/*
 * Wraps a settings node held by the parent class and reads its tracking identifier from the node's
 * extras map under the key "trackingId"; the static Transformer builds one wrapper per node when
 * lists are mapped.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Mapper;

public class ConfigurationProcessFunctionVTTrackingUtilsItemTracker extends ConfigurationProcessFunctionVTTrackingUtilsItem {

    public static Mapper<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsItemTracker> Transformer = new Mapper<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsItemTracker>() {
        @Override
        public final ConfigurationProcessFunctionVTTrackingUtilsItemTracker apply(SettingsBundle vTTrackingUtilsItem) {
            return new ConfigurationProcessFunctionVTTrackingUtilsItemTracker(vTTrackingUtilsItem);
        }
    };

    public ConfigurationProcessFunctionVTTrackingUtilsItemTracker(SettingsBundle config) {
        super(config);
    }

    public String getTrackingId() {
        return item.extras.get("trackingId");
    }

}
