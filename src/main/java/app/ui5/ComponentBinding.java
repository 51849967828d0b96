package app.ui5;

import android.view.View;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentInputInterface;

/**
 * An input component registered with the listener registry: its configuration, its view and its kind, so that a
 * form can read and validate it. testId is the component's id (a new binding of the same component replaces the old
 * one); formId is its configured name, which the form validation matches.
 */
public final class ComponentBinding {
    public final ConfigurationVisualComponent component;
    public final ConfigurationVisualComponentInputInterface input;
    public final View view;
    public final int type;
    public final String testId;
    public final String formId;

    public ComponentBinding(ConfigurationVisualComponent component, ConfigurationVisualComponentInputInterface input, View view, int type) {
        this.component = component;
        this.input = input;
        this.view = view;
        this.type = type;
        this.testId = component.getComponentId();
        this.formId = component.getComponentName();
    }

    public ConfigurationVisualComponent getComponent() {
        return component;
    }

    public View getView() {
        return view;
    }
}
