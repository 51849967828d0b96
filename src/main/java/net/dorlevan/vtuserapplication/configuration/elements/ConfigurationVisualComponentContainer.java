/*
 * Abstract base for components that have children: the constructor maps each child TreeNode
 * through Transformer, so every child is built by whatever factory is registered for its value,
 * and caches the result in components. Subclasses may reassign components after calling super to
 * narrow or replace that list. registerAsDefault installs a fallback factory that makes any node
 * with no specific factory into a container, so unknown nodes still have their children turned
 * into components.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

import collections.ListMapper;

import java.util.List;

public abstract class ConfigurationVisualComponentContainer extends ConfigurationVisualComponent implements Cloneable {

    List<ConfigurationVisualComponent> components;

    public ConfigurationVisualComponentContainer(TreeNode component) {
        super(component);
        components = ListMapper.mapAll(this.component.children, Transformer);
    }

    public static void registerAsDefault() {
        setDefaultFactory(new ComponentFactory() {
            @Override
            public String key() {
                return "GENERIC";
            }

            @Override
            public ConfigurationVisualComponent create(TreeNode node) {
                // An empty anonymous subclass, because this class is abstract.
                return new ConfigurationVisualComponentContainer(node) {
                };
            }
        });
    }

    /**
     * Unlike getConfigurationVisualComponent, this rebuilds every child on each call, so it
     * returns new objects with new ids and ignores any list a subclass put in components.
     */
    public ConfigurationVisualComponent getComponent(int i) {
        return (ConfigurationVisualComponent) ListMapper.mapAll(this.component.children, Transformer).get(i);
    }

    public List<ConfigurationVisualComponent> getComponentsList() {
        return ListMapper.mapAll(this.component.children, Transformer);
    }

    /**
     * Counts the cached components list, which in subclasses that narrow it can differ from the
     * size of getComponentsList.
     */
    public int getComponentsListSize() {
        return this.components.size();
    }

    public ConfigurationVisualComponent getConfigurationVisualComponent(int i) {
        return this.components.get(i);
    }

    public List<ConfigurationVisualComponent> getConfigurationVisualComponentList() {
        return this.components;
    }

}
