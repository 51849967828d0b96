package net.dorlevan.vtuserapplication.configuration.elements;

import model.TriggerEventData;

import h3.b_2;

public class ConfigurationTrackingTriggerEvent {

    public static b_2<TriggerEventData, ConfigurationTrackingTriggerEvent> Transformer = new b_2<TriggerEventData, ConfigurationTrackingTriggerEvent>() {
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
