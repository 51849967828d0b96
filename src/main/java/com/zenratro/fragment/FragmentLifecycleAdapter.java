/*
 * Gives every FragmentLifecycleListener callback an empty body, so a subclass overrides only the
 * steps it needs and the remaining notifications do nothing. Because the class is abstract, it is
 * only used through such subclasses. A method added to the listener interface needs an empty
 * override here too; otherwise each concrete subclass would have to implement it.
 */
package com.zenratro.fragment;

import android.content.Context;
import android.os.Bundle;

/**
 * A {@link FragmentLifecycleListener} that ignores every step; subclasses override the steps they
 * need.
 */
public abstract class FragmentLifecycleAdapter implements FragmentLifecycleListener {
    /**
     * Only the attach and the two create steps carry an extra argument, the Context or the
     * saved-state Bundle. Every other step receives just the fragment.
     */
    @Override
    public void onAttached(DasFragment fragment, Context context) {
    }

    @Override
    public void onBeforeCreated(DasFragment fragment, Bundle savedInstanceState) {
    }

    @Override
    public void onCreated(DasFragment fragment, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(DasFragment fragment) {
    }

    @Override
    public void onStarted(DasFragment fragment) {
    }

    @Override
    public void onBeforeResumed(DasFragment fragment) {
    }

    @Override
    public void onResumed(DasFragment fragment) {
    }

    @Override
    public void onAfterResumed(DasFragment fragment) {
    }

    @Override
    public void onBeforePaused(DasFragment fragment) {
    }

    @Override
    public void onPaused(DasFragment fragment) {
    }

    @Override
    public void onAfterPaused(DasFragment fragment) {
    }

    @Override
    public void onBeforeStopped(DasFragment fragment) {
    }

    @Override
    public void onStopped(DasFragment fragment) {
    }

    @Override
    public void onBeforeDestroyed(DasFragment fragment) {
    }

    @Override
    public void onDestroyed(DasFragment fragment) {
    }

    @Override
    public void onDetached(DasFragment fragment) {
    }
}
