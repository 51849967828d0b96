/*
 * Base for the items held by visual components: each item keeps its tree node, its parent
 * component and its own copy of the node's attributes. The constructor unpacks a ComponentWrapper
 * for node and parent, then copies every attribute under a normalized key; getAttribute and
 * putAttribute normalize their keys the same way, so lookups ignore case and dashes.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

import java.util.Hashtable;
import java.util.Set;

public abstract class ConfigurationVisualItem implements Cloneable {
    /**
     * Backed by Hashtable, so a null attribute value, whether from the node or from putAttribute,
     * throws NullPointerException.
     */
    private Hashtable<String, String> attributes = new Hashtable<>();
    protected TreeNode component;

    private ConfigurationVisualComponent parent;

    public ConfigurationVisualItem(ComponentWrapper wrapper) {
        this.component = ComponentWrapper.getComponent(wrapper);
        this.parent = ComponentWrapper.getParent(wrapper);
        copyAttributes();
    }

    private void copyAttributes() {
        // Copied once, so later changes to the node's attributes are not seen; keys such as a-b
        // and AB collapse into one entry.
        for (String key : component.attributes.keySet()) {
            attributes.put(normalizeKey(key), component.attributes.get(key));
        }
    }

    /*
     * Public methods
     */
    public String getAttribute(String key) {
        return attributes.get(normalizeKey(key));
    }

    public Set<String> getAttributesKeys() {
        return attributes.keySet();
    }

    public ConfigurationVisualComponent getParent() {
        return parent;
    }

    public void putAttribute(String key, String value) {
        attributes.put(normalizeKey(key), value);
    }

    public void setParent(ConfigurationVisualComponent parent) {
        this.parent = parent;
    }

    /*
     * Utilities
     */
    private static String normalizeKey(String key) {
        // For example, selected-color and SELECTEDCOLOR both become SELECTEDCOLOR.
        return key.replace("-", "").toUpperCase();
    }

    /*
     * Auxiliary class used for some methods to allow us to pass
     * a component and its parent.
     */
    public static class ComponentWrapper {
        private TreeNode component;
        private ConfigurationVisualComponent parent;

        public ComponentWrapper(TreeNode component, ConfigurationVisualComponent parent) {
            this.component = component;
            this.parent = parent;
        }

        public static TreeNode getComponent(ComponentWrapper wrapper) {
            return wrapper.component;
        }

        public static ConfigurationVisualComponent getParent(ComponentWrapper wrapper) {
            return wrapper.parent;
        }
    }
}
