/*
 * Wraps sequence data and exposes its name, lambda and an optional animated transition.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import model.SequenceData;

import functions.Mapper;

public class ConfigurationSequence {

    public static Mapper<SequenceData, ConfigurationSequence> Transformer = new Mapper<SequenceData, ConfigurationSequence>() {
        @Override
        public final ConfigurationSequence apply(SequenceData it) {
            return new ConfigurationSequence(it);
        }
    };

    private SequenceData node;

    public ConfigurationSequence(SequenceData node) {
        this.node = node;
    }

    public ConfigurationAnimatedTransition getConfiguredAnimatedTransition() {
        // A transition object is built fresh on each call from the forward effect, backward effect
        // and duration; when the data carries no transition the method returns null, so callers
        // must check before using the result.
        if (node.transition != null) {
            return new ConfigurationAnimatedTransition(node.transition.forwardEffect,
                    node.transition.backwardEffect,
                    node.transition.duration);
        } else {
            return null;
        }
    }

    public String getLambda() {
        return node.lambda;
    }

    public String getSequenceName() {
        return node.sequenceName;
    }

}
