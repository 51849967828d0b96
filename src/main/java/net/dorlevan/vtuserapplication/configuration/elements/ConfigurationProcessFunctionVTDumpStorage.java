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

    public List<ConfigurationProcessFunctionVTDumpItem> getDumpItems() {
        return ListMapper.map(nodes("dumpItem"), ConfigurationProcessFunctionVTDumpItem.Transformer);
    }
}
