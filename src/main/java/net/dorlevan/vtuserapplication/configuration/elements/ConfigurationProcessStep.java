/*
 * Wraps process step data and builds related objects on demand. getFunction bundles the raw
 * function call with this step into a wrapper and passes it to the function type's Transformer.
 * getOnError maps the error handler data to an on-error view. Type, next step and id are read
 * straight from the node.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.ProcessStepData;

import functions.Mapper;

public class ConfigurationProcessStep {

    public static Mapper<ProcessStepData, ConfigurationProcessStep> Transformer = new Mapper<ProcessStepData, ConfigurationProcessStep>() {
        @Override
        public final ConfigurationProcessStep apply(ProcessStepData it) {
            return new ConfigurationProcessStep(it);
        }
    };

    private ProcessStepData node;

    public ConfigurationProcessStep(ProcessStepData node) {
        this.node = node;
    }

    public ConfigurationProcessFunction getFunction() {
        // Passing this lets the function mapper receive the owning step together with the payload.
        return ConfigurationProcessFunction.Transformer.apply(new ConfigurationProcessFunctionWrapper(node.functionCall, this));
    }

    public String getFunctionType() {
        return node.type;
    }

    public String getNextStep() {
        return node.nextStep;
    }

    public ConfigurationProcessStepOnError getOnError() {
        return ConfigurationProcessStepOnError.Transformer.apply(node.errorHandler);
    }

    public int getStepId() {
        return node.id;
    }

}
