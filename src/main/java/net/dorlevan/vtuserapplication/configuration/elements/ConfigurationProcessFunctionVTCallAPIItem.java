/*
 * Wraps one child entry of an API call step and reads its "registerId" and "value" extras on
 * demand. The shared Transformer lets list mappers build one wrapper per entry.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Mapper;

/**
 * One input or output node of an API call step: the register and its value.
 */
public class ConfigurationProcessFunctionVTCallAPIItem {

    /**
     * Keeps no state of its own: each apply just wraps the entry it is given.
     */
    public static Mapper<SettingsBundle, ConfigurationProcessFunctionVTCallAPIItem> Transformer = new Mapper<SettingsBundle, ConfigurationProcessFunctionVTCallAPIItem>() {
        @Override
        public final ConfigurationProcessFunctionVTCallAPIItem apply(SettingsBundle it) {
            return new ConfigurationProcessFunctionVTCallAPIItem(it);
        }
    };

    /**
     * The wrapper keeps the entry itself, not its values, so the getters read the extras at call
     * time.
     */
    private SettingsBundle node;

    public ConfigurationProcessFunctionVTCallAPIItem(SettingsBundle node) {
        this.node = node;
    }

    public String getRegisterId() {
        return node.extras.get("registerId");
    }

    public String getValue() {
        return node.extras.get("value");
    }
}
