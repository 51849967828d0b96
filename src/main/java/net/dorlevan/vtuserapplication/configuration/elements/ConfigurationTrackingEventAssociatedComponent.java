/*
 * Read-only view of one component linked to a tracking event. It returns the component identifier
 * and tag, the context, event type, sequence, view and visual area fields directly from the data.
 * The wrapper holds the data by reference and stores no values of its own, so each getter shows
 * the data's current field value. Tracking events build these views through the static
 * Transformer.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.AssociatedComponentData;

import functions.Mapper;

public class ConfigurationTrackingEventAssociatedComponent {

  public static Mapper<AssociatedComponentData, ConfigurationTrackingEventAssociatedComponent> Transformer = new Mapper<AssociatedComponentData, ConfigurationTrackingEventAssociatedComponent>() {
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
