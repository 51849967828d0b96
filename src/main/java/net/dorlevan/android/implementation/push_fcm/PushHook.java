package net.dorlevan.android.implementation.push_fcm;

import app.config9.LifecycleHookAdapter;

/**
 * Plugin registered by the Application for the FCM push module; it has nothing to set up at start.
 */
public final class PushHook extends LifecycleHookAdapter {
}
