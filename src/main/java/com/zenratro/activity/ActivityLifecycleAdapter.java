/*
 * Gives an empty body to each of the ten lifecycle callbacks, so a listener can override only the
 * steps it reacts to. The "before" and plain steps of create, stop and destroy are separate
 * methods, so a subclass that wants both has to override both.
 */
package com.zenratro.activity;

import android.os.Bundle;

/**
 * An {@link ActivityLifecycleListener} that ignores every step; subclasses override the steps
 * they need.
 */
public abstract class ActivityLifecycleAdapter implements ActivityLifecycleListener {
    /**
     * Every body here is empty, so an override does not need to call super and loses no default
     * behaviour.
     */
    @Override
    public void onBeforeCreated(DasActivity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onCreated(DasActivity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onStarted(DasActivity activity) {
    }

    @Override
    public void onRestarted(DasActivity activity) {
    }

    @Override
    public void onResumed(DasActivity activity) {
    }

    @Override
    public void onPaused(DasActivity activity) {
    }

    @Override
    public void onBeforeStopped(DasActivity activity) {
    }

    @Override
    public void onStopped(DasActivity activity) {
    }

    @Override
    public void onBeforeDestroyed(DasActivity activity) {
    }

    @Override
    public void onDestroyed(DasActivity activity) {
    }
}
