package net.dorlevan.vtuserapplication.configuration.elements;

import model.ThemeElementData;
import model.ThemeState;

import h3.b_2;

import i3.u_2;

import java.util.List;

public class ConfigurationThemeElement {

  public static b_2<ThemeElementData, ConfigurationThemeElement> Transformer = new b_2<ThemeElementData, ConfigurationThemeElement>() {
    @Override
    public final ConfigurationThemeElement apply(ThemeElementData it) {
      return new ConfigurationThemeElement(it);
    }
  };

  private ThemeElementData node;

  public ConfigurationThemeElement(ThemeElementData node) {
    this.node = node;
  }

  public String getElementClass() {
    return node.elementClass;
  }

  public String getElementTag() {
    return node.tag;
  }

  public List<ConfigurationThemeProperty> getProperties() {
    return u_2.a(node.properties, ConfigurationThemeProperty.Transformer);
  }

  public List<ThemeState> getStates() {
    return node.states;
  }

}
