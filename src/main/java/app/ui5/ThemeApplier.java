/*
 * Applies a global ConfigurationTheme to visual components and picks the theme for a view. The
 * static theme field must be set before applyTheme does anything. applyTheme snapshots a
 * component's attributes, lets applyThemeElements match theme elements by tag and class and write
 * their properties through applyThemeElement, then writes the snapshot back. resolveViewTheme
 * separately chooses a theme from a view's own theme name, or else a default from the app config's
 * theme map.
 */
package app.ui5;

import app.codec6.DecryptingIdSource;
import app.cache.store.CacheStore;
import app.cache.store.Presets;
import app.config5.AppContext;
import app.config9.ConfigSource;
import app.measurement.StringDecoder;
import app.messaging3.StateAttribute;
import app.messaging3.StateBlock;
import app.util.TextChecks;
import app.registry.ThemeState;
import app.persistence.ConfigSourceLookups;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.session3.NavigationStack;
import crypto.ItemCursor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationThemeElement;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationThemeProperty;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ThemeApplier {
    public static ConfigurationTheme theme = null;
    public static String themeName = null;

    /**
     * A null theme makes this a no-op. The state passed down is always ThemeState.DEFAULT, so only
     * state blocks whose name matches DEFAULT can apply.
     */
    public static void applyTheme(ConfigurationVisualComponent component, ItemCursor selectedIndex, ConfigSource context) {
        ConfigurationTheme currentTheme = theme;
        ThemeState state = ThemeState.DEFAULT;
        if (currentTheme == null) {
            return;
        }

        // The snapshot is taken first because applyThemeElements overwrites attributes in place
        // through putAttribute.
        HashMap<String, String> originalAttributes = new HashMap<>();

        for (String key : component.getAttributesKeys()) {
            String value = component.getAttribute(key);
            originalAttributes.put(key, value);
        }

        applyThemeElements(component, selectedIndex, context, state);

        // attributes set on the component itself win over the theme's values
        if (!originalAttributes.isEmpty()) {
            // Only keys in the snapshot are rewritten; keys that the theme added and the component
            // lacked remain.
            restoreAttributes(component, originalAttributes);
        }
    }

    /**
     * Writes each saved key and value back, overwriting whatever the theme set for those keys.
     */
    public static void restoreAttributes(ConfigurationVisualComponent component, HashMap<String, String> originalAttributes) {
        Set<Map.Entry<String, String>> entrySet = originalAttributes.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            component.putAttribute(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Copies every property of the element onto the component. Only when themeName matches,
     * ignoring case, a name computed here, it also copies the attributes of each state block named
     * like the given state. Later writes overwrite earlier ones for the same key.
     */
    public static void applyThemeElement(ConfigurationVisualComponent component, ConfigurationThemeElement token, ThemeState state) {
        for (ConfigurationThemeProperty prop : token.getProperties()) {
            component.putAttribute(prop.getPropertyId(), prop.getValue());
        }

        String themeName = ThemeApplier.themeName;
        if (themeName != null) {
            int degree = SecP192K1Field$1.endsWith();
            String name = SecP192K1Field$1.endsWith((degree * 2 % degree == 0 ? "" : StringDecoder.decode(73, 84, "")), 2, 1);

            if (themeName.equalsIgnoreCase(name)) {
                for (StateBlock block : token.getStates()) {
                    String stateName = block.state;
                    // A null block state or null state skips the block; several matching blocks
                    // are all applied in order, the last winning for shared keys.
                    if (stateName != null && state != null && stateName.equalsIgnoreCase(state.name())) {
                        for (StateAttribute attribute : block.attributes) {
                            component.putAttribute(attribute.key, attribute.value);
                        }
                    }
                }
            }
        }
    }

    /**
     * For each class in the component's class list, slot i of classTag holds an element matching
     * both the tag and that class, and slot i of otherClasses holds an element with that class and
     * no tag. An element with the tag and no class becomes tagElement, used only as a fallback.
     */
    public static void applyThemeElements(ConfigurationVisualComponent component, ItemCursor selectedIndex, ConfigSource context, ThemeState state) {
        if (theme == null) {
            return;
        }

        ConfigurationThemeElement tagElement = null;
        ScreenRecord screen = null;
        if (context != null && !context.isEnabled()) {
            if (context.isReady()) {
                context = NavigationStack.currentContext;
            }
            screen = ScreenRecord.findScreen(context != null ? context.getName() : null);
        }

        int degree = SecP192K1Field$1.endsWith();

        // tag may be null; equalsIgnoreCase(null) returns false, so no element then matches by
        // tag.
        String tag = component.getAttribute(SecP192K1Field$1.endsWith((degree * 3 % degree == 0 ? "" : DVCSConstructionException$1.toString(10, "")), 4, 46));

        degree = SecP192K1Field$1.endsWith();
        String classList = AppConfigUtils.encodeWithParams(screen, component.getAttribute(SecP192K1Field$1.endsWith((degree * 2 % degree != 0 ? BodyPartReference$1.startsWith(124, "") : ""), 2, 91)), selectedIndex);

        // Classes are split on single spaces, e.g. "btn primary" gives two entries; both arrays
        // are sized to match so index i always refers to classNames[i].
        String[] classNames = classList.split(" ");

        ConfigurationThemeElement[] classTag = new ConfigurationThemeElement[classNames.length];
        ConfigurationThemeElement[] otherClasses = new ConfigurationThemeElement[classNames.length];

        for (int i = 0; i < classNames.length; ++i) {
            classNames[i] = classNames[i].trim();
        }

        // When several elements fit the same slot, the last one in theme order wins because it
        // overwrites the slot or tagElement.
        for (ConfigurationThemeElement element : theme.getElements()) {
            String elementTag = element.getElementTag();
            String elementClass = element.getElementClass();

            for (int i = 0; i < classNames.length; ++i) {
                String className = classNames[i];
                if (elementClass != null && elementClass.equalsIgnoreCase(className)) {
                    if (elementTag != null && elementTag.equalsIgnoreCase(tag)) {
                        classTag[i] = element;
                    } else if (TextChecks.isBlankOrNull(elementTag)) {
                        otherClasses[i] = element;
                    }
                }
            }

            if (elementTag != null && elementTag.equalsIgnoreCase(tag) && TextChecks.isBlankOrNull(elementClass)) {
                tagElement = element;
            }
        }

        boolean applied = false;
        // With the delta preset on and more than one class, classes are visited in list order and
        // each applies at most one element, preferring its tag-and-class element. Otherwise all
        // class-only elements apply first and all tag-and-class elements after, so tag-specific
        // values override.
        if (CacheStore.getOrCompute(Presets.deltaPreset) && classNames.length > 1) {
            for (String className : classNames) {
                boolean found = false;

                for (int i = 0; i < classTag.length; ++i) {
                    ConfigurationThemeElement rule = classTag[i];
                    if (rule != null && className.equals(rule.getElementClass())) {
                        found = true;
                        applied = true;
                        applyThemeElement(component, rule, state);
                        break;
                    }
                }

                // Falls back to the class-only element, e.g. tag "button" and classes "a b" with
                // elements (button, a) and (no tag, b): "a" applies the first, "b" the second.
                if (!found) {
                    for (int i = 0; i < otherClasses.length; ++i) {
                        ConfigurationThemeElement rule = otherClasses[i];
                        if (rule != null && className.equals(rule.getElementClass())) {
                            applied = true;
                            applyThemeElement(component, rule, state);
                            break;
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < otherClasses.length; ++i) {
                ConfigurationThemeElement rule = otherClasses[i];
                if (rule != null) {
                    applied = true;
                    applyThemeElement(component, rule, state);
                }
            }

            for (int i = 0; i < classTag.length; ++i) {
                ConfigurationThemeElement rule = classTag[i];
                if (rule != null) {
                    applied = true;
                    applyThemeElement(component, rule, state);
                }
            }
        }

        // The bare tag element applies only when no class element was applied, and only its plain
        // properties, without state blocks.
        if (tagElement != null && !applied) {
            for (ConfigurationThemeProperty property : tagElement.getProperties()) {
                component.putAttribute(property.getPropertyId(), property.getValue());
            }
        }

    }

    /**
     * A default theme comes from the app config's theme map when the map holds the expected key.
     * If the view exists and names its own theme, that name, encoded with a screen record when the
     * context is not enabled, is resolved and returned instead; otherwise the default, possibly
     * null, is returned.
     */
    public static ConfigurationTheme resolveViewTheme(app.persistence.ConfigSource source, String viewId, ConfigSource context) {
        ScreenRecord screen = null;
        if (context != null && !context.isEnabled()) {
            ConfigSource current = context;
            if (context.isReady()) {
                current = NavigationStack.currentContext;
            }

            screen = ScreenRecord.findScreen(current != null ? current.getName() : null);
        }

        // A found screen record replaces the given source, so the view lookup and theme resolution
        // below use the screen's dispatcher.
        if (screen != null) {
            source = screen.dispatcher;
        }

        int degree = DecryptingIdSource.randomInt();
        AppContext appContext = AppContext.current();
        app.persistence.ConfigSource configInfoProvider = appContext.configSource;

        Map<String, String> id = configInfoProvider.getThemeMap();
        ConfigurationTheme defaultTheme = null;

        degree = DecryptingIdSource.randomInt();
        String next = DecryptingIdSource.decryptString(66, 5, (degree * 2 % degree == 0 ? "" : BodyPartReference$1.startsWith(46, "")));

        if (id.containsKey(next)) {
            degree = DecryptingIdSource.randomInt();
            next = DecryptingIdSource.decryptString(125, 4, (degree * 5 % degree == 0 ? "" : DVCSConstructionException$1.toString(38, "")));
            String string = id.get(next);
            defaultTheme = ConfigSourceLookups.resolveTheme(configInfoProvider, string);
        }

        ConfigurationView view = source.getView(viewId);
        if (view != null) {
            String name = view.getViewThemeName();
            // A null or empty view theme name falls through to the default theme.
            if (name != null && !name.isEmpty()) {
                // Repeats the screen-record lookup from the top so the name is encoded with that
                // record; without a disabled context it is encoded with no record.
                if (context != null && !context.isEnabled()) {
                    if (context.isReady()) {
                        context = NavigationStack.currentContext;
                    }

                    ScreenRecord screen1 = ScreenRecord.findScreen(context != null ? context.getName() : null);
                    String attribute = AppConfigUtils.encodeWithParams(screen1, name, null);
                    return ConfigSourceLookups.resolveTheme(source, attribute);
                }

                String attribute = AppConfigUtils.encodeWithParams(null, name, null);
                return ConfigSourceLookups.resolveTheme(source, attribute);
            }
        }

        return defaultTheme;
    }
}
