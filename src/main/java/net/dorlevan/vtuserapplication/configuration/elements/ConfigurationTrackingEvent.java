package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.ConfigEvent;

import h3.b_2;

import i3.u_2;

import java.util.List;

public class ConfigurationTrackingEvent {

  public static b_2<ConfigEvent, ConfigurationTrackingEvent> Transformer = new b_2<ConfigEvent, ConfigurationTrackingEvent>() {
    @Override
    public final ConfigurationTrackingEvent apply(ConfigEvent it) {
      return new ConfigurationTrackingEvent(it);
    }
  };

  private ConfigEvent node;

  public ConfigurationTrackingEvent(ConfigEvent node) {
    this.node = node;
  }

  public List<ConfigurationTrackingEventAssociatedComponent> getAssociatedComponents() {
    return u_2.a(node.associatedComponents, ConfigurationTrackingEventAssociatedComponent.Transformer);
  }

  public List<ConfigurationTrackingEventParameter> getEventParameters() {
    return u_2.a(node.eventParameters, ConfigurationTrackingEventParameter.Transformer);
  }

  public String getName() {
    return node.name;
  }

}
