package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import h3.b_2;

public class ConfigurationProcessFunctionVTTrackingUtilsItemTracker extends ConfigurationProcessFunctionVTTrackingUtilsItem {

    public static b_2<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsItemTracker> Transformer = new b_2<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsItemTracker>() {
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
