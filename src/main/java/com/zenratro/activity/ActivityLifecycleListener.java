package com.zenratro.activity;

import android.os.Bundle;

/**
 * Told of each lifecycle step of a {@link DasActivity}; the "before" steps run ahead of the
 * activity's own work for that step.
 */
public interface ActivityLifecycleListener {
    void onBeforeCreated(DasActivity activity, Bundle savedInstanceState);

    void onCreated(DasActivity activity, Bundle savedInstanceState);

    void onStarted(DasActivity activity);

    void onRestarted(DasActivity activity);

    void onResumed(DasActivity activity);

    void onPaused(DasActivity activity);

    void onBeforeStopped(DasActivity activity);

    void onStopped(DasActivity activity);

    void onBeforeDestroyed(DasActivity activity);

    void onDestroyed(DasActivity activity);
}
