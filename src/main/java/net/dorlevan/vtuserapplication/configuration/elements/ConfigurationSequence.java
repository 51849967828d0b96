package net.dorlevan.vtuserapplication.configuration.elements;

import model.SequenceData;

import h3.b_2;

public class ConfigurationSequence {

    public static b_2<SequenceData, ConfigurationSequence> Transformer = new b_2<SequenceData, ConfigurationSequence>() {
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
