package net.dorlevan.vtuserapplication.configuration.elements;

/**
 * A string step: its function calls (fcall nodes) run the string operations.
 */
public class ConfigurationProcessFunctionVTStringUtils extends ConfigurationProcessFunction {

    public ConfigurationProcessFunctionVTStringUtils(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    /**
     * Registers a factory under the key VTSTRINGUTILS that wraps each function node of that class in this function type.
     */
    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ProcessFunctionFactory() {
            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper rawFunction) {
                return new ConfigurationProcessFunctionVTStringUtils(rawFunction);
            }

            @Override
            public String key() {
                return "VTSTRINGUTILS";
            }
        });
    }
}
