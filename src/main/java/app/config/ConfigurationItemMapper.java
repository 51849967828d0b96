/*
 * Casts its argument to String and returns ConfigurationVisualItemVTList.selectedKey for it; a
 * non-String argument throws ClassCastException.
 */
package app.config;

import java.util.function.Function;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

public final class ConfigurationItemMapper implements Function {
    @Override
    public final Object apply(Object value) {
        String key = (String) value;
        return ConfigurationVisualItemVTList.selectedKey(key);
    }

}
