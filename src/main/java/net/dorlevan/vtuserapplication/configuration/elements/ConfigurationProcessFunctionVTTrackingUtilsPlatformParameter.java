package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import h3.b_2;

public class ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter {

    public static b_2<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter> Transformer = new b_2<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter>() {
        @Override
        public final ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter apply(SettingsBundle it) {
            return new ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter(it);
        }
    };

    private SettingsBundle node;

    public ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter(SettingsBundle node) {
        this.node = node;
    }

    public String getParamAlias() {
        return node.extras.get("alias");
    }

    public String getParamKey() {
        return node.extras.get("key");
    }

    public String getParamValue() {
        return node.extras.get("value");
    }
}
