/*
 * Adds a tutorial lifecycle listener on top of the base orientation handling. Its stop SDK
 * receiver is registered while the activity is resumed. A back press broadcasts a
 * tutorial-finished intent carrying false and finishes the activity through the runnable passed
 * with it.
 */
package com.talbetro.vddocumentcapture;

import android.content.Intent;

/**
 * Document capture Activity.
 */
public abstract class SydeVioActivity extends BaseDocumentActivity {

    public final static int DEFAULT_VALUE = 0;

    /**
     * The tutorial listener creates this receiver in onCreated and clears it in onDestroyed, so it
     * is null outside that span.
     */
    public StopSdkReceiver stopSdkReceiver;

    public SydeVioActivity() {
        super();

        addActivityLifecycleListener(new TutorialLifecycleListener(this));
    }

    public final void unregisterStopSdkReceiver() {
        unregisterBroadcastReceiver(stopSdkReceiver);
    }

    public final void registerStopSdkReceiver() {
        registerBroadcastReceiver(stopSdkReceiver, "com.zenratro.sydeVio.stopSdk");
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent tutorialEndedIntent = new Intent("com.zenratro.sydeVio.documentTutorialFragment.tutorialFinished");
        tutorialEndedIntent.putExtra("com.zenratro.sydeVio.documentTutorialFragment.tutorialFinished", false);
        broadcastIntent(tutorialEndedIntent, new FinishActivityRunnable(this));
    }
}
