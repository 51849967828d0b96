/*
 * Wraps one tracking event, exposing its name and mapping two child lists: associated components
 * go through the component view's Transformer and event parameters through the parameter view's
 * Transformer. Events are reached from the tracking root's getEvents. Nothing is cached, so each
 * getter maps its list again on every call.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.ConfigEvent;

import functions.Mapper;

import collections.ListMapper;

import java.util.List;

public class ConfigurationTrackingEvent {

  public static Mapper<ConfigEvent, ConfigurationTrackingEvent> Transformer = new Mapper<ConfigEvent, ConfigurationTrackingEvent>() {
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
    return ListMapper.map(node.associatedComponents, ConfigurationTrackingEventAssociatedComponent.Transformer);
  }

  public List<ConfigurationTrackingEventParameter> getEventParameters() {
    return ListMapper.map(node.eventParameters, ConfigurationTrackingEventParameter.Transformer);
  }

  public String getName() {
    return node.name;
  }

}
