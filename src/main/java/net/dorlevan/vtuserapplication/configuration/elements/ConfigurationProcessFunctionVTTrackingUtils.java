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

    public List<ConfigurationProcessFunctionVTTrackingUtilsItemRegister> getTrackingItemRegister() {
        return ListMapper.map(nodes("itemRegister"), ConfigurationProcessFunctionVTTrackingUtilsItemRegister.Transformer);
    }

    public List<ConfigurationProcessFunctionVTTrackingUtilsItemTracker> getTrackingItemTracker() {
        return ListMapper.map(nodes("itemTracker"), ConfigurationProcessFunctionVTTrackingUtilsItemTracker.Transformer);
    }
}
