package logger;

import app.config9.LifecycleHookAdapter;

/**
 * Plugin registered by the Application for logging; it has nothing to set up at start.
 */
public final class LoggingHook extends LifecycleHookAdapter {
}
