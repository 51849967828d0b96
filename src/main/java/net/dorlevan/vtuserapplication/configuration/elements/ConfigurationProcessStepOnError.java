/*
 * Wraps a catalog node as a step's error handler: getErrors maps every catalog item to an error
 * view through that type's Transformer, and it builds new views on each call.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.Catalog;

import functions.Mapper;

import collections.ListMapper;

import java.util.List;

public class ConfigurationProcessStepOnError {

    public static Mapper<Catalog, ConfigurationProcessStepOnError> Transformer = new Mapper<Catalog, ConfigurationProcessStepOnError>() {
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
        return ListMapper.map(node.items, ConfigurationProcessStepError.Transformer);
    }

    public String getNext() {
        // The next target comes from the catalog's title field, not from a field named next.
        return node.title;
    }

}
