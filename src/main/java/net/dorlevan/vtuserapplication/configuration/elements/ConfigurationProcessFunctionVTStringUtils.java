package net.dorlevan.vtuserapplication.configuration.elements;

/**
 * A string step: its function calls (fcall nodes) run the string operations.
 */
public class ConfigurationProcessFunctionVTStringUtils extends ConfigurationProcessFunction {

    public ConfigurationProcessFunctionVTStringUtils(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }
}
