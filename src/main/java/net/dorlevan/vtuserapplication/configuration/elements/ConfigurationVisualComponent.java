/*
 * Wraps a parsed TreeNode as a configuration component with four views of its attributes: a
 * working map under normalized keys, a separate map of inherited values, the raw keys actually
 * set, and a copy of the node's own attributes that putAttribute never changes. Keys are
 * normalized by dropping hyphens and upper-casing, so "font-size" and "FONTSIZE" reach the same
 * entry. The static Transformer picks how each node is built: a factory registered under the
 * node's upper-cased value first, then the default factory, then a plain instance. Factories sit
 * in static state shared by every caller, so a node transformed before its factory is registered
 * falls through to the default or plain path.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

import functions.Mapper;

import lombok.SneakyThrows;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

public class ConfigurationVisualComponent implements Cloneable {
    protected TreeNode component;
    private Hashtable<String, String> inheritedAttributes = new Hashtable<String, String>();
    private Hashtable<String, String> attributes = new Hashtable();
    private String componentId;

    /**
     * Lookup is by node.value upper-cased, so a node valued "VTDataGridComponent" matches a
     * factory registered as "VTDATAGRIDCOMPONENT"; getDefaultFactory() is read twice, once for the
     * null check and once for the call.
     */
    public static Mapper<TreeNode, ConfigurationVisualComponent> Transformer = new Mapper<TreeNode, ConfigurationVisualComponent>() {
        @Override
        public ConfigurationVisualComponent apply(TreeNode node) {
            if (factories.containsKey(node.value.toUpperCase()))
                return factories.get(node.value.toUpperCase()).create(node);
            if(getDefaultFactory() != null)
                return getDefaultFactory().create(node);
            return new ConfigurationVisualComponent(node);
        }
    };

    public interface ComponentFactory {
        String key();
        ConfigurationVisualComponent create(TreeNode node);
    }

    /**
     * Keys are stored upper-cased by registerFactory, matching the upper-cased lookup in
     * Transformer.
     */
    private static final Map<String,ComponentFactory> factories = new HashMap<>();

    public static ComponentFactory getDefaultFactory() {
        return defaultFactory;
    }

    private static ComponentFactory defaultFactory;
    /**
     * One counter for all instances of every subclass, so ids run on globally: a "Label" built
     * after a "VTDataGridRowComponent" might get "Label_1" rather than "Label_0".
     */
    private static int instanceCounter = 0;
    /**
     * Holds keys as callers wrote them, hyphens and case kept, unlike the normalized keys in
     * attributes.
     */
    private HashSet<String> attributeNames = new HashSet<String>();
    /**
     * Filled once from the node's raw keys; putAttribute and putInheritedAttribute never write
     * here.
     */
    private Hashtable<String, String> immutableOriginalAttributes = new Hashtable<String, String>();

    /**
     * component must be assigned first, because assignComponentId reads its value to build the id
     * prefix.
     */
    public ConfigurationVisualComponent(TreeNode component) {
        this.component = component;
        assignComponentId();
        copyAttributes();
        attributeNames.addAll(this.component.attributes.keySet());
        copyOriginalAttributes();
    }

    private void assignComponentId() {
        componentId = getComponentType() + "_" + (instanceCounter++);
    }

    private void copyAttributes() {
        for (String key : component.attributes.keySet()) {
            // Two raw keys that normalize alike, such as "font-size" and "fontsize", land in one
            // entry and whichever is iterated last wins.
            attributes.put(normalizeKey(key), component.attributes.get(key));
        }
    }

    private void copyOriginalAttributes() {
        for (String key : component.attributes.keySet()) {
            immutableOriginalAttributes.put(key, component.attributes.get(key));
        }
    }

    public String getAttribute(String key) {
        return attributes.get(normalizeKey(key));
    }

    /**
     * Returns the live map with normalized keys; writes through it skip attributeNames.
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public Set<String> getAttributesKeys(){
        return attributes.keySet();
    }

    public String getComponentId() {
        return componentId;
    }

    public String getComponentName() {
        return component.name;
    }

    public String getComponentType() {
        return component.value;
    }

    public Map<String, String> getImmutableOriginalAttributes() {
        return immutableOriginalAttributes;
    }

    public String getInheritedAttribute(String key) {
        return inheritedAttributes.get(normalizeKey(key));
    }

    public void putAttribute(String key, String value) {
        // Stored under the normalized key while the raw key is recorded, so the two collections
        // can hold different spellings of one name.
        attributes.put(normalizeKey(key), value);
        attributeNames.add(key);
    }

    public void putInheritedAttribute(String key, String value) {
        inheritedAttributes.put(normalizeKey(key), value);
    }

    @Override
    public String toString() {
            return component.value;
    }

    private static String normalizeKey(String key) {
        // Example: "Font-Size" becomes "FONTSIZE"; a null key throws NullPointerException from
        // replace.
        return key.replace("-", "").toUpperCase();
    }

    @Deprecated
    public static void setDefaultFactory(ComponentFactory factory) {
        defaultFactory = factory;
    }

    // Replaces any factory already registered under the same key
    @Deprecated
    public static void registerFactory(ComponentFactory factory) {
        // The key is upper-cased here so Transformer's upper-cased lookup finds it.
        factories.remove(factory.key().toUpperCase());
        factories.put(factory.key().toUpperCase(), factory);
    }


    /**
     * super.clone copies fields shallowly, so each map and the name set are cloned here to keep
     * the copies' attribute edits apart; the TreeNode and componentId stay shared. The class is
     * Cloneable, so super.clone does not throw in practice.
     */
    @SneakyThrows
    @Override
    public ConfigurationVisualComponent clone() {
        ConfigurationVisualComponent clone = (ConfigurationVisualComponent) super.clone();
        clone.inheritedAttributes = (Hashtable<String, String>) inheritedAttributes.clone();
        clone.attributes = (Hashtable<String, String>) attributes.clone();
        clone.attributeNames = (HashSet<String>) attributeNames.clone();
        clone.immutableOriginalAttributes = (Hashtable<String, String>) immutableOriginalAttributes.clone();
        return clone;
    }

    /**
     * With false, original and clone carry the same componentId; with true the shared counter
     * advances.
     */
    public ConfigurationVisualComponent clone(boolean newComponentId) {
        ConfigurationVisualComponent clone = clone();
        if (newComponentId) {
            // the fresh id goes to the clone; this instance keeps its own
            clone.assignComponentId();
        }
        return clone;
    }
}
