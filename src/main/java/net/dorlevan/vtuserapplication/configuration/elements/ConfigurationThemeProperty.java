package net.dorlevan.vtuserapplication.configuration.elements;

import model.ThemePropertyData;

import h3.b_2;

public class ConfigurationThemeProperty {

  public static b_2<ThemePropertyData, ConfigurationThemeProperty> Transformer = new b_2<ThemePropertyData, ConfigurationThemeProperty>() {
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
