package tasks;

import app.config9.LifecycleHookAdapter;

/**
 * Plugin registered by the Application for the timed tasks; it has nothing to set up at start.
 */
public final class AddTimedTask extends LifecycleHookAdapter {
}
