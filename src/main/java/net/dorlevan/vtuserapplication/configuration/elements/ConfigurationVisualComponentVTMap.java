/*
 * Presents a map component over a configuration tree node and derives its markers and routes from
 * the node's children when asked. Nothing is cached: each getter filters component.children by
 * value, ignoring case, and maps the matches through the element type's Transformer, so results
 * follow the children as they are at call time. Children that match neither value are left out by
 * both getters. register() supplies the factory keyed VTMAPCOMPONENT.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.TreeNode;

import functions.Predicate;

import collections.FilteredList;
import collections.ListMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Map component: VTMapMarkerComponent children are markers and VTMapRouteComponent children are routes.
 */
public class ConfigurationVisualComponentVTMap extends ConfigurationVisualComponent {
    public ConfigurationVisualComponentVTMap(TreeNode component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(TreeNode component) {
                return new ConfigurationVisualComponentVTMap(component);
            }

            @Override
            public String key() {
                return "VTMAPCOMPONENT";
            }
        });
    }

    /**
     * Example: children VTMapMarkerComponent, vtmaproutecomponent and VTTextComponent give one
     * marker here, one route from getRouteElements, and the text node in neither.
     */
    public List<ConfigurationElementVTMapMarker> getMarkerElements() {
        return ListMapper.mapList(
                new ArrayList<>(
                        FilteredList.filter(
                                component.children,
                                new Predicate<TreeNode>() {
                                    @Override
                                    public boolean apply(TreeNode item) {
                                        // A child with a null value makes this throw
                                        // NullPointerException.
                                        return item.value.equalsIgnoreCase("VTMapMarkerComponent");
                                    }
                                }
                        )
                ),
                ConfigurationElementVTMapMarker.Transformer);
    }

    /**
     * Same pass as getMarkerElements with the route value, so the children are filtered again on
     * every call.
     */
    public List<ConfigurationElementVTMapRoute> getRouteElements() {
        return ListMapper.mapList(
                new ArrayList<>(
                        FilteredList.filter(
                                component.children,
                                new Predicate<TreeNode>() {
                                    @Override
                                    public boolean apply(TreeNode item) {
                                        return item.value.equalsIgnoreCase("VTMapRouteComponent");
                                    }
                                }
                        )
                ),
                ConfigurationElementVTMapRoute.Transformer);
    }

}
