package net.dorlevan.vtuserapplication.configuration.elements;

import model.AssociatedComponentData;

import h3.b_2;

public class ConfigurationTrackingEventAssociatedComponent {

  public static b_2<AssociatedComponentData, ConfigurationTrackingEventAssociatedComponent> Transformer = new b_2<AssociatedComponentData, ConfigurationTrackingEventAssociatedComponent>() {
    @Override
    public final ConfigurationTrackingEventAssociatedComponent apply(AssociatedComponentData it) {
      return new ConfigurationTrackingEventAssociatedComponent(it);
    }
  };

  private AssociatedComponentData node;

  public ConfigurationTrackingEventAssociatedComponent(AssociatedComponentData node) {
    this.node = node;
  }

  public String getComponentId() {
    return node.componentId;
  }

  public String getComponentTag() {
    return node.componentTag;
  }

  public String getContextId() {
    return node.contextId;
  }

  public String getEventType() {
    return node.eventType;
  }

  public String getSequenceId() {
    return node.sequenceId;
  }

  public String getViewId() {
    return node.viewId;
  }

  public String getVisualArea() {
    return node.visualArea;
  }

}
