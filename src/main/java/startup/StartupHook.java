package startup;

import app.config9.LifecycleHookAdapter;

/**
 * Plugin registered by the Application for the start-up; it has nothing to set up at start.
 */
public final class StartupHook extends LifecycleHookAdapter {
}
