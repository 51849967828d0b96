package biometric;

import app.config9.LifecycleHookAdapter;

/**
 * Plugin registered by the Application for the biometric consent; it has nothing to set up at start.
 */
public final class ConsentParcel extends LifecycleHookAdapter {
}
