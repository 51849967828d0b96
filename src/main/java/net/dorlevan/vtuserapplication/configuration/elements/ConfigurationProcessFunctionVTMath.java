/*
 * Exposes a math step's two attributes, the expression it evaluates and the register it writes.
 * Both are read straight from the wrapped process function's attribute map on each call.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A math step: the expression it evaluates (input) and the register it sets (output).
 */
public class ConfigurationProcessFunctionVTMath extends ConfigurationProcessFunction {

    public ConfigurationProcessFunctionVTMath(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    /**
     * Both getters go through this lookup, so an absent attribute reaches the caller as whatever
     * the map returns for a missing key.
     */
    private String attribute(String name) {
        return processFunctionWrapper.getProcessFunction().attributes.get(name);
    }

    /** The child nodes with the label. */
    private List<SettingsBundle> nodes(final String label) {
        FilteredList.Result<SettingsBundle> nodes = FilteredList.filter(processFunctionWrapper.getProcessFunction().entries, new Predicate<SettingsBundle>() {
            @Override
            public boolean apply(SettingsBundle it) {
                return it.label.equals(label);
            }
        });
        return new ArrayList<>(nodes);
    }

    /**
     * Returned as stored; nothing here parses or checks the expression.
     */
    public String getInput() {
        return attribute("input");
    }

    public String getOutput() {
        return attribute("output");
    }
}
