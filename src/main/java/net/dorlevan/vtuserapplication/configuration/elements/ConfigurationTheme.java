package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.ConfigPayload;

import h3.b_2;

import i3.u_2;

import java.util.List;

public class ConfigurationTheme {

  public static b_2<ConfigPayload, ConfigurationTheme> Transformer = new b_2<ConfigPayload, ConfigurationTheme>() {
    @Override
    public final ConfigurationTheme apply(ConfigPayload it) {
      return new ConfigurationTheme(it);
    }
  };

  private ConfigPayload node;

  public ConfigurationTheme(ConfigPayload node) {
    this.node = node;
  }

  public List<ConfigurationThemeElement> getElements() {
    return u_2.a(node.items, ConfigurationThemeElement.Transformer);
  }

  public String getThemeAttribute(String attribute) {
    return node.attributes.get(attribute);
  }

}
