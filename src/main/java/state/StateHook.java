package state;

import app.config9.LifecycleHookAdapter;

/**
 * Plugin registered by the Application for the saved state; it has nothing to set up at start.
 */
public final class StateHook extends LifecycleHookAdapter {
}
