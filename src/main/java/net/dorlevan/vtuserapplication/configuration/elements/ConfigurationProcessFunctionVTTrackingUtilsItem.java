package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

/** An item of a tracking step: its configuration node. */
public class ConfigurationProcessFunctionVTTrackingUtilsItem {

    protected final SettingsBundle item;

    public ConfigurationProcessFunctionVTTrackingUtilsItem(SettingsBundle item) {
        this.item = item;
    }
}
