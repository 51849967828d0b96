package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;

import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A service step: the service code, whether it runs asynchronously (and the step to go on with meanwhile), the message, and the registers ("inputRegister"/"outputRegister": id, value) and arrays ("inputArray"/"outputArray": id) it reads and sets.
 */
public class ConfigurationProcessFunctionVTService extends ConfigurationProcessFunction {

    public ConfigurationProcessFunctionVTService(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    /**
     * Registers a factory under the key VTSERVICE that wraps each function node of that class in this function type.
     */
    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ProcessFunctionFactory() {
            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper rawFunction) {
                return new ConfigurationProcessFunctionVTService(rawFunction);
            }

            @Override
            public String key() {
                return "VTSERVICE";
            }
        });
    }

    public String getServiceCode() {
        return attribute("serviceCode");
    }

    public String getAsyncNext() {
        return attribute("asyncNext");
    }

    public String getMessage() {
        return attribute("message");
    }

    public boolean getIsAsync() {
        return Boolean.parseBoolean(attribute("isAsync"));
    }

    public Map<String, String> getInputRegistersAsMap() {
        return registers("inputRegister");
    }

    public Map<String, String> getOutputRegistersAsMap() {
        return registers("outputRegister");
    }

    public List<String> getInputArraysAsStringList() {
        return arrays("inputArray");
    }

    public List<String> getOutputArraysAsStringList() {
        return arrays("outputArray");
    }

    private Map<String, String> registers(String label) {
        Map<String, String> registers = new LinkedHashMap<>();
        for (SettingsBundle node : nodes(label)) {
            registers.put(node.extras.get("id"), node.extras.get("value"));
        }
        return registers;
    }

    private List<String> arrays(String label) {
        List<String> arrays = new ArrayList<>();
        for (SettingsBundle node : nodes(label)) {
            arrays.add(node.extras.get("id"));
        }
        return arrays;
    }
}
