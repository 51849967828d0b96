/*
 * Wraps a Limits node as the root of the tracking configuration. It maps the node's event, general
 * parameter and user property lists into their wrapper types, each through that type's static
 * Transformer. Nothing is cached here, so each getter maps its list again whenever it is called.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.Limits;

import functions.Mapper;

import collections.ListMapper;

import java.util.List;

public class ConfigurationTracking {

  public static Mapper<Limits, ConfigurationTracking> Transformer = new Mapper<Limits, ConfigurationTracking>() {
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
    return ListMapper.map(node.events, ConfigurationTrackingEvent.Transformer);
  }

  public List<ConfigurationTrackingGeneralParameter> getGeneralParameters() {
    return ListMapper.map(node.generalParameters, ConfigurationTrackingGeneralParameter.Transformer);
  }

  public List<ConfigurationTrackingUserProperty> getUserProperties() {
    return ListMapper.map(node.userProperties, ConfigurationTrackingUserProperty.Transformer);
  }

}
