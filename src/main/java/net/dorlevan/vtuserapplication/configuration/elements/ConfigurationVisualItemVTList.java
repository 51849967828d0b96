/*
 * A list entry that splits its attributes into ordinary ones and selected ones, whose normalized
 * keys begin with SELECTED. The base constructor copies the node's attributes first, then this
 * class's own private copyAttributes records each selected key without its prefix. The overridden
 * getAttribute and getAttributesKeys hide selected keys, while getSelectedAttribute and the two
 * selected-key getters expose them. The ItemCursor and image fields are only stored and returned
 * here.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.config.ConfigurationItemMapper;
import app.messaging3.TreeNode;
import app.report.ReportBuilder;

import crypto.ItemCursor;

import functions.Predicate;
import function.Entry;
import functions.Mapper;

import collections.CollectionViews;
import collections.FieldHolder;

import text.ErrorFormatter;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.stream.Collectors;

public class ConfigurationVisualItemVTList extends ConfigurationVisualItem {
    public static Mapper<ComponentWrapper, ConfigurationVisualItemVTList> Transformer = new Mapper<ComponentWrapper, ConfigurationVisualItemVTList>() {
        @Override
        public ConfigurationVisualItemVTList apply(ComponentWrapper wrapper) {
            return new ConfigurationVisualItemVTList(wrapper);
        }
    };

    private ItemCursor arrayReaderAdapter = null;
    private Object image = null;
    private Set<String> selectedAttributesKeys = new HashSet<>();


    public ConfigurationVisualItemVTList(ComponentWrapper wrapper) {
        super(wrapper);
        // This does not override the base method of the same name, since both are private; each
        // runs once per construction.
        copyAttributes();
    }

    private void copyAttributes() {
        for (String key : super.getAttributesKeys()) {
            if (key.startsWith("SELECTED")) {
                // For example, a node attribute selected-color is stored by the base as
                // SELECTEDCOLOR, so COLOR is added here.
                selectedAttributesKeys.add(key.substring("SELECTED".length()));
            }
        }
    }

    private static String withSelectedPrefix(String key) {
        return ErrorFormatter.format("SELECTED", key);
    }

    public static String selectedKey(String key) {
        return withSelectedPrefix(key);
    }

    /*
     * Helper builders
     */
    public static ConfigurationVisualItemVTList buildItem(ConfigurationVisualComponent parent) {
        // Builds an item with no source node: the node comes from ReportBuilder with description
        // set to VTListItem, the name ConfigurationVisualComponentVTList filters children by.
        ReportBuilder builder = new ReportBuilder();
        builder.description = "VTListItem";
        TreeNode treeNode = builder.build();
        return new ConfigurationVisualItemVTList(new ComponentWrapper(treeNode, parent));
    }

    /*
     * Public methods
     * */
    public ItemCursor getArrayReaderAdapter() {
        return arrayReaderAdapter;
    }

    @Override
    public String getAttribute(String key) {
        // The key is normalized as in the base class, so Selected-Color is refused too and null is
        // returned even when that value exists.
        if (key.toUpperCase().replace("-", "").startsWith("SELECTED")) {
            return null;
        } else {
            return super.getAttribute(key);
        }
    }

    @Override
    public Set<String> getAttributesKeys() {
        Set attributesKeys = super.getAttributesKeys();
        Predicate<String> notSelected = new Predicate<String>() {
            @Override
            public boolean apply(String key) {
                return !key.startsWith("SELECTED");
            }
        };
        // An already filtered set is filtered again from its unfiltered source with both conditions combined
        if (attributesKeys instanceof SortedSet) {
            SortedSet sortedKeys = (SortedSet) attributesKeys;
            if (sortedKeys instanceof FieldHolder.FilteredSet) {
                CollectionViews.FilteredList filtered = (FieldHolder.FilteredSet) sortedKeys;
                Entry.Conjunction predicate = Entry.and(filtered.predicate, notSelected);
                return new FieldHolder.FilteredSortedSet<>((SortedSet) filtered.unfiltered, predicate);
            }
            // A sorted source keeps a sorted wrapper, FilteredSortedSet rather than FilteredSet.
            return new FieldHolder.FilteredSortedSet<>(Objects.requireNonNull(sortedKeys), notSelected);
        }
        if (attributesKeys instanceof FieldHolder.FilteredSet) {
            CollectionViews.FilteredList filtered = (FieldHolder.FilteredSet) attributesKeys;
            Entry.Conjunction predicate = Entry.and(filtered.predicate, notSelected);
            return new FieldHolder.FilteredSet<>((Set) filtered.unfiltered, predicate);
        }
        // An unsorted, unfiltered source is wrapped directly with the SELECTED filter;
        // requireNonNull throws if the base returned null.
        return new FieldHolder.FilteredSet<>(Objects.requireNonNull(attributesKeys), notSelected);
    }

    public Object getImage() {
        return image;
    }

    public String getSelectedAttribute(String key) {
        // Calls the base lookup directly, bypassing the override that would hide the prefixed key;
        // the base normalizes the combined key.
        return super.getAttribute(ErrorFormatter.format("SELECTED", key));
    }

    public Set<String> getSelectedAttributesKeys() {
        // Returns the internal set itself, so changes made by the caller alter this item's
        // recorded selected keys.
        return selectedAttributesKeys;
    }

    public Set<String> getSelectedAttributesKeysWithPrefix() {
        // Unlike the getter above, this builds a new set on each call by mapping every stored
        // unprefixed key through ConfigurationItemMapper.
        return (Set<String>) selectedAttributesKeys.stream().map(new ConfigurationItemMapper()).collect(Collectors.toSet());
    }

    public void setArrayReaderAdapter(ItemCursor arrayReaderAdapter) {
        this.arrayReaderAdapter = arrayReaderAdapter;
    }

    public void setImage(Object image) {
        this.image = image;
    }
}
