package net.dorlevan.vtuserapplication.configuration.elements;

/**
 * An array step: its function calls (fcall nodes) run the array operations.
 */
public class ConfigurationProcessFunctionVTArray extends ConfigurationProcessFunction {

    public ConfigurationProcessFunctionVTArray(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    /**
     * Registers a factory under the key VTARRAY that wraps each function node of that class in this function type.
     */
    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ProcessFunctionFactory() {
            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper rawFunction) {
                return new ConfigurationProcessFunctionVTArray(rawFunction);
            }

            @Override
            public String key() {
                return "VTARRAY";
            }
        });
    }
}
