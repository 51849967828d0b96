/*
 * Abstract base for process functions built from a ConfigurationProcessFunctionWrapper, with a
 * static registry that maps upper-cased keys to factories. registerFactory stores a factory under
 * its upper-cased key and replaces any earlier one. The Transformer upper-cases the wrapped
 * function's label the same way to pick a factory. Subclasses read the function's attributes and
 * child entries through the protected helpers, and getFunctionCalls turns entries labelled fcall
 * into call objects.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.SettingsBundle;
import app.messaging3.ConfigPayload2;

import functions.Mapper;
import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ConfigurationProcessFunction {
    /**
     * Mapper used for transforming a ConfigurationProcessFunctionWrapper into the appropriate ConfigurationProcessFunction subclass
     */
    public static Mapper<ConfigurationProcessFunctionWrapper, ConfigurationProcessFunction> Transformer = new Mapper<ConfigurationProcessFunctionWrapper, ConfigurationProcessFunction>() {
        @Override
        public ConfigurationProcessFunction apply(ConfigurationProcessFunctionWrapper input) {
            // Stays null when no factory matches, so callers of apply must handle a null result.
            ConfigurationProcessFunction output = null;
            ConfigPayload2 rawFunction = input.getProcessFunction();
            // Upper-casing makes the lookup case-insensitive. For example, a label of Delay finds
            // a factory whose key() returns delay or DELAY. A null label throws here.
            if (getRegistry().containsKey(rawFunction.label.toUpperCase())) {
                output = ((ProcessFunctionFactory) getRegistry().get(rawFunction.label.toUpperCase())).create(input);
            }
            return output;
        }
    };

    /**
     * Factory of ConfigurationProcessFunction subclasses, registered by string key
     */
    public interface ProcessFunctionFactory {
        /**
         * Key used to find the registered factory (case-insensitive)
         *
         * @return Key string
         */
        String key();

        /**
         * Create a subclass of ConfigurationProcessFunction out of a ConfigurationProcessFunctionWrapper
         *
         * @param rawFunction wrapper of the process function
         * @return ConfigurationProcessFunction subclass instance
         */
        ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper rawFunction);
    }

    /**
     * Registry of mappings between string keys and their respective ProcessFunctionFactory
     */
    private static Map<String, ProcessFunctionFactory> registry = new HashMap<>();
    /**
     * Set once by the constructor. Every accessor reads the wrapped function through it.
     */
    protected ConfigurationProcessFunctionWrapper processFunctionWrapper;

    public ConfigurationProcessFunction(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        this.processFunctionWrapper = processFunctionWrapper;
    }

    /** The function's attribute of that name. */
    protected String attribute(String name) {
        return processFunctionWrapper.getProcessFunction().attributes.get(name);
    }

    /** The child nodes with the label. */
    protected List<SettingsBundle> nodes(final String label) {
        FilteredList.Result<SettingsBundle> nodes = FilteredList.filter(processFunctionWrapper.getProcessFunction().entries, new Predicate<SettingsBundle>() {
            @Override
            public boolean apply(SettingsBundle it) {
                // This label comparison is exact and case-sensitive, unlike the registry lookup.
                return it.label.equals(label);
            }
        });
        // Copied into a new ArrayList, so callers may change the returned list without touching
        // the filter result.
        return new ArrayList<>(nodes);
    }

    /**
     * Returns the live map itself with a raw type. Callers can change the registry directly and
     * must cast the values, as the Transformer does.
     */
    public static Map getRegistry() {
        return registry;
    }

    public ConfigurationProcessStep getStep() {
        return processFunctionWrapper.getStep();
    }

    public String getFunctionClass() {
        return processFunctionWrapper.getProcessFunction().label;
    }

    public List<ConfigurationProcessFunctionCall> getFunctionCalls() {
        FilteredList.Result<SettingsBundle> calls = FilteredList.filter(processFunctionWrapper.getProcessFunction().entries, new Predicate<SettingsBundle>() {
            @Override
            public boolean apply(SettingsBundle censo) {
                // Only entries labelled exactly fcall become function calls.
                return censo.label.equals("fcall");
            }
        });

        // Each call re-filters and re-maps the entries, so the returned call objects are new every
        // time.
        return ListMapper.map(new ArrayList<>(calls), ConfigurationProcessFunctionCall.Transformer);
    }

    @Deprecated
    public static void registerFactory(ProcessFunctionFactory factory) {
        // The last registration for a key wins. Registering factories with keys wait and then WAIT
        // leaves only the second.
        if (registry.containsKey(factory.key().toUpperCase())) {
            registry.remove(factory.key().toUpperCase());
        }
        registry.put(factory.key().toUpperCase(), factory);
    }
}
