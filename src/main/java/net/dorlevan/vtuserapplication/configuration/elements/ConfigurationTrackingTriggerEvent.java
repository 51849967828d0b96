/*
 * Read-only view of a trigger event that names the event a user property is tied to; user property
 * views map their associated trigger event lists into these through the static Transformer.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TriggerEventData;

import functions.Mapper;

public class ConfigurationTrackingTriggerEvent {

    public static Mapper<TriggerEventData, ConfigurationTrackingTriggerEvent> Transformer = new Mapper<TriggerEventData, ConfigurationTrackingTriggerEvent>() {
        @Override
        public final ConfigurationTrackingTriggerEvent apply(TriggerEventData it) {
            return new ConfigurationTrackingTriggerEvent(it);
        }
    };

    private TriggerEventData node;

    public ConfigurationTrackingTriggerEvent(TriggerEventData node) {
        this.node = node;
    }

    public String getEventName() {
        return node.eventName;
    }

}
