/*
 * Wraps one tracking user property. It returns the property's name, value and value type and maps
 * its associated trigger events into trigger event views. The getter names carry a user-property
 * prefix, but they read the node's plain name, value and valueType fields.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.UserProperty;

import functions.Mapper;

import collections.ListMapper;

import java.util.List;

public class ConfigurationTrackingUserProperty {

    public static Mapper<UserProperty, ConfigurationTrackingUserProperty> Transformer = new Mapper<UserProperty, ConfigurationTrackingUserProperty>() {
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
        // Mapped again on each call, since this wrapper caches nothing.
        return ListMapper.map(node.associatedTriggerEvents, ConfigurationTrackingTriggerEvent.Transformer);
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
