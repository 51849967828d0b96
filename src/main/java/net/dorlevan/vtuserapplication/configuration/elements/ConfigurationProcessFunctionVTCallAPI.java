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

    public List<ConfigurationProcessFunctionVTCallAPIItem> getInputCallAPIItems() {
        return ListMapper.map(nodes("input"), ConfigurationProcessFunctionVTCallAPIItem.Transformer);
    }

    public List<ConfigurationProcessFunctionVTCallAPIItem> getCallAPIOutputItems() {
        return ListMapper.map(nodes("output"), ConfigurationProcessFunctionVTCallAPIItem.Transformer);
    }
}
