package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A storage dump step: its "dumpItem" nodes.
 */
public class ConfigurationProcessFunctionVTDumpStorage extends ConfigurationProcessFunction {

    public ConfigurationProcessFunctionVTDumpStorage(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    /**
     * Registers a factory under the key VTDUMPSTORAGE that wraps each function node of that class in this function type.
     */
    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ProcessFunctionFactory() {
            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper rawFunction) {
                return new ConfigurationProcessFunctionVTDumpStorage(rawFunction);
            }

            @Override
            public String key() {
                return "VTDUMPSTORAGE";
            }
        });
    }

    public List<ConfigurationProcessFunctionVTDumpItem> getDumpItems() {
        return ListMapper.map(nodes("dumpItem"), ConfigurationProcessFunctionVTDumpItem.Transformer);
    }
}
