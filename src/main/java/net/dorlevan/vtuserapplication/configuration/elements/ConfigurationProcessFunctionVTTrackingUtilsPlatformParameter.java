/*
 * Read-only view of one platform parameter node, whose alias, key and value come from the node's
 * extras map under the literal keys "alias", "key" and "value". The static Transformer is what the
 * platform wrapper uses to build these views from its filtered children.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Mapper;

public class ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter {

    public static Mapper<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter> Transformer = new Mapper<SettingsBundle, ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter>() {
        @Override
        public final ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter apply(SettingsBundle it) {
            return new ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter(it);
        }
    };

    /**
     * Held by reference, so later changes to the node's extras show through the getters.
     */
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
