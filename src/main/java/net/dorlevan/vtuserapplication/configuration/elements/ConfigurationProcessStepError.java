/*
 * Read-only view of one error entry in a step's error handler, exposing the item's code, next
 * target, type and parent-first flag; the on-error view builds these through the static
 * Transformer.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.Item;

import functions.Mapper;

public class ConfigurationProcessStepError {

    public static Mapper<Item, ConfigurationProcessStepError> Transformer = new Mapper<Item, ConfigurationProcessStepError>() {
        @Override
        public final ConfigurationProcessStepError apply(Item it) {
            return new ConfigurationProcessStepError(it);
        }
    };

    private Item node;

    public ConfigurationProcessStepError(Item node) {
        this.node = node;
    }

    public String getCode() {
        return node.code;
    }

    public String getNext() {
        return node.next;
    }

    public String getType() {
        return node.type;
    }

    public boolean shouldProcessParentFirst() {
        return node.parentFirst;
    }

}
