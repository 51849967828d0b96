package sessionhook;

import app.config9.LifecycleHookAdapter;

/**
 * Plugin registered by the Application for the session; it has nothing to set up at start.
 */
public final class SessionHook extends LifecycleHookAdapter {
}
