package net.dorlevan.vtuserapplication.configuration.elements;

import collections.ListMapper;

import java.util.List;

/**
 * A tracking step: its "itemRegister" nodes register tracking events, its "itemTracker" nodes bind a tracker to the
 * screen.
 */
public class ConfigurationProcessFunctionVTTrackingUtils extends ConfigurationProcessFunction {

    public ConfigurationProcessFunctionVTTrackingUtils(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    /**
     * Registers a factory under the key VTTRACKINGUTILS that wraps each function node of that class in this function type.
     */
    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ProcessFunctionFactory() {
            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper rawFunction) {
                return new ConfigurationProcessFunctionVTTrackingUtils(rawFunction);
            }

            @Override
            public String key() {
                return "VTTRACKINGUTILS";
            }
        });
    }

    public List<ConfigurationProcessFunctionVTTrackingUtilsItemRegister> getTrackingItemRegister() {
        return ListMapper.map(nodes("itemRegister"), ConfigurationProcessFunctionVTTrackingUtilsItemRegister.Transformer);
    }

    public List<ConfigurationProcessFunctionVTTrackingUtilsItemTracker> getTrackingItemTracker() {
        return ListMapper.map(nodes("itemTracker"), ConfigurationProcessFunctionVTTrackingUtilsItemTracker.Transformer);
    }
}
