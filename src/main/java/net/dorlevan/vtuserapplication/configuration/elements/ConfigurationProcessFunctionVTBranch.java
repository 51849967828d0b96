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
     * Registers a factory under the key VTBRANCH that wraps each function node of that class in this function type.
     */
    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ProcessFunctionFactory() {
            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper rawFunction) {
                return new ConfigurationProcessFunctionVTBranch(rawFunction);
            }

            @Override
            public String key() {
                return "VTBRANCH";
            }
        });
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
        return ListMapper.map(nodes("condition"), ConfigurationProcessFunctionVTBranchCondition.Transformer);
    }
}
