package timer;

import app.config9.LifecycleHookAdapter;

/**
 * Plugin registered by the Application for the timers; it has nothing to set up at start.
 */
public final class TimerHook extends LifecycleHookAdapter {
}
