/*
 * Keeps the activity's requested screen orientation current. It calls applyOrientation before
 * creation and again on every resume, so the orientation is reapplied whenever the activity
 * returns. The host argument is ignored in favour of the stored activity.
 */
package com.talbetro.vddocumentcapture;

import android.os.Bundle;

import com.zenratro.activity.ActivityLifecycleAdapter;
import com.zenratro.activity.DasActivity;

public final class OrientationLifecycleListener extends ActivityLifecycleAdapter {
    public final BaseDocumentActivity activity;

    public OrientationLifecycleListener(BaseDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBeforeCreated(DasActivity host, Bundle savedInstanceState) {
        activity.applyOrientation();
    }

    @Override
    public void onResumed(DasActivity host) {
        activity.applyOrientation();
    }
}
