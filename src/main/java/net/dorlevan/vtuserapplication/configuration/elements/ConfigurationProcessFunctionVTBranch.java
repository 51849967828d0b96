/*
 * Reads a branch step out of the wrapped process function. Three plain attributes come straight
 * from its attribute map. Its child entries labelled "condition" are filtered out and each is
 * wrapped as a condition object. Nothing is cached, so every getter call reads the wrapped
 * function again.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A branch step: the value tested (input), the register set (output), the default and its "condition" nodes.
 */
public class ConfigurationProcessFunctionVTBranch extends ConfigurationProcessFunction {

    public ConfigurationProcessFunctionVTBranch(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    /**
     * The three string getters return whatever this lookup gives, unchanged.
     */
    private String attribute(String name) {
        return processFunctionWrapper.getProcessFunction().attributes.get(name);
    }

    /** The child nodes with the label. */
    private List<SettingsBundle> nodes(final String label) {
        // Keeps only entries whose label equals the given one exactly, so the match is
        // case-sensitive. An entry with a null label throws a NullPointerException here.
        FilteredList.Result<SettingsBundle> nodes = FilteredList.filter(processFunctionWrapper.getProcessFunction().entries, new Predicate<SettingsBundle>() {
            @Override
            public boolean apply(SettingsBundle it) {
                return it.label.equals(label);
            }
        });
        // The filter result is copied into a new ArrayList, so callers get a plain list of the
        // matching entries.
        return new ArrayList<>(nodes);
    }

    public String getInput() {
        return attribute("input");
    }

    public String getOutput() {
        return attribute("output");
    }

    public String getDefaultValue() {
        return attribute("defaultValue");
    }

    public List<ConfigurationProcessFunctionVTBranchCondition> getConditions() {
        // Each call builds new wrappers over the matching entries through the condition class's
        // shared Transformer.
        return ListMapper.map(nodes("condition"), ConfigurationProcessFunctionVTBranchCondition.Transformer);
    }
}
