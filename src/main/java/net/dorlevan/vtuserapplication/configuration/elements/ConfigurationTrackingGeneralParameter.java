/*
 * Read-only view of one general tracking parameter that returns name, type, value and value type
 * from the data. The value stays a string next to its type fields, and no conversion happens here.
 * The tracking root maps its general parameter list into these views.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.ConfigParameter;

import functions.Mapper;

public class ConfigurationTrackingGeneralParameter {

  public static Mapper<ConfigParameter, ConfigurationTrackingGeneralParameter> Transformer = new Mapper<ConfigParameter, ConfigurationTrackingGeneralParameter>() {
    @Override
    public final ConfigurationTrackingGeneralParameter apply(ConfigParameter it) {
      return new ConfigurationTrackingGeneralParameter(it);
    }
  };

  private ConfigParameter node;

  public ConfigurationTrackingGeneralParameter(ConfigParameter node) {
    this.node = node;
  }

  public String getName() {
    return node.name;
  }

  public String getType() {
    return node.type;
  }

  public String getValue() {
    return node.value;
  }

  public String getValueType() {
    return node.valueType;
  }

}
