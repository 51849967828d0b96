/*
 * Broadcast receiver bound to one activity at construction. onReceive finishes that activity only
 * for intents whose action equals the stop action string, and it ignores every other intent.
 */
package com.talbetro.vddocumentcapture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the tutorial screen when the capture is stopped (VDSydeVio.FORCE_STOP).
 */
public final class StopSdkReceiver extends BroadcastReceiver {

    public final SydeVioActivity activity;

    public StopSdkReceiver(SydeVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.zenratro.sydeVio.stopSdk".equals(intent.getAction())) {
            activity.finish();
        }
    }
}
