/*
 * Wraps one settings node as a function-call parameter and reads its order and value from the
 * node's extras on every call; Transformer lets a list mapper turn a call's child nodes into
 * parameters.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Mapper;

/** One parameter of a function call: its position among the call's arguments and its value. */
public class ConfigurationProcessFunctionCallParam {

    /**
     * Makes a new wrapper per node; the node is kept by reference, so later changes to it show
     * through the getters.
     */
    public static Mapper<SettingsBundle, ConfigurationProcessFunctionCallParam> Transformer = new Mapper<SettingsBundle, ConfigurationProcessFunctionCallParam>() {
        @Override
        public final ConfigurationProcessFunctionCallParam apply(SettingsBundle it) {
            return new ConfigurationProcessFunctionCallParam(it);
        }
    };

    private SettingsBundle node;

    public ConfigurationProcessFunctionCallParam(SettingsBundle node) {
        this.node = node;
    }

    /**
     * Returned as text, not a number; turning it into a position is left to the caller.
     */
    public String getOrder() {
        return node.extras.get("order");
    }

    public String getValue() {
        return node.extras.get("value");
    }
}
