package com.zenratro.fragment;

import android.content.Context;
import android.os.Bundle;

/**
 * Told of each lifecycle step of a {@link DasFragment}; the "before" and "after" steps run around
 * the fragment's own work for that step.
 */
public interface FragmentLifecycleListener extends FragmentListener {
    void onAttached(DasFragment fragment, Context context);

    void onBeforeCreated(DasFragment fragment, Bundle savedInstanceState);

    void onCreated(DasFragment fragment, Bundle savedInstanceState);

    void onActivityCreated(DasFragment fragment);

    void onStarted(DasFragment fragment);

    void onBeforeResumed(DasFragment fragment);

    void onResumed(DasFragment fragment);

    void onAfterResumed(DasFragment fragment);

    void onBeforePaused(DasFragment fragment);

    void onPaused(DasFragment fragment);

    void onAfterPaused(DasFragment fragment);

    void onBeforeStopped(DasFragment fragment);

    void onStopped(DasFragment fragment);

    void onBeforeDestroyed(DasFragment fragment);

    void onDestroyed(DasFragment fragment);

    void onDetached(DasFragment fragment);
}
