package app.plugins;

/** The app's plugins as AppComponents holds them (its field `plugins`); no member is called. */
public interface PluginRegistry {
}
