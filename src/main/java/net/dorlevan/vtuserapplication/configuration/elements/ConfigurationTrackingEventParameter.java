/*
 * Read-only view of one parameter attached to a tracking event, exposing its name, value and value
 * type; the value is kept as a string next to its declared type, and nothing here converts it.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.EventParameterData;

import functions.Mapper;

public class ConfigurationTrackingEventParameter {

  public static Mapper<EventParameterData, ConfigurationTrackingEventParameter> Transformer = new Mapper<EventParameterData, ConfigurationTrackingEventParameter>() {
    @Override
    public final ConfigurationTrackingEventParameter apply(EventParameterData it) {
      return new ConfigurationTrackingEventParameter(it);
    }
  };

  private EventParameterData node;

  public ConfigurationTrackingEventParameter(EventParameterData node) {
    this.node = node;
  }

  public String getName() {
    return node.name;
  }

  public String getValue() {
    return node.value;
  }

  public String getValueType() {
    return node.valueType;
  }

}
