package config;

import app.config9.LifecycleHookAdapter;

/**
 * Plugin registered by the Application for the configuration; it has nothing to set up at start.
 */
public final class ConfigHook extends LifecycleHookAdapter {
}
