/*
 * Zero-argument function that builds a component for one panel. Each call reads the owning
 * fragment's host builder, current key, page context cursor and parent component, and passes them
 * with the panel to createComponent, returning its result.
 */
package app.screen;

import kotlin.jvm.functions.Function0;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;

import app.config9.ErrorCode;
import crypto.ItemCursor;
import app.session3.ScreenBuilder;

public final class ComponentFunction implements Function0 {
    public final InterfaceFragment owner;
    public final ConfigurationVisualComponentVTPanel panel;

    public ComponentFunction(InterfaceFragment owner, ConfigurationVisualComponentVTPanel panel) {
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public final Object invoke() {
        // The fragment's fields are read on every invoke, not at construction, so any change made
        // to them in between is seen by the next call.
        InterfaceFragment fragment = owner;
        ScreenBuilder builder = fragment.getHost();
        ErrorCode key = fragment.getCurrentKey();
        ItemCursor cursor = fragment.pageContext;
        BaseComponent parent = fragment.parent;
        return builder.createComponent(key, panel, cursor, parent);
    }
}
