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
     * Registers a factory under the key VTMATH that wraps each function node of that class in this function type.
     */
    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ProcessFunctionFactory() {
            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper rawFunction) {
                return new ConfigurationProcessFunctionVTMath(rawFunction);
            }

            @Override
            public String key() {
                return "VTMATH";
            }
        });
    }

    public String getInput() {
        return attribute("input");
    }

    public String getOutput() {
        return attribute("output");
    }
}
