/*
 * Sets up the tutorial screen of a SydeVioActivity and manages its stop SDK receiver. On creation
 * it sets the tutorial layout, creates the receiver and starts the tutorial fragment in its
 * container. Resume registers the receiver, pause unregisters it, and destroy drops the reference.
 */
package com.talbetro.vddocumentcapture;

import android.os.Bundle;

import com.zenratro.activity.ActivityLifecycleAdapter;
import com.zenratro.activity.DasActivity;

public final class TutorialLifecycleListener extends ActivityLifecycleAdapter {
    public final SydeVioActivity activity;

    public TutorialLifecycleListener(SydeVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreated(DasActivity host, Bundle savedInstanceState) {
        activity.setContentView(R.layout.activity_document_capture_tutorial);
        // The receiver is created here because onResumed, which registers it, runs after
        // onCreated.
        activity.stopSdkReceiver = new StopSdkReceiver(activity);
        activity.startFragment(R.id.vd_document_document_tutorial_container, new DocumentTutorialFragment());
    }

    @Override
    public void onDestroyed(DasActivity host) {
        activity.stopSdkReceiver = null;
    }

    @Override
    public void onPaused(DasActivity host) {
        activity.unregisterStopSdkReceiver();
    }

    @Override
    public void onResumed(DasActivity host) {
        activity.registerStopSdkReceiver();
    }
}
