package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * An API call step: its "input" nodes (registers sent) and "output" nodes (registers set from the answer).
 */
public class ConfigurationProcessFunctionVTCallAPI extends ConfigurationProcessFunction {

    public ConfigurationProcessFunctionVTCallAPI(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    /**
     * Registers a factory under the key VTCALLAPI that wraps each function node of that class in this function type.
     */
    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ProcessFunctionFactory() {
            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper rawFunction) {
                return new ConfigurationProcessFunctionVTCallAPI(rawFunction);
            }

            @Override
            public String key() {
                return "VTCALLAPI";
            }
        });
    }

    public List<ConfigurationProcessFunctionVTCallAPIItem> getInputCallAPIItems() {
        return ListMapper.map(nodes("input"), ConfigurationProcessFunctionVTCallAPIItem.Transformer);
    }

    public List<ConfigurationProcessFunctionVTCallAPIItem> getCallAPIOutputItems() {
        return ListMapper.map(nodes("output"), ConfigurationProcessFunctionVTCallAPIItem.Transformer);
    }
}
