package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.Catalog;

import h3.b_2;

import i3.u_2;

import java.util.List;

public class ConfigurationProcessStepOnError {

    public static b_2<Catalog, ConfigurationProcessStepOnError> Transformer = new b_2<Catalog, ConfigurationProcessStepOnError>() {
        @Override
        public final ConfigurationProcessStepOnError apply(Catalog it) {
            return new ConfigurationProcessStepOnError(it);
        }
    };

    private Catalog node;

    public ConfigurationProcessStepOnError(Catalog node) {
        this.node = node;
    }

    public List<ConfigurationProcessStepError> getErrors() {
        return u_2.a(node.items, ConfigurationProcessStepError.Transformer);
    }

    public String getNext() {
        return node.title;
    }

}
