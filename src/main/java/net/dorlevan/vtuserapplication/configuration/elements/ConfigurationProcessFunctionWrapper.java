/*
 * Pairs a raw process-function payload with the step that owns it, so both can travel as one value
 * through a one-argument mapper; the step builds a new pair each time its function is requested.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.ConfigPayload2;

public class ConfigurationProcessFunctionWrapper {

    private ConfigPayload2 processFunction;
    private ConfigurationProcessStep step;

    public ConfigurationProcessFunctionWrapper(ConfigPayload2 processFunction, ConfigurationProcessStep step) {
        this.processFunction = processFunction;
        this.step = step;
    }

    public ConfigPayload2 getProcessFunction() {
        return processFunction;
    }

    public ConfigurationProcessStep getStep() {
        return step;
    }
}
