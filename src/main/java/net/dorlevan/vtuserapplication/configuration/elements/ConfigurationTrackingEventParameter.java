package net.dorlevan.vtuserapplication.configuration.elements;

import model.EventParameterData;

import h3.b_2;

public class ConfigurationTrackingEventParameter {

  public static b_2<EventParameterData, ConfigurationTrackingEventParameter> Transformer = new b_2<EventParameterData, ConfigurationTrackingEventParameter>() {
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
