package screen;

import app.config9.LifecycleHookAdapter;

/**
 * Plugin registered by the Application for the screens; it has nothing to set up at start.
 */
public final class ScreenHook extends LifecycleHookAdapter {
}
