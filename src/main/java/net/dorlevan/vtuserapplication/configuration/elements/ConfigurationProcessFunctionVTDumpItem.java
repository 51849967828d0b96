/*
 * Wraps one "dumpItem" child entry of a storage dump step. Each getter reads one of its five
 * extras (input, output, clean, array, image) as a raw string when called. The static Transformer
 * turns entries into wrappers for list mapping.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Mapper;

/**
 * One "dumpItem" node of a storage dump step: the input, the output register and the clean, array and image settings.
 */
public class ConfigurationProcessFunctionVTDumpItem {

    public static Mapper<SettingsBundle, ConfigurationProcessFunctionVTDumpItem> Transformer = new Mapper<SettingsBundle, ConfigurationProcessFunctionVTDumpItem>() {
        @Override
        public final ConfigurationProcessFunctionVTDumpItem apply(SettingsBundle it) {
            return new ConfigurationProcessFunctionVTDumpItem(it);
        }
    };

    private SettingsBundle node;

    public ConfigurationProcessFunctionVTDumpItem(SettingsBundle node) {
        this.node = node;
    }

    public String getInput() {
        return node.extras.get("input");
    }

    public String getOutput() {
        return node.extras.get("output");
    }

    /**
     * Returned as text and not parsed; callers decide how to read a flag value such as "true".
     */
    public String getClean() {
        return node.extras.get("clean");
    }

    public String getArray() {
        return node.extras.get("array");
    }

    public String getImage() {
        return node.extras.get("image");
    }
}
