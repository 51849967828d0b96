/*
 * Wraps a configuration payload node as a theme, exposing its child items as theme elements and
 * its attributes by name, with Transformer building one theme per payload.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.ConfigPayload;

import functions.Mapper;

import collections.ListMapper;

import java.util.List;

public class ConfigurationTheme {

  public static Mapper<ConfigPayload, ConfigurationTheme> Transformer = new Mapper<ConfigPayload, ConfigurationTheme>() {
    @Override
    public final ConfigurationTheme apply(ConfigPayload it) {
      return new ConfigurationTheme(it);
    }
  };

  private ConfigPayload node;

  public ConfigurationTheme(ConfigPayload node) {
    this.node = node;
  }

  /**
   * Re-maps the node's items through the element Transformer on every call; nothing is cached.
   */
  public List<ConfigurationThemeElement> getElements() {
    return ListMapper.mapAll(node.getItems(), ConfigurationThemeElement.Transformer);
  }

  /**
   * Reads the wrapped node's attributes on each call.
   */
  public String getThemeAttribute(String attribute) {
    return node.getAttributes().get(attribute);
  }

}
