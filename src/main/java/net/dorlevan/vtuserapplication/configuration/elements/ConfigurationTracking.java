package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.Limits;

import h3.b_2;

import i3.u_2;

import java.util.List;

public class ConfigurationTracking {

  public static b_2<Limits, ConfigurationTracking> Transformer = new b_2<Limits, ConfigurationTracking>() {
    @Override
    public final ConfigurationTracking apply(Limits it) {
      return new ConfigurationTracking(it);
    }
  };

  private Limits node;

  public ConfigurationTracking(Limits node) {
    this.node = node;
  }

  public List<ConfigurationTrackingEvent> getEvents() {
    return u_2.a(node.events, ConfigurationTrackingEvent.Transformer);
  }

  public List<ConfigurationTrackingGeneralParameter> getGeneralParameters() {
    return u_2.a(node.generalParameters, ConfigurationTrackingGeneralParameter.Transformer);
  }

  public List<ConfigurationTrackingUserProperty> getUserProperties() {
    return u_2.a(node.userProperties, ConfigurationTrackingUserProperty.Transformer);
  }

}
