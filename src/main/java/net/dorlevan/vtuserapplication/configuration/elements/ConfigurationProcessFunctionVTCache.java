package net.dorlevan.vtuserapplication.configuration.elements;

/**
 * A cache step: its function calls (fcall nodes) run the cache commands.
 */
public class ConfigurationProcessFunctionVTCache extends ConfigurationProcessFunction {

    public ConfigurationProcessFunctionVTCache(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }
}
