/*
 * Wraps theme element data and exposes its class, its tag, its state blocks and its properties,
 * which are mapped one by one into property views.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import model.ThemeElementData;
import app.messaging3.StateBlock;

import functions.Mapper;

import collections.ListMapper;

import java.util.List;

public class ConfigurationThemeElement {

  public static Mapper<ThemeElementData, ConfigurationThemeElement> Transformer = new Mapper<ThemeElementData, ConfigurationThemeElement>() {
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
    return ListMapper.map(node.properties, ConfigurationThemeProperty.Transformer);
  }

  public List<StateBlock> getStates() {
    // Unlike getProperties, the states list is returned as the node holds it, without mapping into
    // wrappers, so it is the same list object the data carries.
    return node.states;
  }

}
