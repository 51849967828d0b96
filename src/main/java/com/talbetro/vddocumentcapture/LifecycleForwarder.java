/*
 * Forwards three HelpActivity lifecycle events to static helpers on
 * DocumentClassificationBaseActivity for its owner. Creation sets up the view, pausing pauses
 * capture and resuming resumes it.
 */
package com.talbetro.vddocumentcapture;

import android.os.Bundle;

import com.zenratro.activity.ActivityLifecycleAdapter;
import com.zenratro.activity.DasActivity;

public final class LifecycleForwarder extends ActivityLifecycleAdapter {
    public final DocumentClassificationBaseActivity owner;

    public LifecycleForwarder(DocumentClassificationBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCreated(DasActivity activity, Bundle savedInstanceState) {
        // The activity passed in is ignored; the owner supplied at construction is used.
        DocumentClassificationBaseActivity.initializeView(this.owner);
    }

    @Override
    public final void onPaused(DasActivity activity) {
        DocumentClassificationBaseActivity.pauseCapture(this.owner);
    }

    @Override
    public final void onResumed(DasActivity activity) {
        DocumentClassificationBaseActivity.resumeCapture(this.owner);
    }
}
