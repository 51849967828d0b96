package net.dorlevan.vtuserapplication.configuration.elements;

/**
 * An array step: its function calls (fcall nodes) run the array operations.
 */
public class ConfigurationProcessFunctionVTArray extends ConfigurationProcessFunction {

    public ConfigurationProcessFunctionVTArray(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }
}
