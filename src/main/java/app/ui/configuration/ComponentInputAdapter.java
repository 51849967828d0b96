/*
 * Holds a ConfigurationVisualComponent so it can be passed where a
 * ConfigurationVisualComponentInputInterface is expected; it stores that reference and adds no
 * behaviour.
 */
package app.ui.configuration;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentInputInterface;

public final class ComponentInputAdapter implements ConfigurationVisualComponentInputInterface {
    public final ConfigurationVisualComponent component;

    public ComponentInputAdapter(ConfigurationVisualComponent component) {
        this.component = component;
    }
}
