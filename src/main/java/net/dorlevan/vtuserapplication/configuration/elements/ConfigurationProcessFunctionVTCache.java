package net.dorlevan.vtuserapplication.configuration.elements;

/**
 * A cache step: its function calls (fcall nodes) run the cache commands.
 */
public class ConfigurationProcessFunctionVTCache extends ConfigurationProcessFunction {

    public ConfigurationProcessFunctionVTCache(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    /**
     * Registers a factory under the key VTCACHE that wraps each function node of that class in this function type.
     */
    public static void register() {
        ConfigurationProcessFunction.registerFactory(new ProcessFunctionFactory() {
            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper rawFunction) {
                return new ConfigurationProcessFunctionVTCache(rawFunction);
            }

            @Override
            public String key() {
                return "VTCACHE";
            }
        });
    }
}
