package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.UserProperty;

import h3.b_2;

import i3.u_2;

import java.util.List;

public class ConfigurationTrackingUserProperty {

    public static b_2<UserProperty, ConfigurationTrackingUserProperty> Transformer = new b_2<UserProperty, ConfigurationTrackingUserProperty>() {
        @Override
        public final ConfigurationTrackingUserProperty apply(UserProperty it) {
            return new ConfigurationTrackingUserProperty(it);
        }
    };

    private UserProperty node;

    public ConfigurationTrackingUserProperty(UserProperty node) {
        this.node = node;
    }

    public List<ConfigurationTrackingTriggerEvent> getAssociatedTriggerEvents() {
        return u_2.a(node.associatedTriggerEvents, ConfigurationTrackingTriggerEvent.Transformer);
    }

    public String getUserPropertyName() {
        return node.name;
    }

    public String getUserPropertyValue() {
        return node.value;
    }

    public String getUserPropertyValueType() {
        return node.valueType;
    }

}
