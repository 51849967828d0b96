/*
 * Read-only view of one theme property that returns its identifier and value straight from the
 * data; the static Transformer lets a theme element map its property list into these views.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import model.ThemePropertyData;

import functions.Mapper;

public class ConfigurationThemeProperty {

  public static Mapper<ThemePropertyData, ConfigurationThemeProperty> Transformer = new Mapper<ThemePropertyData, ConfigurationThemeProperty>() {
    @Override
    public final ConfigurationThemeProperty apply(ThemePropertyData it) {
      return new ConfigurationThemeProperty(it);
    }
  };

  private ThemePropertyData node;

  public ConfigurationThemeProperty(ThemePropertyData node) {
    this.node = node;
  }

  public String getPropertyId() {
    return node.id;
  }

  public String getValue() {
    return node.value;
  }

}
